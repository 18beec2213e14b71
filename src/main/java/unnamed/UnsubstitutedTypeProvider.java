/*
 * Supplies, on invoke, a type built by TypeUtils.makeUnsubstitutedType from the renderer and its
 * unsubstituted member scope, with a MemberScopeRefiner bound to this provider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;

public final class UnsubstitutedTypeProvider implements Invokable {
    public final SlotRenderer $renderer;

    public UnsubstitutedTypeProvider(SlotRenderer r) {
        this.$renderer = r;
    }

    @Override
    public final ValueProvider2 invoke() {
        return TypeUtils.makeUnsubstitutedType(this.$renderer, this.$renderer.getUnsubstitutedMemberScope(), new MemberScopeRefiner(this));
    }
}
