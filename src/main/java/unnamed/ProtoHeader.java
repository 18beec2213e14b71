/*
 * Holds a version number; the constructor keeps only its first argument.
 */
package unnamed;

public final class ProtoHeader {
    public final int version;

    public ProtoHeader(int i, int i2, boolean z) {
        this.version = i;
    }
}
