/*
 * Keeps a TextView's image spans drawn. An index change invalidates the view when it is visible,
 * and readiness sets its text again before invalidating.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewRefresher implements IndexChangeListener, PreparedListener {
    public final TextView textView;

    public TextViewRefresher(TextView view) {
        this.textView = view;
    }

    @Override
    public void onIndexChange(ImageData data, int index) {
        int stableFlags = ImageSpanSupport.stableFlags;
        // Skips the redraw while the view is not shown. postInvalidate may be called from outside
        // the UI thread.
        if (this.textView.isShown()) {
            this.textView.postInvalidate();
        }
    }

    @Override
    public void onPrepared() {
        int stableFlags = ImageSpanSupport.stableFlags;
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE. For any other layer type the same text is set
        // again with its selection kept.
        if (this.textView.getLayerType() != 1) {
            this.textView.setTextKeepState(this.textView.getText());
        }
        this.textView.postInvalidate();
    }
}
