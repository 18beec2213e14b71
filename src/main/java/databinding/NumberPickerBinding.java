/*
 * Binds number_picker, a layout whose root is itself a NumberPicker, and exposes that one view
 * twice. bind does no child lookup, only a null check and a cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;

/**
 * View binding of number_picker: a single NumberPicker, the view CafeNumberPicker wraps in
 * Compose.
 */
public final class NumberPickerBinding implements ViewBinding {
    public final NumberPicker rootView;
    /**
     * The same object as rootView, because the layout is a single picker; either field may be
     * used.
     */
    public final NumberPicker numberPicker;

    private NumberPickerBinding(NumberPicker rootView, NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    @Override
    public NumberPicker getRoot() {
        return rootView;
    }

    public static NumberPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NumberPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.number_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NumberPickerBinding bind(View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would give a binding
        // with two null fields; here it throws with the message rootView instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here.
        NumberPicker numberPicker = (NumberPicker) rootView;
        return new NumberPickerBinding(numberPicker, numberPicker);
    }
}
