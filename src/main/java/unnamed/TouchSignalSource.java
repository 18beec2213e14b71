/*
 * Contract for a signal source that names itself and reports a type. It yields signals as
 * ResultFuture values in general, per context, or per ad format, view and activity, and it also
 * takes raw input events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface TouchSignalSource {

    String getIdentifier();

    ResultFuture fetchSignals();

    ResultFuture fetchContextSignals(Context context);

    ResultFuture collectSignal(Context context, String adFormat,
                               View adView, Activity activity);

    ResultFuture collectSignalAsync(Context context, String adFormat,
                                    View adView, Activity activity);

    void handleInputEvent(InputEvent inputEvent);

    int getType();
}
