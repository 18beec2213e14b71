/*
 * Holds the prompt layout's root and its two child views so callers reach them without lookups.
 * Both inflate overloads inflate the layout and hand the root to bind, which finds the message and
 * input views by id. The root must be a LinearLayout holding both ids, or bind throws.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import net.daum.android.cafe.R;

/**
 * View binding of daum_login_sdk_js_prompt_view: the prompt's message and its input field.
 */
public final class PromptDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final EditText description;

    private PromptDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull EditText description) {
        this.rootView = rootView;
        this.message = message;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand below, so attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.daum_login_sdk_js_prompt_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptDialogBinding bind(@NonNull View view) {
        TextView message = view.findViewById(R.id.message);
        EditText description = view.findViewById(R.id.description);
        // A missing id fails here, with the layout's resource name in the message, rather than
        // leaving a null field for later code.
        if (message == null || description == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.daum_login_sdk_js_prompt_view));
        }
        return new PromptDialogBinding((LinearLayout) view, message, description);
    }
}
