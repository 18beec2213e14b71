/*
 * View binding for the dialog_recommend_use_fingerprint layout. It holds typed references to the
 * root LinearLayout, the title and content text views, the negative and neutral button text views,
 * and the wrapping layouts. inflate creates the view tree and passes it to bind, which looks up
 * each child by ID; getRoot returns the root captured in bind.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FingerprintAlertDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root is the view passed to bind, cast to LinearLayout, so the layout's top element must
     * be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout fingerprintAlertButtonWrap;
    public final TextView fingerprintAlertContent;
    public final LinearLayout fingerprintAlertContentsWrap;
    public final TextView fingerprintAlertNegativeBtn;
    public final TextView fingerprintAlertNeutralBtn;
    public final TextView fingerprintAlertTitle;
    public final LinearLayout fingerprintAlertWrap;

    /**
     * Arguments come in the order bind finds the children, after the root; the last LinearLayout
     * becomes fingerprintAlertWrap.
     */
    public FingerprintAlertDialogBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout4) {
        this.rootView = linearLayout;
        this.fingerprintAlertButtonWrap = linearLayout2;
        this.fingerprintAlertContent = textView;
        this.fingerprintAlertContentsWrap = linearLayout3;
        this.fingerprintAlertNegativeBtn = textView2;
        this.fingerprintAlertNeutralBtn = textView3;
        this.fingerprintAlertTitle = textView4;
        this.fingerprintAlertWrap = linearLayout4;
    }

    public static FingerprintAlertDialogBinding bind(View view) {
        // The children are looked up in a fixed order, and the search stops at the first one
        // missing. i always holds the ID just tried, so the failure message names exactly that
        // view.
        int i = R.id.fingerprint_alert_button_wrap;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.fingerprint_alert_content;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.fingerprint_alert_contents_wrap;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.fingerprint_alert_negative_btn;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.fingerprint_alert_neutral_btn;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.fingerprint_alert_title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = R.id.fingerprint_alert_wrap;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    // The view itself becomes the root; a view that is not a
                                    // LinearLayout throws ClassCastException here even when every
                                    // child was found.
                                    return new FingerprintAlertDialogBinding((LinearLayout) view, linearLayout, textView, linearLayout2, textView2, textView3, textView4, linearLayout3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name, such as the fingerprint_alert_title entry when the title is missing. null
        // is returned if Logger4.fail returns.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Creates a detached view with no parent.
     */
    public static FingerprintAlertDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FingerprintAlertDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // false keeps the inflater from attaching the view itself, while a non-null parent still
        // supplies layout parameters. The view is added only when z is true, and viewGroup must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_recommend_use_fingerprint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    /**
     * Returns the same object that was passed to bind.
     */
    @Override // unnamed.RootBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
