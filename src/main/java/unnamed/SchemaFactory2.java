/*
 * Turns the raw message info found for a class into a message schema. The constructor builds a
 * registry from two info factories, and createSchema asks that registry for the class's info. When
 * isProto2 reports true, it returns a RawSchema over the default instance; otherwise it decodes
 * the info's text. That text is a run of char-packed integers: header counts first, then for each
 * entry a field number, a type with flag bits, and optional oneof or has-bit indexes. Each entry
 * becomes three ints plus two object slots, with field offsets taken through Unsafe as named
 * fields are resolved by reflection.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

// Builds message schemas from the raw message info that the registry finds for a class
public final class SchemaFactory2 {

    /**
     * One static instance is shared by all SchemaFactory2 objects and is passed to each registry
     * as the second factory in its array.
     */
    public static final NoOpDependencyFactory descriptorFactory = new NoOpDependencyFactory();

    /**
     * Built once in the constructor and queried by createSchema for every class.
     */
    public final SchemaRegistry registry;

    public SchemaFactory2() {
        GeneratedInfoFactory generatedFactory = GeneratedInfoFactory.getInstance();
        int unused = MemoryConstants2.VALUE;
        SchemaInfoFactory[] factories = {generatedFactory, descriptorFactory};
        this.registry = new SchemaRegistry(factories);
    }

    /**
     * Builds a new schema on each call. Resolved Field objects are written back into the raw
     * info's objects array, so entries that an earlier call resolved are found there already as
     * Field.
     */
    public final MessageSchema createSchema(Class cls) {
        LockKey sharedPool = EntryElements.sharedPool;
        UnknownFieldsHelper unknownFieldsHelper = ProtoListUtils.liteSchema;
        if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
            int unused = MemoryConstants2.VALUE;
        }
        int i = MemoryConstants2.VALUE;
        // The registry result is cast to ProtoRawInfo, so any other info type throws
        // ClassCastException here.
        ProtoRawInfo schema = (ProtoRawInfo) this.registry.findSchema(cls);
        // When isProto2 is true, all text decoding is skipped and the RawSchema at the end is
        // returned instead.
        if (!schema.isProto2()) {
            int instanceValue = InstanceSchemaConstants.VALUE;
            int listValue = ListSchemaConstants.VALUE;
            ProtoFieldSkipper fieldSkipper = ProtoListUtils.getSchema();
            // A syntax value of 2 leaves the lock key null; every other syntax value uses the
            // shared pool key.
            LockKey lockKey = schema.getSyntax() - 1 == 1 ? null : sharedPool;
            int mapValue = MapSchemaConstants.VALUE;
            int[] emptyInts = ProtoMessageSchema.EMPTY_INTS;
            // Every integer below is read from this text with the same loop. A char below 0xD800
            // either is a whole value or ends one, and the ending char supplies the top bits,
            // shifted left by the running shift.
            String fieldNames = schema.text;
            int length = fieldNames.length();
            int oneofCount = 0;
            // Skip the leading flags value
            int position;
            // The first value is skipped whole. Position becomes 1 when the first char is below
            // 0xD800, and 2 when a lead char is followed by one ending char.
            if (fieldNames.charAt(0) >= '\ud800') {
                int flagsIndex = 1;
                while (true) {
                    position = flagsIndex + 1;
                    if (fieldNames.charAt(flagsIndex) < '\ud800') {
                        break;
                    }
                    flagsIndex = position;
                }
            } else {
                position = 1;
            }
            int index = position + 1;
            int fieldCount = fieldNames.charAt(position);
            // Values from 0xD800 on continue in the following chars, 13 bits per char
            if (fieldCount >= 55296) {
                // Only a lead char's low 13 bits count, so 0xE001 gives 1. A following 0x0001 ends
                // the value as 1 | 1 << 13 = 8193, and index then points past both chars.
                int result = fieldCount & 0x1fff;
                int shift = 13;
                int next;
                char nextChar;
                while (true) {
                    next = index + 1;
                    nextChar = fieldNames.charAt(index);
                    if (nextChar < '\ud800') {
                        break;
                    }
                    result |= (nextChar & 0x1fff) << shift;
                    shift += 13;
                    index = next;
                }
                fieldCount = result | nextChar << shift;
                index = next;
            }
            int maxFieldNumber;
            int numEntries;
            int mapFieldCount;
            int checkInitializedCount;
            int objectsPosition;
            int[] intArray;
            int minFieldNumber;
            // With a zero count no further header values are read: all counts and the min and max
            // field numbers are zero, and the index table is the shared empty array.
            if (fieldCount == 0) {
                intArray = ProtoMessageSchema.EMPTY_INTS;
                maxFieldNumber = 0;
                numEntries = 0;
                mapFieldCount = 0;
                checkInitializedCount = 0;
                objectsPosition = 0;
                minFieldNumber = 0;
            } else {
                // Header values are read in a fixed order: oneofCount, hasBitsCount,
                // minFieldNumber, maxFieldNumber, numEntries, mapFieldCount, one skipped value,
                // then checkInitializedCount. Changing the order of these reads would shift every
                // later value.
                oneofCount = fieldNames.charAt(index++);
                if (oneofCount >= 55296) {
                    int result = oneofCount & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    oneofCount = result | nextChar << shift;
                    index = next;
                }
                int hasBitsCount = fieldNames.charAt(index++);
                if (hasBitsCount >= 55296) {
                    int result = hasBitsCount & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    hasBitsCount = result | nextChar << shift;
                    index = next;
                }
                minFieldNumber = fieldNames.charAt(index++);
                if (minFieldNumber >= 55296) {
                    int result = minFieldNumber & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    minFieldNumber = result | nextChar << shift;
                    index = next;
                }
                maxFieldNumber = fieldNames.charAt(index++);
                if (maxFieldNumber >= 55296) {
                    int result = maxFieldNumber & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    maxFieldNumber = result | nextChar << shift;
                    index = next;
                }
                numEntries = fieldNames.charAt(index++);
                if (numEntries >= 55296) {
                    int result = numEntries & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    numEntries = result | nextChar << shift;
                    index = next;
                }
                mapFieldCount = fieldNames.charAt(index++);
                if (mapFieldCount >= 55296) {
                    int result = mapFieldCount & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    mapFieldCount = result | nextChar << shift;
                    index = next;
                }
                // The next value is skipped
                if (fieldNames.charAt(index++) >= '\ud800') {
                    while (fieldNames.charAt(index++) >= '\ud800') {
                        // continuation chars of the skipped value
                    }
                }
                checkInitializedCount = fieldNames.charAt(index++);
                if (checkInitializedCount >= 55296) {
                    int result = checkInitializedCount & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    checkInitializedCount = result | nextChar << shift;
                    index = next;
                }
                // The objects array holds two entries per oneof (value field, then case field),
                // then one entry per has-bits word, so per-field objects start at 2 * oneofCount +
                // hasBitsCount. For example, 2 oneofs and 1 has-bits word give a start of 5.
                objectsPosition = oneofCount + oneofCount + hasBitsCount;
                // The index table holds three runs. Buffer indexes of check-initialized entries
                // start at 0, map entries start at checkInitializedCount, and first-resolved oneof
                // members start at mapFieldCount + checkInitializedCount.
                intArray = new int[checkInitializedCount + mapFieldCount + oneofCount];
            }
            Unsafe unsafe = ProtoMessageSchema.UNSAFE;
            Object[] objects = schema.objects;
            // Reflected fields are looked up on the runtime class of the default instance.
            Class messageClass = schema.getDefaultInstance().getClass();
            int repeatedFieldStart = mapFieldCount + checkInitializedCount;
            // Each entry takes three ints in buffer (field number, type word, presence word) and
            // two object slots, so entry k uses buffer[3k] to buffer[3k + 2] and schemaObjects[2k]
            // and [2k + 1].
            int[] buffer = new int[numEntries * 3];
            Object[] schemaObjects = new Object[numEntries + numEntries];
            int repeatedFieldIndex = repeatedFieldStart;
            int mapFieldIndex = checkInitializedCount;
            int checkInitializedIndex = 0;
            int bufferIndex = 0;
            // Entries continue until the text ends. Each entry advances bufferIndex by three, and
            // advances objectsPosition by however many objects its type consumes.
            while (index < length) {
                int fieldNumber = fieldNames.charAt(index++);
                if (fieldNumber >= 55296) {
                    int result = fieldNumber & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    fieldNumber = result | nextChar << shift;
                    index = next;
                }
                // The low 8 bits hold the field type, and higher bits are flags. 0x100 and 0x200
                // are copied into the type word, 0x400 marks a check-initialized entry, 0x800 is
                // kept as closedEnumFlag, and 0x1000 asks for a has-bit index.
                int fieldTypeWithExtraBits = fieldNames.charAt(index++);
                if (fieldTypeWithExtraBits >= 55296) {
                    int result = fieldTypeWithExtraBits & 0x1fff;
                    int shift = 13;
                    int next;
                    char nextChar;
                    while (true) {
                        next = index + 1;
                        nextChar = fieldNames.charAt(index);
                        if (nextChar < '\ud800') {
                            break;
                        }
                        result |= (nextChar & 0x1fff) << shift;
                        shift += 13;
                        index = next;
                    }
                    fieldTypeWithExtraBits = result | nextChar << shift;
                    index = next;
                }
                // The buffer index is recorded rather than the entry number, so the third entry is
                // stored as 6.
                if ((fieldTypeWithExtraBits & 0x400) != 0) {
                    intArray[checkInitializedIndex] = bufferIndex;
                    checkInitializedIndex++;
                }
                int fieldType = fieldTypeWithExtraBits & 0xff;
                int closedEnumFlag = fieldTypeWithExtraBits & 0x800;
                int presenceFieldOffset;
                int fieldOffset;
                int presenceMaskShift;
                // Types 51 and up are oneof members whose base type is fieldType - 51. They read a
                // oneof index and use that oneof's shared value and case fields instead of a field
                // of their own.
                if (fieldType >= 51) {
                    // Oneof member
                    int oneofIndex = fieldNames.charAt(index++);
                    if (oneofIndex >= 55296) {
                        int result = oneofIndex & 0x1fff;
                        int shift = 13;
                        int next;
                        char nextChar;
                        while (true) {
                            next = index + 1;
                            nextChar = fieldNames.charAt(index);
                            if (nextChar < '\ud800') {
                                break;
                            }
                            result |= (nextChar & 0x1fff) << shift;
                            shift += 13;
                            index = next;
                        }
                        oneofIndex = result | nextChar << shift;
                        index = next;
                    }
                    int oneofFieldType = fieldType - 51;
                    // For base types 9 and 17 the next object always goes into the entry's odd
                    // slot. For base type 12 it does only when syntax is 1 or closedEnumFlag is
                    // set, and other base types consume no object here.
                    if (oneofFieldType != 9 && oneofFieldType != 17) {
                        if (oneofFieldType == 12) {
                            if (schema.getSyntax() != 1 && closedEnumFlag == 0) {
                                closedEnumFlag = 0;
                            } else {
                                int entryIndex = bufferIndex / 3;
                                schemaObjects[entryIndex + entryIndex + 1] = objects[objectsPosition];
                                objectsPosition++;
                            }
                        }
                    } else {
                        int entryIndex = bufferIndex / 3;
                        schemaObjects[entryIndex + entryIndex + 1] = objects[objectsPosition];
                        objectsPosition++;
                    }
                    // Oneof n owns objects[2n] and objects[2n + 1]. A name found there is resolved
                    // once and written back as a Field, and only that first resolution records the
                    // entry in the third run of the index table.
                    int oneofFieldIndex = oneofIndex + oneofIndex;
                    Object oneofField = objects[oneofFieldIndex];
                    Field field;
                    if (oneofField instanceof Field) {
                        field = (Field) oneofField;
                    } else {
                        field = ProtoMessageSchema.findField(messageClass, (String) oneofField);
                        objects[oneofFieldIndex] = field;
                        intArray[repeatedFieldIndex] = bufferIndex;
                        repeatedFieldIndex++;
                    }
                    // Every member of one oneof gets the same value offset and, below, the same
                    // case-field offset, with a mask shift of 0.
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    int caseFieldIndex = oneofFieldIndex + 1;
                    Object caseField = objects[caseFieldIndex];
                    Field oneofCaseField;
                    if (caseField instanceof Field) {
                        oneofCaseField = (Field) caseField;
                    } else {
                        oneofCaseField = ProtoMessageSchema.findField(messageClass, (String) caseField);
                        objects[caseFieldIndex] = oneofCaseField;
                    }
                    presenceFieldOffset = (int) unsafe.objectFieldOffset(oneofCaseField);
                    presenceMaskShift = 0;
                } else {
                    // An ordinary field names its Java field at objectsPosition; this name is
                    // looked up on each call and is not written back.
                    Field field = ProtoMessageSchema.findField(messageClass, (String) objects[objectsPosition]);
                    int nextObjectsPosition = objectsPosition + 1;
                    // The number of objects an ordinary field consumes depends on its type. Types
                    // 9 and 17 consume one and store the Java field's type in the odd slot. Types
                    // 27 and 49 consume two, with the second going into the odd slot. Types 12, 30
                    // and 44 consume two only when syntax is 1 or closedEnumFlag is set, and one
                    // otherwise. Type 50 consumes two or three, and all other types consume one.
                    if (fieldType != 9 && fieldType != 17) {
                        if (fieldType != 27) {
                            if (fieldType != 49) {
                                if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                    if (fieldType == 50) {
                                        // Map field: default entry, then the value enum verifier if closed
                                        int valueObjectsPosition = objectsPosition + 2;
                                        int nextMapFieldIndex = mapFieldIndex + 1;
                                        // The map entry's buffer index goes into the second run of
                                        // the index table.
                                        intArray[mapFieldIndex] = bufferIndex;
                                        int mapEntryIndex = bufferIndex / 3;
                                        Object mapDefaultEntry = objects[nextObjectsPosition];
                                        int slot = mapEntryIndex + mapEntryIndex;
                                        schemaObjects[slot] = mapDefaultEntry;
                                        if (closedEnumFlag != 0) {
                                            slot++;
                                            objectsPosition += 3;
                                            schemaObjects[slot] = objects[valueObjectsPosition];
                                            mapFieldIndex = nextMapFieldIndex;
                                        } else {
                                            objectsPosition = valueObjectsPosition;
                                            mapFieldIndex = nextMapFieldIndex;
                                            closedEnumFlag = 0;
                                        }
                                    } else {
                                        objectsPosition = nextObjectsPosition;
                                    }
                                } else if (schema.getSyntax() != 1 && closedEnumFlag == 0) {
                                    objectsPosition = nextObjectsPosition;
                                    closedEnumFlag = 0;
                                } else {
                                    objectsPosition += 2;
                                    int entryIndex = bufferIndex / 3;
                                    schemaObjects[entryIndex + entryIndex + 1] = objects[nextObjectsPosition];
                                }
                            } else {
                                objectsPosition += 2;
                                int entryIndex = bufferIndex / 3;
                                schemaObjects[entryIndex + entryIndex + 1] = objects[nextObjectsPosition];
                            }
                        } else {
                            objectsPosition += 2;
                            int entryIndex = bufferIndex / 3;
                            schemaObjects[entryIndex + entryIndex + 1] = objects[nextObjectsPosition];
                        }
                    } else {
                        int entryIndex = bufferIndex / 3;
                        schemaObjects[entryIndex + entryIndex + 1] = field.getType();
                        objectsPosition = nextObjectsPosition;
                    }
                    fieldOffset = (int) unsafe.objectFieldOffset(field);
                    // 0xFFFFF, with all 20 low bits set, marks an entry that has no presence
                    // field; it stays so unless a has-bit index is read below.
                    presenceFieldOffset = 1048575;
                    // Only types up to 17 that carry flag 0x1000 read a has-bit index. Each
                    // has-bits field covers 32 bits, so index 37 with 2 oneofs picks objects[4 +
                    // 1] with a shift of 5.
                    if ((fieldTypeWithExtraBits & 0x1000) != 0 && fieldType <= 17) {
                        int hasBitsIndex = fieldNames.charAt(index++);
                        if (hasBitsIndex >= 55296) {
                            int result = hasBitsIndex & 0x1fff;
                            int shift = 13;
                            int next;
                            char nextChar;
                            while (true) {
                                next = index + 1;
                                nextChar = fieldNames.charAt(index);
                                if (nextChar < '\ud800') {
                                    break;
                                }
                                result |= (nextChar & 0x1fff) << shift;
                                shift += 13;
                                index = next;
                            }
                            hasBitsIndex = result | nextChar << shift;
                            index = next;
                        }
                        int hasBitsBase = oneofCount + oneofCount;
                        int hasBitsFieldIndex = hasBitsIndex / 32 + hasBitsBase;
                        Object hasBitsField = objects[hasBitsFieldIndex];
                        Field presenceField;
                        if (hasBitsField instanceof Field) {
                            presenceField = (Field) hasBitsField;
                        } else {
                            presenceField = ProtoMessageSchema.findField(messageClass, (String) hasBitsField);
                            objects[hasBitsFieldIndex] = presenceField;
                        }
                        presenceFieldOffset = (int) unsafe.objectFieldOffset(presenceField);
                        presenceMaskShift = hasBitsIndex % 32;
                    } else {
                        presenceMaskShift = 0;
                    }
                }
                int typeIndex = bufferIndex + 1;
                buffer[bufferIndex] = fieldNumber;
                int presenceIndex = bufferIndex + 2;
                // The type word ORs the field offset into the low bits beneath fieldType << 20,
                // takes bits 28 and 29 from flags 0x100 and 0x200, and takes the sign bit from
                // closedEnumFlag. Offsets must therefore stay below 1 << 20 to keep these parts
                // apart.
                buffer[typeIndex] = ((fieldTypeWithExtraBits & 0x100) != 0 ? 268435456 : 0) | ((fieldTypeWithExtraBits & 0x200) != 0 ? 536870912 : 0)
                        | (closedEnumFlag != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                bufferIndex += 3;
                // The presence word packs the bit shift above bit 20 over the presence field
                // offset; in the has-bit example, a shift of 5 gives 5 << 20 | offset.
                buffer[presenceIndex] = presenceMaskShift << 20 | presenceFieldOffset;
            }
            // The min and max field numbers come straight from the header. checkInitializedCount
            // and repeatedFieldStart are where the second and third runs of intArray begin.
            return new ProtoMessageSchema(buffer, schemaObjects, minFieldNumber, maxFieldNumber, schema.getDefaultInstance(), intArray, checkInitializedCount, repeatedFieldStart, fieldSkipper, lockKey);
        }
        // Reached only when isProto2 is true: the field skipper is paired with the default
        // instance, and none of the text is decoded.
        ProtoFieldSkipper fieldSkipper = ProtoListUtils.getSchema();
        InputSource defaultInstance = schema.getDefaultInstance();
        return new RawSchema(fieldSkipper, defaultInstance);
    }
}
