/*
 * Spacing helper bound to an AppCompatTextView; its setLineHeight override forwards the int and
 * float arguments, with the stored view, to the static AppCompatTextView.e.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewLineHeightHelper extends AppCompatTextViewSpacing {
    public final AppCompatTextView textView3;

    public TextViewLineHeightHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView3 = appCompatTextView;
    }

    @Override
    public void setLineHeight(int i, float f) {
        AppCompatTextView.e(this.textView3, i, f);
    }
}
