/*
 * Abstract base that pairs a BaseConfig, fixed at construction, with a decode method each subclass
 * implements to produce a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapDecoder2 {
    public final BaseConfig fetchResult;

    public BitmapDecoder2(BaseConfig baseConfig) {
        this.fetchResult = baseConfig;
    }

    public abstract Bitmap decode();
    public final BaseConfig getFetchResult() {
        return this.fetchResult;
    }
}
