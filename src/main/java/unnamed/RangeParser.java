/*
 * Scans text entries of a DrmInitData container for a line of three hex words and keeps the second
 * and third words as start and end values. hasMatchingRange tries comment entries first, then
 * internal entries, and stops at the first entry that parses. isValid then reports whether both
 * values have been set.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeParser {
    /**
     * The text must start with a space followed by three 8-digit hex groups separated by spaces.
     * The first group is matched but not captured.
     */
    public static final Pattern hexRangePattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 means unset. A failed parse never overwrites values kept from an earlier success.
     */
    public int startValue = -1;
    public int endValue = -1;

    /** Parses a hex range comment and sets startValue/endValue. Returns true if successful. */
    public final boolean parseRange(String input) {
        Matcher matcher = hexRangePattern.matcher(input);
        if (!matcher.find()) {
            return false;
        }
        try {
            String g1 = matcher.group(1);
            // Read only for ByteUtil's static initialization.
            String unusedValue = ByteUtil.STRING_VALUE;
            // Example: " 00000000 00000010 00000200" gives start 16 and end 512. Eight digits such
            // as 80000000 exceed Integer.MAX_VALUE, so parseInt throws and the method returns
            // false.
            int start = Integer.parseInt(g1, 16);
            int end = Integer.parseInt(matcher.group(2), 16);
            // Parsed values are never negative, so this check rejects only the case where both are
            // zero, such as "00000000 00000000".
            if (start > 0 || end > 0) {
                this.startValue = start;
                this.endValue = end;
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Checks if any text entry in the container yields a valid parse. */
    public final boolean hasMatchingRange(DrmInitData drmInitData) {
        List<CommentEntry> commentEntries = drmInitData.getEntries(CommentEntry.class, CommentEntryFilter.INSTANCE);
        for (int i = 0, n = commentEntries.size(); i < n; i++) {
            if (parseRange(((CommentEntry) commentEntries.get(i)).text)) {
                return true;
            }
        }
        List<InternalEntry> internalEntries = drmInitData.getEntries(InternalEntry.class, InternalEntryFilter.INSTANCE);
        for (int i = 0, n = internalEntries.size(); i < n; i++) {
            if (parseRange(((InternalEntry) internalEntries.get(i)).text)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isValid() {
        // This is true only after at least one successful parseRange, because each success sets
        // both fields together.
        return startValue != -1 && endValue != -1;
    }
}
