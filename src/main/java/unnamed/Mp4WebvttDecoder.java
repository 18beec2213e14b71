/*
 * Decodes a sample made of top-level boxes into cues. Each 'vttc' box is read child by child,
 * taking cue settings from 'sttg' and text from 'payl', and becomes one cue. Other boxes are
 * skipped whole. All cues go to the output in one ByteRangeList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttDecoder implements ResponseData2 {
    public final ByteBufferWindow buffer = new ByteBufferWindow();

    @Override // unnamed.ResponseData2
    public final void decode(byte[] data, int offset, int limit, DecodeOptions options, CueSink output) {
        this.buffer.reset(data, limit + offset);
        this.buffer.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (this.buffer.bytesLeft() > 0) {
            // Each box starts with a four-byte size, which counts its own eight-byte header, then
            // a four-byte type; fewer than 8 bytes left fails the check.
            ArgumentChecks.checkArgument(this.buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = this.buffer.readInt();
            // 'vttc' box
            if (this.buffer.readInt() == 1987343459) {
                int remaining = boxSize - 8;
                CharSequence subtitle = null;
                BitmapBuilder cueBuilder = null;
                while (remaining > 0) {
                    ArgumentChecks.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int childSize = this.buffer.readInt();
                    int childType = this.buffer.readInt();
                    remaining -= 8;
                    // The child's body is read as a string before it is skipped, so unknown child
                    // types are still consumed; for example, a child of size 20 yields a 12-byte
                    // payload.
                    String payload = ByteUtil.readString(this.buffer.array(), this.buffer.position(), childSize - 8);
                    this.buffer.skip(childSize - 8);
                    // For example, boxSize 36 with one 28-byte child leaves 28, then 20 after the
                    // header, then 0 after the body.
                    remaining -= childSize - 8;
                    // 'sttg' settings box
                    if (childType == 1937011815) {
                        VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                        VttCueParser.parseCueSettingsList(payload, infoBuilder);
                        cueBuilder = infoBuilder.build();
                    // 'payl' text box
                    } else if (childType == 1885436268) {
                        subtitle = VttCueParser.parseText(null, payload.trim(), Collections.emptyList());
                    }
                }
                // A box without text still produces a cue, with empty text.
                if (subtitle == null) {
                    subtitle = "";
                }
                // With settings, the builder made from 'sttg' receives the text; otherwise a
                // default info builder is used.
                if (cueBuilder != null) {
                    cueBuilder.setText(subtitle);
                    cues.add(cueBuilder.build());
                } else {
                    VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                    infoBuilder.text = subtitle;
                    cues.add(infoBuilder.build().build());
                }
            } else {
                this.buffer.skip(boxSize - 8);
            }
        }
        output.consume(new ByteRangeList(cues, -9223372036854775807L, -9223372036854775807L));
    }
}
