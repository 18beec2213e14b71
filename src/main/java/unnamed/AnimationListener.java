package unnamed;

import kotlin.jvm.functions.Function0;

public interface AnimationListener {
    /**
     * Takes two scroll specs plus a no-argument function.
     */
    void animate(final ScrollAnimationSpec spec1, final ScrollAnimationSpec spec2, final Function0 function0);
}
