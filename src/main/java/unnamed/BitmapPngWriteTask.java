/*
 * As a Runnable, compresses a bitmap to PNG and appends the bytes as an image/png request to the
 * owner's collector, holding the owner's lock only for the append.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.zziei;

public final class BitmapPngWriteTask implements Runnable {
    public final ImageOwner owner;
    public final Bitmap bitmap;

    public BitmapPngWriteTask(ImageOwner owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageOwner owner = this.owner;
        Bitmap bitmap = this.bitmap;
        com.google.android.gms.internal.ads.x1 output = zziei.zzC();
        // PNG is lossless, so the quality argument 0 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
        // Compression runs before the lock is taken, so only the short collector append is
        // serialised.
        synchronized (owner.lock) {
            RequestCollector collector = owner.collector;
            RequestBuilder builder = Request.newBuilder();
            builder.setData(output.zza());
            builder.setMimeType("image/png");
            builder.setType(2);
            collector.add((Request) builder.build());
        }
    }
}
