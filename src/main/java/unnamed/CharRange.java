package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CharRange extends CharProgressionBase implements OpenEndedRange, ClosedBoundedRange {

    public static final CharRangeCompanion Companion = new CharRangeCompanion(null);

    public static final CharRange EMPTY = new CharRange('\u0001', (char) 0);

    public static final class CharRangeCompanion {
        public CharRangeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final CharRange getEMPTY() {
            return CharRange.EMPTY;
        }
    }

    public CharRange(char c, char c2) {
        super(c, c2, 1);
    }

    @DeprecatedApi(message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    public static void getEndExclusive$annotations() {
    }

    @Override
    public boolean contains(Comparable value) {
        return contains(((Character) value).charValue());
    }

    public boolean contains(char c) {
        return getFirst() <= c && c <= getLast();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (!isEmpty() || !((CharRange) obj).isEmpty()) {
                CharRange charRange = (CharRange) obj;
                if (getFirst() != charRange.getFirst() || getLast() != charRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Character getEndExclusive() {
        if (getLast() != 65535) {
            return Character.valueOf((char) (getLast() + 1));
        }
        ModeDispatcher.throwIllegalState("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        return null;
    }

    @Override
    public Character getEndInclusive() {
        return Character.valueOf(getLast());
    }

    @Override
    public Character getStart() {
        return Character.valueOf(getFirst());
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
