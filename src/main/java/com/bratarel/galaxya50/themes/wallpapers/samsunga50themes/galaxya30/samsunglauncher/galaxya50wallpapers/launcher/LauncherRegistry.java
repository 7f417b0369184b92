/*
 * Each factory method returns a Launcher for one home app, giving its package, theme action and
 * extra key. applyTheme turns any of them into an intent restricted to that package and starts it
 * from the given activity. Launchers without a theme action use ACTION_MAIN with the platform's
 * package-name extra, so for them the call only opens the app. A failure reaches the caller only
 * through the boolean result.
 */
package com.bratarel.galaxya50.themes.wallpapers.samsunga50themes.galaxya30.samsunglauncher.galaxya50wallpapers.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * The launchers that ThemesApply offers, and the intent that applies a theme through one.
 */
public final class LauncherRegistry {
    /** Hola, APUS, Chita and C Launcher publish no apply action: they are opened, and the theme is picked inside. */
    private static final String OPEN = Intent.ACTION_MAIN;
    /**
     * This is the value of the platform constant Intent.EXTRA_PACKAGE_NAME, used as the extra key
     * for every OPEN launcher.
     */
    private static final String PACKAGE_EXTRA = "android.intent.extra.PACKAGE_NAME";

    private LauncherRegistry() {
    }

    /**
     * Every factory builds a new instance on each call; none is cached or shared.
     */
    public static Launcher nova() {
        return new Launcher("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.APPLY_ICON_THEME",
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE");
    }

    public static Launcher apex() {
        return new Launcher("com.anddoes.launcher", "com.anddoes.launcher.SET_THEME", "com.anddoes.launcher.THEME_PACKAGE_NAME");
    }

    public static Launcher adw() {
        return new Launcher("org.adw.launcher", "org.adw.launcher.SET_THEME", "org.adw.launcher.theme.NAME");
    }

    public static Launcher aviate() {
        return new Launcher("com.tul.aviate", "com.tul.aviate.SET_THEME", "THEME_PACKAGE");
    }

    public static Launcher smart() {
        return new Launcher("ginlemon.flowerfree", "ginlemon.smartlauncher.setGSLTHEME", "package");
    }

    public static Launcher go() {
        return new Launcher("com.gau.go.launcherex", "com.gau.go.launcherex.MyThemes.mythemeaction", "pkgname");
    }

    public static Launcher solo() {
        return new Launcher("home.solo.launcher.free", "home.solo.launcher.free.APPLY_THEME", "EXTRA_PACKAGENAME");
    }

    public static Launcher hola() {
        return new Launcher("com.hola.launcher", OPEN, PACKAGE_EXTRA);
    }

    public static Launcher apus() {
        return new Launcher("com.apusapps.launcher", OPEN, PACKAGE_EXTRA);
    }

    public static Launcher chita() {
        return new Launcher("com.cm.launcher", OPEN, PACKAGE_EXTRA);
    }

    public static Launcher cLauncher() {
        return new Launcher("com.cma.launcher.lite", OPEN, PACKAGE_EXTRA);
    }

    /**
     * Starts the launcher's apply intent with themePackage in its extra. Returns false when no
     * activity takes the intent, that is when the launcher is not installed.
     */
    public static boolean applyTheme(Launcher launcher, Activity activity, String themePackage) {
        Intent intent = new Intent(launcher.applyAction);
        // Restricting the intent to one package means no other app handling the same action can
        // take it, so an absent launcher ends in ActivityNotFoundException.
        intent.setPackage(launcher.packageName);
        intent.putExtra(launcher.themeExtra, themePackage);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
