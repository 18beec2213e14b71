/*
 * Builds JSON text in a char array taken from CharBufferPool. Each write appends at count after
 * reserving room through ensureCapacity. toString copies out the written prefix, and release hands
 * the array back to the pool. Quoted strings are copied in bulk and rewritten only from the first
 * character the escape table marks.
 */
package unnamed;

import java.util.Arrays;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonStringWriter implements JsonWriter {
    public char[] buffer = CharBufferPool.INSTANCE.take();
    /**
     * Number of chars written, which is also the index where the next write starts.
     */
    public int count;

    public final void ensureCapacity(int index, int additionSize) {
        int newLen = index + additionSize;
        char[] tmpArray = this.buffer;
        // Grows when the needed end reaches or passes the length, to max(needed, twice index).
        // With length 16, index 10 and 8 more chars, 18 ≥ 16, so the new length is max(18, 20) =
        // 20.
        if (newLen >= tmpArray.length) {
            this.buffer = Arrays.copyOf(tmpArray, RangesKt.coerceAtLeast(newLen, index * 2));
        }
    }

    @Override // unnamed.JsonWriter
    public void release() {
        CharBufferPool.INSTANCE.release(this.buffer);
    }

    @Override
    public String toString() {
        return new String(this.buffer, 0, this.count);
    }

    @Override // unnamed.JsonWriter
    public void write(String fieldName) {
        fieldName.getClass();
        int len = fieldName.length();
        // Empty text returns before touching capacity or count.
        if (len == 0) {
            return;
        }
        int prevCount = this.count;
        ensureCapacity(prevCount, len);
        char[] buf = this.buffer;
        int start = this.count;
        fieldName.getChars(0, fieldName.length(), buf, start);
        this.count += len;
    }

    @Override // unnamed.JsonWriter
    public void writeChar(char c) {
        int position = this.count;
        ensureCapacity(position, 1);
        this.buffer[this.count] = c;
        this.count = position + 1;
    }

    @Override // unnamed.JsonWriter
    public void writeLong(long longVal) {
        // Appends the decimal form, so -42 adds three chars.
        write(String.valueOf(longVal));
    }

    @Override // unnamed.JsonWriter
    public void writeQuoted(String quotedString) {
        quotedString.getClass();
        // Two extra slots are reserved for the opening and closing quotes.
        int quotedLen = quotedString.length() + 2;
        ensureCapacity(this.count, quotedLen);
        char[] buf = this.buffer;
        int lastPos = this.count;
        int start = lastPos + 1;
        buf[lastPos] = '\"';
        int length = quotedString.length();
        quotedString.getChars(0, length, buf, start);
        int last = length + start;
        int pos = start;
        // The string is copied as is; from the first character that needs escaping it is rewritten
        while (true) {
            if (pos >= last) {
                break;
            }
            char c = buf[pos];
            // A character past the end of the escape table, or with a zero marker in it, stays as
            // copied. The first marked character switches to the rewrite loop below.
            if (c >= StringOpsKt.getESCAPE_MARKERS().length || StringOpsKt.getESCAPE_MARKERS()[c] == 0) {
                pos++;
            } else {
                int numChars = quotedString.length();
                // Rewriting restarts at the string index of the marked character and overwrites
                // the bulk copy from pos onward. If the third character is the first marked one,
                // pos is start + 2 and charIndex begins at 2. Each step reserves two chars first.
                for (int charIndex = pos - start; charIndex < numChars; charIndex++) {
                    ensureCapacity(pos, 2);
                    char ch = quotedString.charAt(charIndex);
                    if (ch < StringOpsKt.getESCAPE_MARKERS().length) {
                        byte marker = StringOpsKt.getESCAPE_MARKERS()[ch];
                        if (marker != 0) {
                            // Marker 1 takes its replacement from the escape strings table; any
                            // other nonzero marker is written as a backslash followed by the
                            // marker itself as a char.
                            if (marker == 1) {
                                String replacement = StringOpsKt.getESCAPE_STRINGS()[ch];
                                replacement.getClass();
                                ensureCapacity(pos, replacement.length());
                                char[] target = this.buffer;
                                replacement.getChars(0, replacement.length(), target, pos);
                                int next = pos + replacement.length();
                                this.count = next;
                                pos = next;
                            } else {
                                char[] target = this.buffer;
                                target[pos] = '\\';
                                target[pos + 1] = (char) marker;
                                pos += 2;
                                this.count = pos;
                            }
                        } else {
                            char[] target = this.buffer;
                            int next = pos + 1;
                            target[pos] = ch;
                            pos = next;
                        }
                    } else {
                        char[] target = this.buffer;
                        int next = pos + 1;
                        target[pos] = ch;
                        pos = next;
                    }
                }
                ensureCapacity(pos, 1);
                this.buffer[pos] = '\"';
                this.count = pos + 1;
                return;
            }
        }
        // No character needed escaping, so the closing quote goes right after the copied text.
        buf[last] = '\"';
        this.count = last + 1;
    }
}
