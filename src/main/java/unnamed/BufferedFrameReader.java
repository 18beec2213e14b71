/*
 * Finds where a byte stream of wire fields can be split, keeping a decoded header across calls.
 * stash saves up to 500 bytes of a chunk in carryOver. The next findSplitPoint parses those bytes
 * first so that a header seen earlier is known. It then parses the new input and scans its
 * trailing fields to pick a split position. reset drops both the header and the carried bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.l0;
import com.google.android.gms.internal.ads.u;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class BufferedFrameReader {
    /**
     * Treated as empty once its position equals its limit; reset and findSplitPoint both move the
     * position there after use.
     */
    public final ByteBuffer carryOver;
    public l0 header;

    public BufferedFrameReader() {
        carryOver = ByteBuffer.allocateDirect(500);
    }

    public final void reset() {
        header = null;
        ((Buffer) carryOver).position(carryOver.limit());
    }

    // Copies up to 500 bytes of the input into the carry-over buffer, leaving the input's position and limit as they were.
    public final void stash(ByteBuffer input) {
        int position = input.position();
        int limit = input.limit();
        ((Buffer) input).limit(Math.min(limit, position + 500));
        ((Buffer) carryOver).clear();
        // put advances the input's position by the bytes copied, which is why the saved position
        // and limit are put back afterwards.
        carryOver.put(input);
        ((Buffer) carryOver).flip();
        ((Buffer) input).position(position);
        ((Buffer) input).limit(limit);
    }

    public final int findSplitPoint(ByteBuffer input, boolean allowFrameHeaders) {
        if (carryOver.hasRemaining()) {
            List carryFields = ProtoWireParser.parseFields(carryOver);
            findHeader(carryFields);
            ((Buffer) carryOver).position(carryOver.limit());
        }
        List fields = ProtoWireParser.parseFields(input);
        findHeader(fields);
        // Counts only type 6 or 3 fields that pass the header check; type 2 and 15 fields are
        // passed over without being counted.
        int frameCount = 0;
        int index = fields.size() - 1;
        // Walks back over the trailing fields while they are of type 2 or 15, or type 6/3 fields that decode against the header and are skippable.
        while (true) {
            if (index < 0) {
                break;
            }
            int type = ((WireField) fields.get(index)).zza;
            if (type != 2 && type != 15) {
                if (type == 3 && !allowFrameHeaders) {
                    break;
                }
                if (type != 6 && type != 3) {
                    break;
                }
                l0 currentHeader = this.header;
                if (currentHeader == null) {
                    break;
                }
                u segment = u.zzb(currentHeader, (WireField) fields.get(index));
                if (segment == null || segment.zza()) {
                    break;
                }
                frameCount++;
            }
            index--;
        }
        // Example: with six fields, the last is type 2, the one before is a passing type 6, and
        // field 3 stops the walk. Then index is 3 and frameCount is 1, so neither test holds and
        // the limit of field 3's buffer is returned.
        if (frameCount > 1 || index + 1 >= 8) {
            return input.limit();
        }
        if (index >= 0) {
            return ((WireField) fields.get(index)).zzb.limit();
        }
        // Reached when the walk passed every field with at most one counted, including when the
        // input parsed to no fields.
        return input.position();
    }

    public final void findHeader(List fields) {
        for (int i = 0; i < fields.size(); i++) {
            // A later type 1 field replaces an earlier one, so the last header wins; when there is
            // none, the previous header stays.
            if (((WireField) fields.get(i)).zza == 1) {
                header = l0.zza((WireField) fields.get(i));
            }
        }
    }
}
