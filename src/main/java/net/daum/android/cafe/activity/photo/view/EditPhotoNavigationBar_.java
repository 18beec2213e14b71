/*
 * Creates an EditPhotoNavigationBar tied to a Context. When afterSetContentView_ is called, it
 * looks up the edit-photo layout in the activity and the fragment tagged EditPhotoFragment, then
 * calls doAfterViews. init_ stores the context in the inherited activity field only when it is a
 * CafeFragmentBaseActivity. EditPhotoView_ creates this bar and calls its afterSetContentView_
 * from its own.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeFragmentBaseActivity;
import net.daum.android.cafe.activity.photo.EditPhotoFragment;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class EditPhotoNavigationBar_ extends EditPhotoNavigationBar {
    private Context context_;

    private EditPhotoNavigationBar_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof  Activity) {
            cafeLayout = ((CafeLayout) findViewById(R.id.fragment_edit_photo_cafe_layout));
            // This is null when the context is not a FragmentActivity or when no fragment carries
            // this tag, so the fragment must already be added under this tag when views are wired.
            rootFragment = ((EditPhotoFragment) findSupportFragmentByTag("EditPhotoFragment"));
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

    public static EditPhotoNavigationBar_ getInstance_(Context context) {
        return new EditPhotoNavigationBar_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private androidx.fragment.app.Fragment findSupportFragmentByTag(String tag) {
        if (context_ instanceof FragmentActivity) {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            return activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }
}
