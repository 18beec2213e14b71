/*
 * Gives typed access to the message text, the progress bar and the cancel button of the shot
 * progress dialog, looked up once after inflating. The inflate overloads pass the fresh root to
 * bind. bind checks the three views in a fixed order, text, then progress bar, then cancel, and
 * throws at the first one missing, so a binding only exists with all three found. getRoot returns
 * the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of shot_progress_dialog: the progress of a shot (a table post's video) being made and uploaded, with a cancel button.
 */
public final class ShotProgressDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;
    public final ProgressBar pbShot;
    public final TextView btnCancel;

    private ShotProgressDialogBinding(LinearLayout rootView, TextView tvText, ProgressBar pbShot, TextView btnCancel) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.pbShot = pbShot;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShotProgressDialogBinding inflate(LayoutInflater inflater) {
        // The no-parent overload leaves the root unattached; its XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ShotProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked, so the value
        // passed to bind is always the dialog layout; attachToParent true with a null parent
        // throws in addView.
        View root = inflater.inflate(R.layout.shot_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static ShotProgressDialogBinding bind(View rootView) {
        int id;
        // Each lookup is checked right away and throws with its own id, so the message names the
        // first view missing in this order.
        id = R.id.tv_text;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pb_shot;
        ProgressBar pbShot = ViewBindings.findChildViewById(rootView, id);
        if (pbShot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout root is a LinearLayout; any other root throws
        // ClassCastException.
        return new ShotProgressDialogBinding((LinearLayout) rootView, tvText, pbShot, btnCancel);
    }
}
