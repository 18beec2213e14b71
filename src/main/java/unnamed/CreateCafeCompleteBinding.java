/*
 * View binding for the create-cafe-complete layout, holding typed references to its root frame,
 * three action rows and two text views. inflate builds the view hierarchy and hands it to bind.
 * bind looks up each child by ID and builds the binding only when every one is found; otherwise it
 * logs the missing ID and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CreateCafeCompleteBinding implements ViewBinding {
    public final FrameLayout flRoot;
    public final LinearLayout llGoCafe;
    public final LinearLayout llInviteKakaotalk;
    public final LinearLayout llInviteSms;
    public final TextView tvCafeName;
    public final TextView tvCafeUrl;
    /**
     * This is the same FrameLayout as flRoot, because bind passes the root view for both; getRoot
     * returns it.
     */
    public final FrameLayout root;

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public CreateCafeCompleteBinding(FrameLayout view, FrameLayout flRoot, LinearLayout llGoCafe, LinearLayout llInviteKakaotalk, LinearLayout llInviteSms, TextView tvCafeName, TextView tvCafeUrl) {
        this.root = view;
        this.flRoot = flRoot;
        this.llGoCafe = llGoCafe;
        this.llInviteKakaotalk = llInviteKakaotalk;
        this.llInviteSms = llInviteSms;
        this.tvCafeName = tvCafeName;
        this.tvCafeUrl = tvCafeUrl;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static CreateCafeCompleteBinding inflate(LayoutInflater inflater) {
        return CreateCafeCompleteBinding.inflate(inflater, null, false);
    }

    public static CreateCafeCompleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true it is added by hand, which needs a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.create_cafe_complete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        return CreateCafeCompleteBinding.bind(inflate);
    }

    /**
     * The view must be a FrameLayout or the cast throws ClassCastException. IDs are checked in a
     * fixed order, from ll_go_cafe to tv_cafe_url, and the first one not found ends the search.
     */
    public static CreateCafeCompleteBinding bind(View view) {
        CreateCafeCompleteBinding createCafeCompleteBinding;
        FrameLayout frameLayout = (FrameLayout) view;
        LinearLayout findChildViewById;
        LinearLayout findChildViewById2;
        LinearLayout findChildViewById3;
        TextView findChildViewById4;
        TextView findChildViewById5;
        // id always holds the ID being looked up, so after a failure it names the view that was
        // not found.
        int id = R.id.ll_go_cafe;
        findChildViewById = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (findChildViewById == null) {
            createCafeCompleteBinding = null;
        } else {
            id = R.id.ll_invite_kakaotalk;
            findChildViewById2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 == null) {
                createCafeCompleteBinding = null;
            } else {
                id = R.id.ll_invite_sms;
                findChildViewById3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (findChildViewById3 == null) {
                    createCafeCompleteBinding = null;
                } else {
                    id = R.id.tv_cafe_name;
                    findChildViewById4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (findChildViewById4 == null) {
                        createCafeCompleteBinding = null;
                    } else {
                        id = R.id.tv_cafe_url;
                        findChildViewById5 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (findChildViewById5 != null) {
                            return new CreateCafeCompleteBinding(frameLayout, 
                                    frameLayout, 
                                    findChildViewById, 
                                    findChildViewById2, 
                                    findChildViewById3, 
                                    findChildViewById4, 
                                    findChildViewById5);
                        } else {
                            createCafeCompleteBinding = null;
                        }
                    }
                }
            }
        }

        // Reached only on failure, since success returns early. getResourceName turns the failing
        // ID into a readable name; if tv_cafe_name is absent, the message names that entry rather
        // than its integer.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // Always null at this point, so callers get a null binding rather than an exception.
        return createCafeCompleteBinding;
    }
}
