/*
 * A no-argument callback that captures a kind code, a boolean and a one-argument function, and
 * picks one of four actions by the kind code each time it is invoked. Kinds 1 and 2 return
 * whatever a helper function in another class returns. Kind 0 and every other kind pass a value
 * derived from the boolean to the function and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.selector.MultipleImageSelectorKt;
import com.kakao.kandinsky.textedit.ui.EditTabBarKt;

import net.daum.android.cafe.external.tiara.Layer;

public final class BooleanDispatcher implements Function0 {
    public final int kind;
    public final Function1 function;
    public final boolean flag;

    public BooleanDispatcher(int i, boolean z, Function1 function1) {
        this.kind = i;
        this.function = function1;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.function;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                // Kind 0 sends a share-button event for the article share layer when the flag is
                // true, and the shared no-op event when it is false.
                function1.invoke(z ? new ShareButtonEvent(Layer.article_share_btn) : NoneEvent.INSTANCE);
                return unit;
            case 1:
                return EditTabBarKt.c(function1, z);
            case 2:
                return MultipleImageSelectorKt.b(function1, z);
            default:
                // Any kind other than 0 to 2 sends the inverse, so a stored true makes the
                // function receive false.
                function1.invoke(Boolean.valueOf(!z));
                return unit;
        }
    }
}
