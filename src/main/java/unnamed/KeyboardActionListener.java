/*
 * Callback that receives a keyboard action as a no-argument function to run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface KeyboardActionListener {
   void onKeyboardAction(Function0 action);
}
