/*
 * Pairs an int code with raw bytes; the label decodes those bytes with the platform default
 * charset on every call.
 */
package unnamed;

public final class ByteArrayPayload implements Identified {
    public final int type;

    public final byte[] payload;

    public ByteArrayPayload(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public int getCode() {
        return this.type;
    }

    @Override
    public String getLabel() {
        return new String(this.payload);
    }
}
