/*
 * Binds ten child views of a writing screen whose root is a LinearLayout: a close button, a table
 * selector row with its name text and icon, a post button, a title EditText, a KeditorView with
 * its KeditorToolbar and two TextViews named for copy and paste. inflate creates the view from
 * activity_otable_write and passes it to bind. bind looks up each view in field order and throws a
 * NullPointerException for the first one missing, so a returned binding has every field set. The
 * fields are public and final, so callers read them directly after binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.keditor.KeditorView;
import com.kakao.keditor.toolbar.KeditorToolbar;
import net.daum.android.cafe.R;

/**
 * View binding of activity_otable_write: the table post writing screen (close, table selector, post, title, editor,
 * the dev-only copy/paste buttons and the editor's toolbar).
 */
public final class OtableWriteBinding implements ViewBinding {
    /**
     * Named root rather than rootView; getRoot returns it, and it is the same view bind received.
     */
    public final LinearLayout root;
    public final ImageView btnClose;
    public final LinearLayout llSelectTable;
    public final TextView tvTableName;
    public final ImageView ivSelectTable;
    public final TextView btnPost;
    public final EditText etTitle;
    /**
     * The editor and toolbar are separate views looked up independently; this binding does not
     * link them.
     */
    public final KeditorView keditorView;
    /**
     * Required like every other field: bind throws if either is absent, so neither can be dropped
     * from the layout without changing bind.
     */
    public final TextView btnDebugCdmCopy;
    public final TextView btnDebugCdmPaste;
    public final KeditorToolbar keditorToolbar;

    private OtableWriteBinding(LinearLayout root, ImageView btnClose, LinearLayout llSelectTable, TextView tvTableName, ImageView ivSelectTable, TextView btnPost, EditText etTitle, KeditorView keditorView, TextView btnDebugCdmCopy, TextView btnDebugCdmPaste, KeditorToolbar keditorToolbar) {
        this.root = root;
        this.btnClose = btnClose;
        this.llSelectTable = llSelectTable;
        this.tvTableName = tvTableName;
        this.ivSelectTable = ivSelectTable;
        this.btnPost = btnPost;
        this.etTitle = etTitle;
        this.keditorView = keditorView;
        this.btnDebugCdmCopy = btnDebugCdmCopy;
        this.btnDebugCdmPaste = btnDebugCdmPaste;
        this.keditorToolbar = keditorToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OtableWriteBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static OtableWriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is activity_otable_write, not a name matching the class; attachToRoot false
        // makes inflate return its root.
        View root = inflater.inflate(R.layout.activity_otable_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OtableWriteBinding bind(View rootView) {
        // id is reassigned before each lookup and read only in the throw, so the message names the
        // view that failed.
        int id;
        // The checks run in field order, so when several views are missing only the first is
        // reported, btn_close if it is absent.
        id = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ll_select_table;
        LinearLayout llSelectTable = ViewBindings.findChildViewById(rootView, id);
        if (llSelectTable == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_table_name;
        TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
        if (tvTableName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_select_table;
        ImageView ivSelectTable = ViewBindings.findChildViewById(rootView, id);
        if (ivSelectTable == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_post;
        TextView btnPost = ViewBindings.findChildViewById(rootView, id);
        if (btnPost == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.et_title;
        EditText etTitle = ViewBindings.findChildViewById(rootView, id);
        if (etTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // KeditorView must be the library type at keditor_view; a view of another class makes the
        // assignment throw ClassCastException rather than reach the null check.
        id = R.id.keditor_view;
        KeditorView keditorView = ViewBindings.findChildViewById(rootView, id);
        if (keditorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_debug_cdm_copy;
        TextView btnDebugCdmCopy = ViewBindings.findChildViewById(rootView, id);
        if (btnDebugCdmCopy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_debug_cdm_paste;
        TextView btnDebugCdmPaste = ViewBindings.findChildViewById(rootView, id);
        if (btnDebugCdmPaste == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.keditor_toolbar;
        KeditorToolbar keditorToolbar = ViewBindings.findChildViewById(rootView, id);
        if (keditorToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Arguments follow the constructor's order; swapping two views of the same type, such as
        // the TextViews, would compile but bind the wrong views.
        return new OtableWriteBinding((LinearLayout) rootView, btnClose, llSelectTable, tvTableName, ivSelectTable, btnPost, etTitle, keditorView, btnDebugCdmCopy, btnDebugCdmPaste, keditorToolbar);
    }
}
