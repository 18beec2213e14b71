/*
 * Adapts a bitmap decoder to ParcelFileDescriptor sources. The Object overloads required by the
 * decoder interface cast and forward to the typed ones. handles adds a size limit that applies to
 * two device manufacturers before asking the wrapped decoder, and decode passes the source, size
 * and options straight through.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** A thin wrapper that allows a {@link com.bumptech.glide.load.resource.bitmap.g} to work with {@link ParcelFileDescriptor}s. */
public final class ParcelFileDescriptorImageDecoder implements ObjectResourceDecoder {
  public final com.bumptech.glide.load.resource.bitmap.g bitmapDecoder;

  public ParcelFileDescriptorImageDecoder(com.bumptech.glide.load.resource.bitmap.g bitmapDecoder) {
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(Object source, Options2 options) {
    return handles((ParcelFileDescriptor) source, options);
  }

  public boolean handles(
      ParcelFileDescriptor source,
      Options2 options) {
    // The manufacturer match ignores case. On any other manufacturer the size check is skipped and
    // only the wrapped decoder decides; the limit is 536,870,912 bytes inclusive, so a descriptor
    // of exactly that size is still accepted.
    String manufacturer = Build.MANUFACTURER;
    // On Huawei and Honor devices, descriptors larger than 512 MB are rejected.
    return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
            || source.getStatSize() <= 512 * 1024 * 1024)
        && bitmapDecoder.handles(source);
  }

  @Override
  public DecodedResource decode(Object source, int width, int height, Options2 options) throws IOException {
    return decode((ParcelFileDescriptor) source, width, height, options);
  }

  public DecodedResource decode(
      ParcelFileDescriptor source,
      int width,
      int height,
      Options2 options)
      throws IOException {
    // Width, height and options reach the wrapped decoder unchanged; this method adds no size
    // check of its own.
    return bitmapDecoder.decode(source, width, height, options);
  }
}
