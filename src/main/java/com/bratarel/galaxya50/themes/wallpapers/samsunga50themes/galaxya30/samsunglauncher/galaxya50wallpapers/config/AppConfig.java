/*
 * Holds the developer name as one shared constant; the private constructor means the class is
 * never instantiated.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.config;

/**
 * Store settings of this app.
 */
public final class AppConfig {
    /** The store's developer name, whose page More apps opens. */
    public static final String developerId = "Bratarel";

    private AppConfig() {
    }
}
