/*
 * Declares a signal source whose collection methods each return a ResultFuture: one with no
 * context, one for a given Context, and ones for click and touch input. It also records and counts
 * input events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface AdSignalProvider2 {
    String getVersion();

    ResultFuture createSignals();

    ResultFuture getSignalsForContext(Context context);

    ResultFuture getClickSignals(Context context, String str, View view, Activity activity);

    ResultFuture getTouchSignals(Context context, String str, View view, Activity activity);

    void recordInputEvent(InputEvent inputEvent);

    int getInputEventCount();
}
