/*
 * Callback taking two AnimationSpec values and a Function0 for one animation call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.AnimationSpec;

public interface AnimationListener {
    void animate(final AnimationSpec spec1, final AnimationSpec spec2, final Function0 function0);
}
