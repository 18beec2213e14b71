/*
 * Version made of int components, with a fixed current version of 1, 0, 7, a compatibility check
 * against it, and a stream reader exposed as Companion. Reader2.readFrom reads a component count
 * and then one int per component, and wraps the ints in a new BinaryVersion. Any read failure is
 * rethrown unchanged without being declared.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class BinaryVersion extends AbstractBinaryVersion {
    public static final Reader2 Companion = new Reader2(null);
    public static final BinaryVersion INSTANCE = new BinaryVersion(1, 0, 7);
    public static final BinaryVersion INVALID_VERSION = new BinaryVersion();

    public BinaryVersion(int... version) {
        super(Arrays.copyOf(version, version.length));
    }

    public boolean isCompatibleWithCurrentCompilerVersion() {
        AbstractBinaryVersion ourVersion = INSTANCE;
        // A major of 0 needs the current major to be 0 as well, and the minors must match exactly.
        // Any other major must equal the current major, with a minor no greater than the current
        // one. Taking major and minor as the first two components of INSTANCE (1 and 0), 1.0.x
        // passes, while 1.1, 2.0 and any 0.x fail.
        if (this.major == 0
                ? ourVersion.major == 0 && this.minor == ourVersion.minor
                : this.major == ourVersion.major && this.minor <= ourVersion.minor) {
            return true;
        }
        return false;
    }

    public static final class Reader2 {
        public Reader2(DefaultConstructorMarker marker) {
        }

        public final BinaryVersion readFrom(InputStream in) {
            try {
                in.getClass();
                DataInputStream dataInputStream = new DataInputStream(in);
                // The first int is the component count. The range from 1 to that count drives one
                // further readInt per element, so the count decides how many ints are consumed.
                Iterable range = new IntegerRange(1, dataInputStream.readInt());
                Collection<Integer> arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    ((PrimitiveIntIterator) it).nextInt();
                    arrayList.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] versionArray = CollectionsKt.toIntArray(arrayList);
                return new BinaryVersion(Arrays.copyOf(versionArray, versionArray.length));
            } catch (Throwable thrown) {
                // A stream that ends before all components are read leaves readFrom here, with its
                // original exception type kept.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions such as IOException without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
