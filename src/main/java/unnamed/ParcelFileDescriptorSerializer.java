/*
 * A context-based serializer bound to ParcelFileDescriptor; the constructor passes the context and
 * that class to the base class, which does the work.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorSerializer extends BaseContextSerializer {
    public ParcelFileDescriptorSerializer(Context context) {
        super(context, ParcelFileDescriptor.class);
    }
}
