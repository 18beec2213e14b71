/*
 * Pairs each kind of write content with a one-letter attach code. Both lookups return ETC when
 * nothing matches.
 */
package net.daum.android.cafe.activity.write.memo.constants;

public enum WriteContentType {
    TEXT("C"),
    IMAGE("I"),
    MOVIE("V"),
    FILE("F"),
    MAP("M"),
    LINK("L"),
    STICKER("S"),
    ETC("");

    private final String attachType;

    private WriteContentType(String attachType) {
        this.attachType = attachType;
    }

    public final String getAttachType() {
        return this.attachType;
    }

    /**
     * Only an exact constant name matches, so "image" or null gives ETC.
     */
    public static final WriteContentType getWriteContentType(String value) {
        for (WriteContentType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }

        return ETC;
    }

    /**
     * For example, "I" gives IMAGE, while "" matches ETC's own code and null gives ETC.
     */
    public static final WriteContentType convertTempWriteAttachTypeToWriteContentType(String value) {
        for (WriteContentType type : values()) {
            if (type.getAttachType().equals(value)) {
                return type;
            }
        }

        return ETC;
    }
}
