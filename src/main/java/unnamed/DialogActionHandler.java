/*
 * One Function1 class serves two callbacks for a DialogWrapper, chosen by classId: one handles a
 * back press and the other shows the dialog inside a disposable effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

public final class DialogActionHandler implements Function1 {
   public final int classId;
   public final DialogWrapper dialog;

   public DialogActionHandler(DialogWrapper dialog, int classId) {
      this.classId = classId;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.classId;
      DialogWrapper dialog = this.dialog;
      // 0: back press handling, otherwise: shows the dialog for the effect scope
      switch (id) {
         case 0:
            OnBackPressedCallback callback = (OnBackPressedCallback) arg;
            // The dismiss request fires only when the dialog properties allow dismissing on back
            // press; otherwise the handler does nothing and still returns Unit.
            if (dialog.properties.getShouldDismissOnBackPress()) {
               dialog.onDismissRequest.invoke();
            }

            return Unit.INSTANCE;
         default:
            DisposableEffectScope scope = (DisposableEffectScope) arg;
            dialog.show();
            // This branch returns a DialogDisposeResult that wraps the same dialog instead of
            // Unit.
            return new DialogDisposeResult(dialog);
      }
   }
}
