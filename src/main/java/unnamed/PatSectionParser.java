package unnamed;

import java.util.Objects;

public final class PatSectionParser implements ChunkOutput {
    /**
     * A four-byte scratch buffer is reused for each program entry.
     */
    public final BitReader patBuffer;
    public final TsExtractor tsState;

    @Override
    public final void onPayloadStart(ResponseHeaders responseHeaders, ContentHandle tsPayloadExtractor, DecodeCallback output) {
    }

    public PatSectionParser(TsExtractor tsExtractor) {
        Objects.requireNonNull(tsExtractor);
        this.tsState = tsExtractor;
        this.patBuffer = new BitReader(new byte[4], 4);
    }

    /**
     * Parses a Program Association Table section. For each program entry it registers a reader for
     * that program's map PID.
     */
    @Override
    public final void consumeSection(ByteBufferWindow sectionData) {
        // Table id 0 identifies a PAT, and the top bit of the next byte is the section syntax
        // indicator. Sections failing either test are ignored.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() & 128) != 0) {
            // Skips the rest of the header: the section length low byte, stream id, version, and
            // the section and last section numbers.
            sectionData.skipBytes(6);
            int position = sectionData.getPosition() / 4;
            TsExtractor tsExtractor = this.tsState;
            for (int i = 0; i < position; i++) {
                BitReader patBuffer = this.patBuffer;
                sectionData.readInto(patBuffer, 4);
                // Each entry holds a 16-bit program number, 3 reserved bits and a 13-bit PID.
                // Example: bytes 00 01 E1 00 give program 1 and PID 256.
                int readBits = patBuffer.readBits(16);
                patBuffer.skipBits(3);
                // Program 0 points to network information, not a program map, so its PID is
                // skipped.
                if (readBits == 0) {
                    patBuffer.skipBits(13);
                } else {
                    int readBits2 = patBuffer.readBits(13);
                    // Readers already registered for a PID are kept, so entries that repeat in
                    // later sections add nothing new.
                    if (tsExtractor.payloadReaders.get(readBits2) == null) {
                        ChunkDecoder tsPayloadReader = new ChunkDecoder(new PmtSectionReader(tsExtractor, readBits2));
                        tsExtractor.payloadReaders.put(readBits2, tsPayloadReader);
                    }
                }
            }
            // Drops the reader keyed 0 once the table has been processed.
            tsExtractor.payloadReaders.remove(0);
        }
    }
}
