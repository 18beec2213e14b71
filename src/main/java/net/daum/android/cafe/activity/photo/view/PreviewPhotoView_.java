/*
 * Creates a PreviewPhotoView for a Context. After the activity's content view is set,
 * afterSetContentView_ fetches the pager and layout from the activity and the fragment tagged
 * PreviewPhotoFragment, then calls doAfterViews. init_ puts the context into the inherited
 * activity field only if it is a CafeFragmentBaseActivity.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.photo.PreviewPhotoFragment;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;

public final class PreviewPhotoView_ extends PreviewPhotoView {
    private Context context_;

    private PreviewPhotoView_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // A context that is not an Activity skips all lookups, leaving these fields unset and
        // doAfterViews uncalled.
        if (context_ instanceof  Activity) {
            viewPager = ((PhotoViewPager) findViewById(R.id.fragment_preview_photo_viewpager));
            cafeLayout = ((CafeLayout) findViewById(R.id.fragment_preview_photo_cafe_layout));
            rootFragment = ((PreviewPhotoFragment) findSupportFragmentByTag("PreviewPhotoFragment"));
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof CafeFragmentBaseActivity) {
            activity = ((CafeFragmentBaseActivity) context_);
        }
    }

    public static PreviewPhotoView_ getInstance_(Context context) {
        return new PreviewPhotoView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * This returns null when the context is not a FragmentActivity, and findFragmentByTag returns
     * null when no fragment has the tag.
     */
    private androidx.fragment.app.Fragment findSupportFragmentByTag(String tag) {
        if (context_ instanceof FragmentActivity) {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            return activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }
}
