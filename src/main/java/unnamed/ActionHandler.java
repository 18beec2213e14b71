/*
 * Declares a Kotlin suspend-style action callback; the trailing Continuation receives its Unit
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;

public interface ActionHandler {
    Object onAction(Context context, ActionScope actionScope, ActionParams actionParams, Continuation<? super Unit> continuation);
}
