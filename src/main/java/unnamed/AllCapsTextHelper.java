/*
 * Routes every call to one EditTextBehavior picked in the constructor: a pass-through behavior
 * when convertAllCaps is false, and a transforming one otherwise, including the one-argument
 * constructor. Each public method forwards straight to that delegate, so the delegate alone
 * decides how input filters, the enabled state and transformation methods change.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class AllCapsTextHelper {
    /**
     * Fixed at construction; turning caps on or off later goes through setAllCaps and keeps the
     * same delegate.
     */
    public final EditTextBehavior delegate;

    public AllCapsTextHelper(TextView textView) {
        this(textView, true);
    }

    public AllCapsTextHelper(TextView textView, boolean convertAllCaps) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!convertAllCaps) {
            this.delegate = new PassThroughTextBehavior(textView);
        } else {
            this.delegate = new TransformingTextBehavior(textView);
        }
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return this.delegate.filterInputs(filters);
    }

    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    public void setAllCaps(boolean allCaps) {
        this.delegate.setTransformed(allCaps);
    }

    public void setEnabled(boolean enabled) {
        this.delegate.setEditable(enabled);
    }

    public void updateTransformationMethod() {
        this.delegate.reset();
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return this.delegate.wrapTransformation(transformationMethod);
    }
}
