package net.daum.android.cafe.util;

import android.os.Environment;

import java.io.File;

import unnamed.CafeAppInfo;

/**
 * The folder of the user's own font: the lab setting copies the chosen font into it, and article
 * pages load it from there through a file:// address.
 */
public final class FontFileLocator {
    private FontFileLocator() {
    }

    /**
     * The app's private "files/font" folder, made when it is missing.
     */
    public static File getUserFontDir() {
        File dir = new File(Environment.getDataDirectory(), "data/" + CafeAppInfo.getPackageName() + "/files/font");
        dir.mkdirs();
        return dir;
    }
}
