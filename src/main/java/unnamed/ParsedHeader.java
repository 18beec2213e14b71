package unnamed;

public final class ParsedHeader {
    public final int type;
    public final long size;

    public ParsedHeader(int i10, long j) {
        this.type = i10;
        this.size = j;
    }

    /**
     * Reads exactly 8 bytes, then the type as an int and the size as an unsigned
     * little-endian int, as RIFF chunk sizes are stored.
     */
    public static ParsedHeader parse(ExtractorInput extractorInput, ByteBufferWindow byteBufferWindow) {
        extractorInput.readFully(byteBufferWindow.getData(), 0, 8);
        byteBufferWindow.setPosition(0);
        return new ParsedHeader(byteBufferWindow.readInt(), byteBufferWindow.readLittleEndianUnsignedInt());
    }
}
