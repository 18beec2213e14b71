package net.daum.mf.browser.gen;

/** This class has the library metadata. */
public class MobileBrowserLibraryAndroidMeta {
    protected MobileBrowserLibraryAndroidMeta() {}

    /**
     * Get the value of version.
     *
     * @return the value of version
     */
    public static String getVersion() {
        return "1.1.5-SNAPSHOT";
    }
}
