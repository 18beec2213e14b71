/*
 * Reports a fixed version string; instances aren't meant to be created.
 */
package net.daum.mf.gen;

public class MobileLibraryAndroidMeta {
    protected MobileLibraryAndroidMeta() {
        // Disallow instantiation
    }

    public static String getVersion() {
        return "2.0.5";
    }
}
