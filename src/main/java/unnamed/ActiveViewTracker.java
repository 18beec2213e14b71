/*
 * Records an ad view's visibility and a timestamp, and sends a JSON snapshot of that state to a
 * listener. onViewUpdate writes each update into the shared viewState, but only dispatches while
 * active view is enabled. dispatchState turns viewState into JSON through jsonSource and runs the
 * delivery on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.gms.common.util.Clock;

public final class ActiveViewTracker implements ActiveViewCallback {

    public final Executor executor;

    public final JsonSource jsonSource;

    public final Clock clock;

    public boolean activeViewEnabled = false;

    public boolean suppressed = false;

    public final ViewState viewState = new ViewState();

    public AdSignalsHost listener;

    public ActiveViewTracker(Executor executor, JsonSource jsonSource, Clock clock) {
        this.executor = executor;
        this.jsonSource = jsonSource;
        this.clock = clock;
    }

    /**
     * The JSON is built even when no listener is set. A JSON failure is logged, and nothing is
     * delivered.
     */
    public final void dispatchState() {
        try {
            JSONObject json = this.jsonSource.toJson(this.viewState);
            if (this.listener != null) {
                // Delivery runs on the executor, not on the caller's thread, and uses the JSON
                // built at this point.
                this.executor.execute(new DispatchRunnable(this, json));
            }
        } catch (JSONException e) {
            LogTags.error("Failed to call video active view js", e);
        }
    }

    public final void setListener(AdSignalsHost adSignalsHost) {
        this.listener = adSignalsHost;
    }

    public final void disableActiveView() {
        this.activeViewEnabled = false;
    }

    public final void enableActiveView() {
        // Enabling sends the current state at once instead of waiting for the next update.
        this.activeViewEnabled = true;
        dispatchState();
    }

    @Override
    public final void onViewUpdate(ViewUpdate viewUpdate) {
        boolean z;
        // While suppressed, every update is recorded as not visible, whatever the update itself
        // reports.
        if (this.suppressed) {
            z = false;
        } else {
            z = viewUpdate.visible;
        }
        ViewState viewState = this.viewState;
        viewState.visible = z;
        // The clock must be a Clock, or the cast throws. The state is still recorded when
        // disabled, so enabling later sends fresh data.
        viewState.timestamp = ((Clock) this.clock).elapsedRealtime();
        viewState.update = viewUpdate;
        if (this.activeViewEnabled) {
            dispatchState();
        }
    }

    public final void setSuppressed(boolean z) {
        this.suppressed = z;
    }
}
