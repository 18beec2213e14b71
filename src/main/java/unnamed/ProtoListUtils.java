/*
 * Static helpers for protobuf-style repeated fields: sizing encoded lists, writing non-empty lists
 * through a ProtoWriter, moving rejected enum numbers into unknown fields, and merging two
 * messages' unknown-field sets. Size helpers add up per-element sizes from CodedSizeUtil; only the
 * fixed-width ones add a key per element. Unknown fields are read from and written back to
 * GeneratedMessageBase.unknownFields by casting the messages passed in. One UnknownFieldsHelper,
 * built in the static initializer, serves both getSchema and the builder lookup in
 * storeUnknownEnum.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class ProtoListUtils {
    public static final int DEFAULT_TAG = 0;
    /**
     * Created once in the static block and returned, typed as ProtoFieldSkipper, by getSchema.
     */
    public static final UnknownFieldsHelper liteSchema;

    static {
        // Reading this field makes sure ProtoRuntime is initialized first.
        int initValue = ProtoRuntime.INIT_VALUE;
        liteSchema = new UnknownFieldsHelper();
    }

    /**
     * Each element costs its own key plus 4 fixed bytes; if the key takes 1 byte, 3 elements give
     * 3*(1+4)=15. An empty list costs 0, with no key at all.
     */
    public static int computeFixed32ListSize(int tag, List value) {
        int n = value.size();
        if (n == 0) {
            return 0;
        }
        // The key is the field number shifted past the three low wire-type bits; those bits are
        // left 0 here because only the key's length matters.
        int tagSize = CodedSizeUtil.computeUInt32SizeNoTag(tag << 3);
        return n * (tagSize + 4);
    }

    /**
     * Same as the 32-bit version but with 8 fixed bytes per element; with a 1-byte key, 3 elements
     * give 3*(1+8)=27.
     */
    public static int computeFixed64ListSize(int tag, List value) {
        int n = value.size();
        if (n == 0) {
            return 0;
        }
        int tagSize = CodedSizeUtil.computeUInt32SizeNoTag(tag << 3);
        return n * (tagSize + 8);
    }

    /**
     * Null-tolerant equality: the same reference, including two nulls, is equal; a null x is never
     * equal to a non-null y; otherwise x.equals(y) decides.
     */
    public static boolean objectsEqual(Object x, Object y) {
        if (x == y) {
            return true;
        }
        return (x != null) && x.equals(y);
    }

    /**
     * Appends other's unknown fields after main's and stores the result on main. If other equals
     * the default set, main is kept as is; if main equals the default, a new set holding main's
     * entries then other's is built; otherwise other's entries are appended into main's set in
     * place, which needs that set to be mutable.
     */
    public static void mergeUnknownFields(Object main, Object other) {
        ProtoUnknownFieldSet mainFields = ((GeneratedMessageBase) main).unknownFields;
        ProtoUnknownFieldSet otherFields = ((GeneratedMessageBase) other).unknownFields;
        if (ProtoUnknownFieldSet.getDefaultInstance().equals(otherFields)) {

            // skip
        } else if (ProtoUnknownFieldSet.getDefaultInstance().equals(mainFields)) {

            // copy
            int count = mainFields.count + otherFields.count;
            // Arrays.copyOf pads to the combined length so other's entries can go right after
            // main's; with counts 2 and 3 the arrays have length 5 and other's entries sit at
            // indices 2 to 4.
            int[] tags = Arrays.copyOf(mainFields.tags, count);
            System.arraycopy(otherFields.tags, 0, tags, mainFields.count, otherFields.count);
            Object[] objects = Arrays.copyOf(mainFields.objects, count);
            System.arraycopy(otherFields.objects, 0, objects, mainFields.count, otherFields.count);
            mainFields = new ProtoUnknownFieldSet(count, tags, objects, true);
        } else {

            // merge
            if (!otherFields.equals(ProtoUnknownFieldSet.DEFAULT_INSTANCE)) {
                if (mainFields.isMutable) {
                    int count = mainFields.count + otherFields.count;
                    // Capacity is grown before the copies, which write from the old count up to
                    // the new count minus one.
                    mainFields.ensureCapacity(count);
                    System.arraycopy(otherFields.tags, 0, mainFields.tags, mainFields.count, otherFields.count);
                    System.arraycopy(otherFields.objects, 0, mainFields.objects, mainFields.count, otherFields.count);
                    // The count is raised only after both copies, since they use the old count as
                    // their destination offset.
                    mainFields.count = count;
                } else {
                    // An immutable main set is not appended to: AdLog.throwUnsupported is called
                    // and the method returns before anything is stored back on main.
                    AdLog.throwUnsupported();
                    return;
                }
            }
        }
        ((GeneratedMessageBase) main).unknownFields = mainFields;
    }

    /**
     * Removes from list every enum number the predicate rejects, recording each one as an unknown
     * varint under fieldNumber, and returns the unknown-field set, which is created only on the
     * first rejection. With a null predicate the list is untouched and unknownFields is returned
     * as given.
     */
    public static Object filterEnumValues(Object protoMessage, int fieldNumber, List list, EnumPredicate predicate, Object unknownFields) {
        if (predicate == null) {
            return unknownFields;
        }
        // Random-access lists are compacted in place: kept values shift left to writePos and the
        // tail is cut once; for [1, 9, 2] with 9 rejected, set(1, 2) runs and subList(2, 3) is
        // cleared, leaving [1, 2].
        if (list instanceof RandomAccess) {
            int writePos = 0;
            int size = list.size();
            for (int readPos = 0; readPos < size; ++readPos) {
                final Integer value = (Integer) list.get(readPos);
                if (predicate.isInRange(value)) {
                    // Until the first rejection the read and write positions match, so no set is
                    // needed.
                    if (readPos != writePos) {
                        list.set(writePos, value);
                    }
                    writePos++;
                } else {
                    unknownFields = storeUnknownEnum(fieldNumber, protoMessage, value, unknownFields);
                }
            }
            // Nothing was rejected when writePos equals size, so the list is not touched.
            if (writePos != size) {
                list.subList(writePos, size).clear();
            }
        } else {
            // Other lists drop each rejected element through the iterator, so the list is not
            // modified behind the loop.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                final int value = (Integer) it.next();
                if (!predicate.isInRange(value)) {
                    unknownFields = storeUnknownEnum(fieldNumber, protoMessage, value, unknownFields);
                    it.remove();
                }
            }
        }
        return unknownFields;
    }

    /**
     * Fetches the builder from the message only when no set was passed in, then stores the value
     * widened to long under key fieldNumber<<3 (wire type 0, varint); callers must keep the
     * returned set for later calls.
     */
    public static Object storeUnknownEnum(int fieldNumber, Object protoMessage, int value, Object unknownFields) {
        if (unknownFields == null) {
            unknownFields = UnknownFieldsHelper.getBuilderFromMessage(protoMessage);
        }
        ((ProtoUnknownFieldSet) unknownFields).storeField(fieldNumber << 3, (long) value);
        return unknownFields;
    }

    /**
     * Sums the varint size of each element with no key bytes; LongListAccess lists are read
     * through getLong, others by unboxing each Long. An empty list gives 0.
     */
    public static int computeInt64ListSize(List list) {
        int n = list.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (list instanceof LongListAccess) {
            final LongListAccess elements = (LongListAccess) list;
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(elements.getLong(i));
            }
        } else {
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(((Long) list.get(i)).longValue());
            }
        }
        return size;
    }

    /**
     * Computed the same way as the int64 size, since both encodings write the raw 64-bit value as
     * a varint.
     */
    public static int computeUInt64ListSize(List list) {
        int n = list.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (list instanceof LongListAccess) {
            final LongListAccess elements = (LongListAccess) list;
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(elements.getLong(i));
            }
        } else {
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(((Long) list.get(i)).longValue());
            }
        }
        return size;
    }

    /**
     * (x >> 63) ^ (x + x) is zigzag encoding, which keeps small values of either sign short: -1
     * gives -1 ^ -2 = 1, and 1 gives 0 ^ 2 = 2.
     */
    public static int computeSInt64ListSize(List value) {
        int n = value.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (value instanceof LongListAccess) {
            final LongListAccess list = (LongListAccess) value;
            for (int i = 0; i < n; i++) {
                long x = list.getLong(i);
                long zigZag = (x >> 63) ^ (x + x);
                size += CodedSizeUtil.computeUInt64SizeNoTag(zigZag);
            }
        } else {
            for (int i = 0; i < n; i++) {
                long x = ((Long) value.get(i)).longValue();
                long zigZag = (x >> 63) ^ (x + x);
                size += CodedSizeUtil.computeUInt64SizeNoTag(zigZag);
            }
        }
        return size;
    }

    /**
     * Each int is widened to long and sized with the 64-bit varint size, so a negative value is
     * sized as its sign-extended 64-bit form.
     */
    public static int computeInt32ListSize(List list) {
        int n = list.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (list instanceof IntListAccess) {
            final IntListAccess elements = (IntListAccess) list;
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(elements.getInt(i));
            }
        } else {
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(((Integer) list.get(i)).intValue());
            }
        }
        return size;
    }

    /**
     * Uses the 32-bit varint size on each int, unlike the int32 and enum sizes, which widen to 64
     * bits.
     */
    public static int computeUInt32ListSize(List list) {
        int n = list.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (list instanceof IntListAccess) {
            final IntListAccess elements = (IntListAccess) list;
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt32SizeNoTag(elements.getInt(i));
            }
        } else {
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt32SizeNoTag(((Integer) list.get(i)).intValue());
            }
        }
        return size;
    }

    /**
     * Enum numbers are sized like int32 values, widened to long, so negative numbers take the
     * sign-extended 64-bit size.
     */
    public static int computeEnumListSize(List list) {
        int n = list.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (list instanceof IntListAccess) {
            final IntListAccess elements = (IntListAccess) list;
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag(elements.getInt(i));
            }
        } else {
            for (int i = 0; i < n; i++) {
                size += CodedSizeUtil.computeUInt64SizeNoTag((Integer) list.get(i));
            }
        }
        return size;
    }

    /**
     * 32-bit zigzag: -2 gives -1 ^ -4 = 3 and 2 gives 0 ^ 4 = 4, and the result is sized as an
     * unsigned 32-bit varint.
     */
    public static int computeSInt32ListSize(List value) {
        int n = value.size();
        if (n == 0) {
            return 0;
        }
        int size = 0;
        if (value instanceof IntListAccess) {
            final IntListAccess list = (IntListAccess) value;
            for (int i = 0; i < n; i++) {
                int x = list.getInt(i);
                size += CodedSizeUtil.computeUInt32SizeNoTag((x >> 31) ^ (x + x));
            }
        } else {
            for (int i = 0; i < n; i++) {
                int x = (Integer) value.get(i);
                size += CodedSizeUtil.computeUInt32SizeNoTag((x >> 31) ^ (x + x));
            }
        }
        return size;
    }

    public static ProtoFieldSkipper getSchema() {
        return liteSchema;
    }

    /**
     * Like every typed list writer below, a null or empty list writes nothing; otherwise the
     * writer is cast to ProtoWriter and gets the whole list with the packed flag.
     */
    public static void writeDoubleList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeDoubleList(fieldNumber, value, packed);
        }
    }

    public static void writeFloatList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeFloatList(fieldNumber, value, packed);
        }
    }

    public static void writeInt64List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeInt64List(fieldNumber, value, packed);
        }
    }

    public static void writeUInt64List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeUInt64List(fieldNumber, value, packed);
        }
    }

    public static void writeInt32List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeInt32List(fieldNumber, value, packed);
        }
    }

    public static void writeFixed64List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeFixed64List(fieldNumber, value, packed);
        }
    }

    public static void writeFixed32List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeFixed32List(fieldNumber, value, packed);
        }
    }

    public static void writeBoolList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeBoolList(fieldNumber, value, packed);
        }
    }

    public static void writeStringList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeStringList(fieldNumber, value, packed);
        }
    }

    public static void writeBytesList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeBytesList(fieldNumber, value, packed);
        }
    }

    public static void writeUInt32List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeUInt32List(fieldNumber, value, packed);
        }
    }

    public static void writeEnumList(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeEnumList(fieldNumber, value, packed);
        }
    }

    public static void writeSFixed32List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeSFixed32List(fieldNumber, value, packed);
        }
    }

    public static void writeSFixed64List(int fieldNumber, List value, WriterHolder writer, boolean packed) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeSFixed64List(fieldNumber, value, packed);
        }
    }

    /**
     * Message and group lists take no packed flag and are handed to ProtoWriter whole.
     */
    public static void writeMessageList(int fieldNumber, List value, WriterHolder writer) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeMessageList(fieldNumber, value);
        }
    }

    public static void writeGroupList(int fieldNumber, List value, WriterHolder writer) {
        if (value != null && !value.isEmpty()) {
            ((ProtoWriter) writer).writeGroupList(fieldNumber, value);
        }
    }

    /**
     * Writes each element on its own with the given schema, in list order, under the same field
     * number.
     */
    public static void writeMessageListWithSchema(int fieldNumber, List value, WriterHolder writer, MessageSchema schema) {
        if (value != null && !value.isEmpty()) {
            for (int i = 0; i < value.size(); ++i) {
                Object m = value.get(i);
                ((ProtoWriter) writer).writeMessage(fieldNumber, m, schema);
            }
        }
    }

    /**
     * Same per-element loop as the message version, but each element is written as a group.
     */
    public static void writeGroupListWithSchema(int fieldNumber, List value, WriterHolder writer, MessageSchema schema) {
        if (value != null && !value.isEmpty()) {
            for (int i = 0; i < value.size(); ++i) {
                Object m = value.get(i);
                ((ProtoWriter) writer).writeGroup(fieldNumber, m, schema);
            }
        }
    }
}
