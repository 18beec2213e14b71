/*
 * Task that, when run, reports the held view to the reporter as not visible under the label "Ad
 * overlay".
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzfvt;

public final class OverlayVisibilityRunnable implements Runnable {
    public final OverlayReporter reporter;
    public final View view;

    public OverlayVisibilityRunnable(OverlayReporter reporter, View view) {
        this.reporter = reporter;
        this.view = view;
    }

    @Override
    public final void run() {
        this.reporter.zzd(this.view, zzfvt.NOT_VISIBLE, "Ad overlay");
    }
}
