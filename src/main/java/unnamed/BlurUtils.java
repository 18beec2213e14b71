package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blurs a bitmap with RenderScript's intrinsic blur, for the image loaders' blur transformation.
 */
public final class BlurUtils {
    /** RenderScript's blur accepts radii in (0, 25]. */
    public static final float MAX_RADIUS = 25f;

    private BlurUtils() {
    }

    /**
     * Returns the bitmap blurred with the given radius (kept within RenderScript's range). With
     * overwriteOriginalIfPossible and a mutable bitmap, the result is written into the bitmap itself;
     * otherwise into a new bitmap of the same size. A radius of 0 or less returns the bitmap as is.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, float radius, boolean overwriteOriginalIfPossible) {
        if (radius <= 0f) {
            return bitmap;
        }
        Bitmap output = overwriteOriginalIfPossible && bitmap.isMutable()
                ? bitmap
                : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        try {
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation in = Allocation.createFromBitmap(rs, bitmap);
            Allocation out = Allocation.createFromBitmap(rs, output);
            script.setRadius(Math.min(radius, MAX_RADIUS));
            script.setInput(in);
            script.forEach(out);
            out.copyTo(output);
            in.destroy();
            out.destroy();
            script.destroy();
        } finally {
            rs.destroy();
        }
        return output;
    }
}
