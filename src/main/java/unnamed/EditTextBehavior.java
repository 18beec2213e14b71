package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Hooks for adjusting the input filters and transformation method of a text field.
 */
public abstract class EditTextBehavior {

    /** Wrap the current [TransformationMethod] (if there is one). */
    public abstract TransformationMethod wrapTransformation(TransformationMethod method);

    /** Wrap the [InputFilter]s (if there are any). */
    public abstract InputFilter[] filterInputs(InputFilter[] inputs);

    /**
     * Whether this behavior is active. Returns false unless overridden.
     */
    public boolean isEnabled() {
        // The base class always reports inactive, so a subclass must override this to become
        // active.
        return false;
    }

    public abstract void reset();

    public abstract void setTransformed(boolean transformed);

    public abstract void setEditable(boolean editable);
}
