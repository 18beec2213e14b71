/*
 * Subclass of SelectPhotoView that finds its views in the hosting Activity's window, attaches the
 * attach and edit click handlers, and creates the photo adapter, album adapter and guide manager
 * it works with. The constructor is private, so instances come from getInstance_, which runs init_
 * at once. afterSetContentView_ must be called after the Activity's content view is set. It then
 * forwards the same call to both adapters and the guide manager before doAfterViews. rebind swaps
 * the context and repeats init_.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.adapter.SelectAlbumAdapter_;
import net.daum.android.cafe.activity.photo.adapter.SelectPhotoAdapter_;
import net.daum.android.cafe.util.GuideManager_;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class SelectPhotoView_
    extends SelectPhotoView
{


    private Context context_;

    private SelectPhotoView_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    /**
     * Nothing is bound unless the context is an Activity, because findViewById below casts it.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            albumListView = ((ListView)findViewById(R.id.fragment_select_photo_album_list));
            wrapper = ((RelativeLayout)findViewById(R.id.fragment_select_layout_wrapper));
            countInfo = ((TextView)findViewById(R.id.fragment_select_photo_action_count));
            gridView = ((GridView)findViewById(R.id.fragment_select_photo_grid));
            actionLayout = findViewById(R.id.fragment_select_photo_action_layout);
            cafeLayout = ((CafeLayout)findViewById(R.id.fragment_select_photo_cafe_layout));
            {
                View view = findViewById(R.id.fragment_select_photo_action_attach);
                if (view!= null) {
                    view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickAttachButton();
                            }
                        });
                }
            }
            {
                View view = findViewById(R.id.fragment_select_photo_action_edit);
                if (view!= null) {
                    view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickEditButton();
                            }
                        });
                }
            }
            ((SelectPhotoAdapter_) adapter).afterSetContentView_();
            ((GuideManager_) guideManager).afterSetContentView_();
            ((SelectAlbumAdapter_) selectAlbumAdapter).afterSetContentView_();
            // This runs last so the parent sees every field above and the collaborators' views
            // already bound.
            doAfterViews();
        }
    }

    /**
     * The lookup searches the whole Activity window rather than this view's children. A
     * non-Activity context throws ClassCastException.
     */
    public View findViewById(int resId) {
        Activity activity = ((Activity) context_);
        return activity.findViewById(resId);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // The activity field is only assigned for a PickPhotoActivity host. Otherwise it is left
        // unchanged.
        if (context_ instanceof PickPhotoActivity) {
            activity = ((PickPhotoActivity) context_);
        }
        // These are reassigned on every init_, so rebind replaces them with whatever the factories
        // return for the new context.
        adapter = SelectPhotoAdapter_.getInstance_(context_);
        guideManager = GuideManager_.getInstance_(context_);
        selectAlbumAdapter = SelectAlbumAdapter_.getInstance_(context_);
    }

    public static SelectPhotoView_ getInstance_(Context context) {
        return new SelectPhotoView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
