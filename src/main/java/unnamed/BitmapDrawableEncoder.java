/*
 * Encodes a resource that holds a BitmapDrawable: it takes out the drawable's Bitmap, wraps it
 * with the RequestContext in a BitmapResourceWrapper, and hands that to the wrapped
 * StrategyEncoder. The encode strategy comes unchanged from the same wrapped encoder.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;

public class BitmapDrawableEncoder implements StrategyEncoder {
    public final RequestContext bitmapPool;
    public final StrategyEncoder encoder;

    public BitmapDrawableEncoder(RequestContext bitmapPool, StrategyEncoder encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // Casts the untyped argument to Resource, so any other type throws ClassCastException.
        return encode((Resource) obj, file, options);
    }

    public boolean encode(Resource resource, File file, Options options) {
        // resource.get() must be a BitmapDrawable, or the cast throws before anything is encoded.
        return this.encoder.encode(new BitmapResourceWrapper(((BitmapDrawable) resource.get()).getBitmap(), bitmapPool), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return this.encoder.getEncodeStrategy(options);
    }
}
