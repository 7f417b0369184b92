/*
 * Immutable value holding what LauncherRegistry.applyTheme needs to build an intent: target
 * package, action and extra key. Because the fields and constructor are package-private, it is
 * created only within this package.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.launcher;

/**
 * One launcher that can take this theme: its package, the action that applies a theme in it, and
 * the extra that carries the theme's package.
 */
public final class Launcher {
    final String packageName;
    final String applyAction;
    final String themeExtra;

    Launcher(String packageName, String applyAction, String themeExtra) {
        this.packageName = packageName;
        this.applyAction = applyAction;
        this.themeExtra = themeExtra;
    }
}
