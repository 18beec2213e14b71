/*
 * One Function1 whose action is picked by type. Type 0 treats the argument as an effect scope,
 * shows the dialog and returns a DialogDisposable for it. Any other type treats the argument as a
 * back-press callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionHandler3 implements Function1 {
    public final int type;
    public final DialogWrapper dialog;

    public DialogActionHandler3(DialogWrapper dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        DialogWrapper dialog = this.dialog;
        switch (i) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                dialog.show();
                return new DialogDisposable(dialog);
            default:
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) obj;
                // The dismiss request fires only when the dialog's properties allow dismissal on
                // back press; otherwise the back press is consumed with no effect.
                if (dialog.properties.getDismissOnBackPress()) {
                    dialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
