/*
 * View binding for the JS prompt layout, holding its LinearLayout root, an EditText and a
 * TextView. inflate builds the view and, if asked, adds it to the parent. bind then looks up both
 * required children and fails when either is missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class JsPromptBinding
implements ViewBinding {
    public final EditText description;
    public final TextView message;
    public final LinearLayout root;

    public JsPromptBinding(LinearLayout linearLayout, EditText editText, TextView textView) {
        this.root = linearLayout;
        this.description = editText;
        this.message = textView;
    }

    public static JsPromptBinding bind(View view) {
        // id always holds the lookup being tried, so the failure names the first missing view. If
        // description is found but message is not, the message id is reported.
        int id = R.id.description;
        EditText description = (EditText)ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = R.id.message;
            TextView message = (TextView)ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new JsPromptBinding((LinearLayout)view, description, message);
            }
        }
        // If Logger4.fail returns, bind yields null.
        Logger4.fail("Missing required view with ID: " + view.getResources().getResourceName(id));
        return null;
    }

    public static JsPromptBinding inflate(LayoutInflater layoutInflater) {
        return JsPromptBinding.inflate(layoutInflater, null, false);
    }

    public static JsPromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so that bind receives the inflated view itself as
        // root, then adds it to the parent by hand; viewGroup must be non-null when attachToParent
        // is true.
        View view = layoutInflater.inflate(R.layout.daum_login_sdk_js_prompt_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return JsPromptBinding.bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
