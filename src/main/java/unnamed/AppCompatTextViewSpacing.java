/*
 * Routes the baseline-spacing setters to static helpers on AppCompatTextView, passing the wrapped
 * view that the constructor stores both in the superclass and in its own field.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class AppCompatTextViewSpacing extends AppCompatTextViewDelegate {

    public final AppCompatTextView textView;

    public AppCompatTextViewSpacing(AppCompatTextView view) {
        super(view);
        this.textView = view;
    }

    @Override
    public void setFirstBaselineToTopHeight(int height) {
        AppCompatTextView.b(this.textView, height);
    }

    @Override
    public void setLastBaselineToBottomHeight(int height) {
        AppCompatTextView.d(this.textView, height);
    }
}
