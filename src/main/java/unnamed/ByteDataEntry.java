/*
 * Immutable holder pairing raw bytes with a content type and file name; the array reference is
 * stored exactly as passed in.
 */
package unnamed;

public final class ByteDataEntry {

    public final byte[] data;
    public final String contentType;
    public final String fileName;


    public ByteDataEntry(byte[] data, String contentType, String fileName) {
        super();
        this.data = data;
        this.contentType = contentType;
        this.fileName = fileName;
    }
}
