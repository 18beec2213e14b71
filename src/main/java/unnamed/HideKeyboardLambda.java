/*
 * A one-argument callback that hides the stored create-cafe view's soft keyboard each time it is
 * invoked, then returns Unit. Both classId branches behave identically.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl;

public final class HideKeyboardLambda implements Function1 {
    public final int classId;
    public final CreateCafeViewImpl view;

    public HideKeyboardLambda(CreateCafeViewImpl createCafeViewImpl, int classId) {
        this.classId = classId;
        this.view = createCafeViewImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateCafeViewImpl createCafeViewImpl = this.view;
        switch (this.classId) {
            case 0:
                ((Boolean) obj).getClass();
                // The argument is only type-checked: a non-Boolean throws ClassCastException and
                // null throws NullPointerException, both before the keyboard is hidden.
                createCafeViewImpl.hideSoftKeyboard();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                createCafeViewImpl.hideSoftKeyboard();
                return Unit.INSTANCE;
        }
    }
}
