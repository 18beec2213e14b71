package unnamed;

/**
 * One class serves two composables; kind picks the target, with 0 for BadgedBox and 1 for
 * BadgedContent.
 */
public final class ComposableLambda3 implements nu6 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final Modifier2 $content;
    public final TriArgFunction $modifier;
    public final TriArgFunction $trailing;

    /**
     * Parameter order differs from the other constructor only to tell the two overloads apart;
     * this one sets kind 1.
     */
    public ComposableLambda3(Modifier2 $content, TriArgFunction $modifier, TriArgFunction $trailing, int $$changed, int $$default) {
        this.kind = 1;
        this.$content = $content;
        this.$modifier = $modifier;
        this.$trailing = $trailing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    public ComposableLambda3(TriArgFunction $modifier, Modifier2 $content, TriArgFunction $trailing, int $$changed, int $$default) {
        this.kind = 0;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$trailing = $trailing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    ((Integer) p2).intValue();
                    // Bit 1 is forced on in the changed flags before they are updated for the
                    // re-invocation, matching the compose recomposition calling convention.
                    final int $changed = RecomposeUtils.updateChangedFlags(($$changed | 1));
                    BadgeComposables.BadgedBox(this.$modifier, this.$content, this.$trailing, (mb3) p1, $changed, this.$$default);
                    return nfi.INSTANCE;
                }
            default:
                {
                    ((Integer) p2).intValue();
                    final int $changed = RecomposeUtils.updateChangedFlags(($$changed | 1));
                    BadgedContentKt.BadgedContent(this.$content, this.$modifier, this.$trailing, (mb3) p1, $changed, this.$$default);
                    return nfi.INSTANCE;
                }
        }
    }
}
