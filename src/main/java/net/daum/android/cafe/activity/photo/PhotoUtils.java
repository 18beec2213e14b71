/*
 * Reports whether the image filter library can be used, answering false for a null context without
 * calling the library.
 */
package net.daum.android.cafe.activity.photo;

import android.content.Context;

import net.daum.mf.imagefilter.MobileImageFilterLibrary;

public class PhotoUtils {
    public static boolean canUseImageFilter(Context context) {
        if (context == null) {
            return false;
        }
        return MobileImageFilterLibrary.canUseImageFilter(context);
    }
}
