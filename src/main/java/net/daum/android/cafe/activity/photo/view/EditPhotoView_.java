package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.EditPhotoFragment;
import net.daum.android.cafe.activity.photo.adapter.FilterListAdapter_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.list.HorizontalListView;
import net.daum.android.cafe.widget.photoviewer.PhotoViewPager;

/**
 * Creates an EditPhotoView whose init_ also builds a FilterListAdapter_ and an
 * EditPhotoNavigationBar_ from the same Context. afterSetContentView_ looks up the layout, filter
 * list and pager in the activity and the EditPhotoFragment by tag. It then forwards the same call
 * to the adapter and the bar, and only after that runs doAfterViews, so both helpers are wired
 * before the view's own setup uses them.
 */
public final class EditPhotoView_ extends EditPhotoView {
    private Context context_;

    private EditPhotoView_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof  Activity) {
            cafeLayout = ((CafeLayout) findViewById(R.id.fragment_edit_photo_cafe_layout));
            filterListView = ((HorizontalListView) findViewById(R.id.fragment_edit_photo_filter_list));
            viewPager = ((PhotoViewPager) findViewById(R.id.fragment_edit_photo_viewpager));
            // This is null unless the context is a FragmentActivity holding a fragment with this
            // tag.
            rootFragment = ((EditPhotoFragment) findSupportFragmentByTag("EditPhotoFragment"));
            ((FilterListAdapter_) filterListAdapter).afterSetContentView_();
            ((EditPhotoNavigationBar_) navigationBar).afterSetContentView_();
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
        // rebind creates new helper instances rather than rebinding the old ones, so references
        // taken earlier keep the previous context.
        filterListAdapter = FilterListAdapter_.getInstance_(context_);
        navigationBar = EditPhotoNavigationBar_.getInstance_(context_);
    }

    public static EditPhotoView_ getInstance_(Context context) {
        return new EditPhotoView_(context);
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
