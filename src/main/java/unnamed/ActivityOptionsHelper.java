/*
 * Static wrappers that each forward one call to a platform or Material API, so callers can reach
 * these APIs through one class. Each method changes or uses only the object passed in, and the
 * class keeps no state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class ActivityOptionsHelper {
    /**
     * Changes the given options in place and discards the return value, unlike
     * withBackgroundActivityStart, which hands it back.
     */
    public static void allowBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        );
    }

    public static ReportImpressionRequest createReportImpressionRequest(
            long adSelectionId,
            AdSelectionConfig adSelectionConfig
    ) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    /**
     * Sets the same mode as allowBackgroundActivityStart but returns the result, so the call can
     * be chained.
     */
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
        );
    }

    public static BroadcastOptions withShareIdentityEnabled(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void doNothing() {
    }

    /**
     * Passes the raw mode value 4 straight to the platform setter.
     */
    public static void restrictBackgroundActivityStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(4);
    }

    public static void sendBroadcastWithOptions(
            Context context,
            Intent intent,
            Bundle options
    ) {
        // The null receiver permission means receivers need no permission to get this broadcast;
        // options carries the extra broadcast settings.
        context.sendBroadcast(intent, null, options);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void applyHandwritingBoundsOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets come from the caller; the top and bottom offsets are
        // always 0.
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
