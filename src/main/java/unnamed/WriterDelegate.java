/*
 * Applies the held config writer to each target passed in; a target that is not a ConfigTarget
 * throws ClassCastException.
 */
package unnamed;

public final class WriterDelegate implements Consumer3 {
    public final RemoteConfigService writer;

    public WriterDelegate(RemoteConfigService writer) {
        this.writer = writer;
    }

    @Override
    public final void write(Object target) {
        ((ConfigTarget) target).apply(writer);
    }
}
