/*
 * Node operation that ignores its arguments, applier, event sink and layout, and only asks the
 * writer to remove one fixed flag from its instances.
 */
package unnamed;

public final class FlagClearingLayoutSpec extends NodeOperation {
    public FlagClearingLayoutSpec(int intCount, int objectCount, boolean flag, int mask, ConstructorMarker marker) {
        super(intCount, objectCount, flag, mask, marker);
    }

    @Override
    public final void removeInstanceFlags(OperationArgs args, NodeApplier applier, androidx.compose.runtime.composer.linkbuffer.a writer, RecomposeEventSink eventSink, ComposeNodeLayout layout) {
        writer.removeAllInstancesOfFlags(67108864);
    }

    public static final int $stable = 0;

    /**
     * Shared instance, built with no int or object arguments and mask 3.
     */
    public static final FlagClearingLayoutSpec INSTANCE = new FlagClearingLayoutSpec(0, 0, false, 3, null);
}
