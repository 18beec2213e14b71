package unnamed;

public final class UnsubstitutedTypeProvider implements Invokable {
    public final SlotRenderer $renderer;

    public UnsubstitutedTypeProvider(SlotRenderer r) {
        this.$renderer = r;
    }

    @Override
    public final ValueProvider2 invoke() {
        return kotlin.reflect.jvm.internal.impl.types.w.makeUnsubstitutedType(this.$renderer, this.$renderer.getUnsubstitutedMemberScope(), new MemberScopeRefiner(this));
    }
}
