/*
 * Static helpers for platform graphics, content, tracing and view calls. Most getters return the
 * ordinal of one BlendMode constant, which is that constant's position in the platform enum's
 * declaration order. The remaining methods wrap thumbnail loading, shader composition, trace
 * counters and the force-dark opt-out.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Trace;
import android.util.Size;
import android.view.View;

import java.io.IOException;

public abstract class BlendModeHelper {
    public static int getSaturation() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int getSrcAtop() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int getDstAtop() {
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int getXor() {
        return BlendMode.XOR.ordinal();
    }

    public static int getPlus() {
        return BlendMode.PLUS.ordinal();
    }

    public static int getColor() {
        return BlendMode.COLOR.ordinal();
    }

    public static int getLuminosity() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int getDst() {
        return BlendMode.DST.ordinal();
    }

    public static int getSrcOver() {
        return BlendMode.SRC_OVER.ordinal();
    }

    /**
     * Passes a null CancellationSignal, so the load cannot be cancelled; an IOException from the
     * resolver reaches the caller.
     */
    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        return contentResolver.loadThumbnail(uri, size, null);
    }

    /**
     * Combines the two shaders with the given BlendMode; argument order matters, so swapping
     * shaderA and shaderB changes which one counts as source and which as destination.
     */
    public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode mode) {
        return new ComposeShader(shaderA, shaderB, mode);
    }

    /**
     * The parameters come value first, then name, which is the reverse of Trace.setCounter; the
     * call swaps them back.
     */
    public static void setTraceCounter(long counterValue, String counterName) {
        Trace.setCounter(counterName, counterValue);
    }

    public static int getHue() {
        return BlendMode.HUE.ordinal();
    }

    /**
     * Passing false opts this view out of force dark.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static int getSrcIn() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int getDstIn() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int getSrcOut() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int getDstOut() {
        return BlendMode.DST_OUT.ordinal();
    }
}
