/*
 * inflate creates the layout detached and attaches it to the parent only when asked. It then wraps
 * the root through bind, which hands a null root to Logger4.throwNullPointer before constructing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the empty_layout layout (the "no items" block that screens include); only its
 * root is used.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    public final View rootView;

    public EmptyLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still takes layout params from the parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyLayoutBinding bind(View rootView) {
        if (rootView == null) {
            Logger4.throwNullPointer("rootView");
        }
        return new EmptyLayoutBinding(rootView);
    }
}
