/*
 * Implements TextViewSuperCaller for one AppCompatTextView by passing each auto-size and
 * text-classifier call, with the stored view, to a matching static method on AppCompatTextView and
 * returning its result unchanged. The class is abstract, so it is used only through a subclass,
 * and it keeps no state besides the view set in the constructor.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AppCompatTextViewDelegate implements TextViewSuperCaller {
    /**
     * The view handed to every forwarded static call; being final, it ties one delegate to one
     * view for its lifetime.
     */
    public final AppCompatTextView textView;

    public AppCompatTextViewDelegate(AppCompatTextView appCompatTextView) {
        this.textView = appCompatTextView;
    }

    @Override
    public int getAutoSizeMaxTextSize() {
        return AppCompatTextView.a(this.textView);
    }

    @Override
    public int getAutoSizeMinTextSize() {
        return AppCompatTextView.c(this.textView);
    }

    @Override
    public int getAutoSizeStepGranularity() {
        return AppCompatTextView.g(this.textView);
    }

    @Override
    public int[] getAutoSizeTextAvailableSizes() {
        return AppCompatTextView.h(this.textView);
    }

    @Override
    public int getAutoSizeTextType() {
        return AppCompatTextView.i(this.textView);
    }

    @Override
    public TextClassifier getTextClassifier() {
        return AppCompatTextView.j(this.textView);
    }

    @Override
    public void setAutoSizeTextTypeUniformWithConfiguration(int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        AppCompatTextView.k(this.textView, minTextSize, maxTextSize, stepGranularity, unit);
    }

    @Override
    public void setAutoSizeTextTypeUniformWithPresetSizes(int[] presetSizes, int unit) {
        AppCompatTextView.l(this.textView, presetSizes, unit);
    }

    @Override
    public void setAutoSizeTextTypeWithDefaults(int autoSizeTextType) {
        AppCompatTextView.m(this.textView, autoSizeTextType);
    }

    /**
     * This setter and the next two have empty bodies, so on this class they leave the view
     * untouched unless a subclass overrides them.
     */
    @Override
    public void setFirstBaselineToTopHeight(int firstBaselineToTopHeight) {
    }

    @Override
    public void setLastBaselineToBottomHeight(int lastBaselineToBottomHeight) {
    }

    @Override
    public void setLineHeight(int unit, float lineHeight) {
    }

    @Override
    public void setTextClassifier(TextClassifier textClassifier) {
        AppCompatTextView.n(this.textView, textClassifier);
    }
}
