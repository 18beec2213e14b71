package unnamed;

public final class ParsedHeader {
    public final int type;
    public final long size;

    public ParsedHeader(int i10, long j) {
        this.type = i10;
        this.size = j;
    }

    /**
     * Reads exactly 8 bytes, then an int and a long. That is 12 bytes, so the long read goes past
     * the bytes filled here.
     */
    public static ParsedHeader parse(ExtractorInput extractorInput, ByteBufferWindow byteBufferWindow) {
        extractorInput.readFully(byteBufferWindow.getData(), 0, 8);
        byteBufferWindow.setPosition(0);
        return new ParsedHeader(byteBufferWindow.readInt(), byteBufferWindow.readLong());
    }
}
