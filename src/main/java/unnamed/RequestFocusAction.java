/*
 * Acts as a one-argument function: it asks its argument to take focus in the unboxed value of the
 * stored direction and returns the outcome boxed as a Boolean.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;

public final class RequestFocusAction implements Function1 {

    /**
     * kind only selects a switch branch; focusDirection is unboxed on every call.
     */
    public final int kind; public final FocusDirectionValue focusDirection;

    public RequestFocusAction(FocusDirectionValue focusDirection, int i) {
        this.kind = i; this.focusDirection = focusDirection; }

    // every kind requests focus in the stored direction the same way
    @Override public final Object invoke(Object obj) {
        int i = kind;
        FocusDirectionValue focusDirection = this.focusDirection;
        // Any argument that is not a FocusRequestTarget throws ClassCastException.
        FocusRequestTarget target = (FocusRequestTarget) obj;
        boolean requestFocus_3ESFkO8;
        switch (i) {
            case 0: {
                int ignored = AndroidComposeView.c.q0;
                requestFocus_3ESFkO8 = target.requestFocus_3ESFkO8(focusDirection.unbox_impl());
                break;
            }
            case 1: {
                int ignored = AndroidComposeView.c.q0;
                requestFocus_3ESFkO8 = target.requestFocus_3ESFkO8(focusDirection.unbox_impl());
                break;
            }
            default: {
                int ignored = AndroidComposeView.c.q0;
                requestFocus_3ESFkO8 = target.requestFocus_3ESFkO8(focusDirection.unbox_impl());
                break;
            }
        }
        // Boolean.valueOf returns one of the two cached Boolean instances, so no new object is
        // created per call.
        return Boolean.valueOf(requestFocus_3ESFkO8);
    }
}
