/*
 * Holds seven ImageViews of a LinearLayout-rooted layout: five numbered photo views and two big
 * ones. inflate creates the view and hands it to bind, which fetches each view through require.
 * require throws a NullPointerException naming the id it could not find, so bind either returns a
 * binding with all seven views present or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;

/**
 * View binding of otable_comment_photo: the photo slots of an open-cafe comment.
 */
public final class OtableCommentPhotoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivPhoto1;
    public final ImageView ivPhoto2;
    public final ImageView ivPhoto3;
    public final ImageView ivPhoto4;
    public final ImageView ivPhoto5;
    public final ImageView ivPhotoBig1;
    public final ImageView ivPhotoBig2;

    private OtableCommentPhotoBinding(LinearLayout rootView, ImageView ivPhoto1, ImageView ivPhoto2, ImageView ivPhoto3, ImageView ivPhoto4, ImageView ivPhoto5, ImageView ivPhotoBig1, ImageView ivPhotoBig2) {
        this.rootView = rootView;
        this.ivPhoto1 = ivPhoto1;
        this.ivPhoto2 = ivPhoto2;
        this.ivPhoto3 = ivPhoto3;
        this.ivPhoto4 = ivPhoto4;
        this.ivPhoto5 = ivPhoto5;
        this.ivPhotoBig1 = ivPhotoBig1;
        this.ivPhotoBig2 = ivPhotoBig2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OtableCommentPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtableCommentPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.otable_comment_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Shared lookup for every field; on a null result it turns the id into its resource name for
     * the message rather than returning null.
     */
    private static ImageView require(View rootView, int id) {
        ImageView view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /** Throws if a view of the layout is missing. */
    public static OtableCommentPhotoBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the root is cast first and a
        // non-LinearLayout root throws ClassCastException before any lookup; then the ids are
        // checked in the listed order, and the first missing one is reported, for example
        // iv_photo3 when photo 1 and 2 exist.
        return new OtableCommentPhotoBinding(
                (LinearLayout) rootView,
                require(rootView, R.id.iv_photo1),
                require(rootView, R.id.iv_photo2),
                require(rootView, R.id.iv_photo3),
                require(rootView, R.id.iv_photo4),
                require(rootView, R.id.iv_photo5),
                require(rootView, R.id.iv_photo_big1),
                require(rootView, R.id.iv_photo_big2));
    }
}
