/*
 * Controller for the video settings views. It shows the thumbnail and the current category,
 * toggles the tvpot and share check boxes, and offers a category dialog; the category list is
 * fetched through the fragment on first use. Finishing copies the boxes and the chosen category
 * into the AttachableVideo. If a category is set, it raises applyVideoSettingForce and removes the
 * fragment. The fragment's onPause then calls applyAttachableVideoIfNeeded, which hands the video
 * to WriteActivity. Cancel removes the fragment without copying anything, though the video is
 * still applied if the flag came in true.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.controller.BaseFragmentViewController;
import net.daum.android.cafe.image.ImageLoadController;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import net.daum.android.cafe.model.tvpot.TvpotCategories;
import net.daum.android.cafe.model.tvpot.TvpotCategory;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.ViewUtils;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class VideoSettingViewController extends BaseFragmentViewController implements View.OnClickListener {
    /**
     * Found by tag, so the fragment must already be added under VideoSettingFragment.TAG when
     * views are bound.
     */
    private VideoSettingFragment fragment;
    /**
     * The category picked in the dialog during this visit; null means the video keeps its existing
     * category.
     */
    private TvpotCategory curTvpotCategory;
    /**
     * Cache of the fetched list; when it is null or empty, the next category tap fetches again.
     */
    private TvpotCategories tvpotCategories;
    /**
     * When true, the video is handed to WriteActivity as the fragment is removed. It is set from
     * the arguments or by a successful finish.
     */
    private boolean applyVideoSettingForce;
    // - Layouts
    private CafeLayout cafeLayout;
    private ImageView image;
    private CheckBox tvpotCheck;
    private CheckBox shareCheck;
    private TextView tvpotCategoryButton;
    private AttachableVideo attachableVideo;

    public VideoSettingViewController(FragmentActivity fragmentActivity, View view) {
        super(fragmentActivity, view);
        // setupViews dereferences image and tvpotCategoryButton, so those views must be bound by
        // the time it runs.
        setupViews();
    }

    @Override
    protected void bindViews() {
        fragment = (VideoSettingFragment) findFragmentByTag(VideoSettingFragment.TAG);
        cafeLayout = (CafeLayout) findViewById(R.id.fragment_video_setting_cafe_layout);
        image = (ImageView) findViewById(R.id.fragment_video_setting_image);
        tvpotCheck = (CheckBox) findViewById(R.id.fragment_video_setting_checkbox_tvpot);
        shareCheck = (CheckBox) findViewById(R.id.fragment_video_setting_checkbox_share);
        tvpotCategoryButton = (TextView) findViewById(R.id.fragment_video_setting_category);
    }

    @Override
    protected void setupViews() {
        image.setOnClickListener(this);
        findViewById(R.id.fragment_video_setting_tvpot).setOnClickListener(this);
        findViewById(R.id.fragment_video_setting_share).setOnClickListener(this);
        tvpotCategoryButton.setOnClickListener(this);
    }

    public void doAfterViews(AttachableVideo attachableVideo, boolean applyVideoSettingForce) {
        this.attachableVideo = attachableVideo;
        this.applyVideoSettingForce = applyVideoSettingForce;
        initNavigationBar();

        String imageUri = attachableVideo.getThumbnailPath();
        ImageLoadController.displayImageForExifParams(imageUri, image, new SimpleImageLoadingListener());

        String categoryName = attachableVideo.getCategoryName();
        // An empty category name leaves the button with its layout text.
        if (CafeStringUtil.isNotEmpty(categoryName)) {
            tvpotCategoryButton.setText(categoryName);
        }
        // When the settings are forced, the boxes keep their layout defaults instead of the
        // video's saved values.
        if (applyVideoSettingForce == false) {
            tvpotCheck.setChecked(attachableVideo.isOpenTvpot());
            shareCheck.setChecked(attachableVideo.isAllowShare());
        }
    }

    private void initNavigationBar() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_cancel:
                        // Cancel only removes the fragment; box changes and any picked category
                        // are discarded.
                        fragment.remove();
                        break;
                    case R.id.navigation_button_finish:
                        completeVideoSetting();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image, both row containers and the category button share this listener. The
            // rows, not the boxes, receive the taps.
            case R.id.fragment_video_setting_image:
                onVideoThumbClick();
                break;
            case R.id.fragment_video_setting_tvpot:
                onTvpotCheckClick();
                break;
            case R.id.fragment_video_setting_share:
                onShareCheckClick();
                break;
            case R.id.fragment_video_setting_category:
                onTvpotCategoryClick();
                break;
        }
    }

    /*----------------------------------------------------------------------------------------
     * OnClick events
     *----------------------------------------------------------------------------------------*/
    private void onVideoThumbClick() {
        WriteArticleHelper.previewVideo(activity, attachableVideo);
    }

    private void onTvpotCategoryClick() {
        // The first tap fetches through the fragment, which calls back into
        // showCategoryDialog(TvpotCategories); later taps reuse the cache.
        if (tvpotCategories == null || tvpotCategories.isEmpty()) {
            fragment.startGetTvpotCategoryCommand();
        } else {
            showCategoryDialog();
        }
    }

    public void showCategoryDialog(TvpotCategories tvpotCategories) {
        setTvpotCategories(tvpotCategories);
        showCategoryDialog();
    }

    private void setTvpotCategories(TvpotCategories tvpotCategories) {
        this.tvpotCategories = tvpotCategories;
    }

    private void showCategoryDialog() {
        // Skips the dialog when ViewUtils reports that the activity cannot show one.
        if (ViewUtils.isEnableToShowDialog(activity) == false) {
            return;
        }
        final List<String> tvpotCategoryTitleList = new ArrayList<String>();
        // Titles and categories share indexes, so the dialog's which picks the matching
        // TvpotCategory. Example: for categories [Music, Game], tapping row 1 selects Game.
        final List<TvpotCategory> tvpotCategoryList = tvpotCategories.getList();
        for (TvpotCategory tvpotCategory : tvpotCategoryList) {
            tvpotCategoryTitleList.add(tvpotCategory.getName());
        }

        ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_flatdialog_list,
                android.R.id.text1,
                tvpotCategoryTitleList);

        CafeDialog.Builder builder = new CafeDialog.Builder(activity);
        builder.setTitle(R.string.WriteFragment_attach_video_select_category)
            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Picking only records the choice and updates the button; the video itself
                    // changes in completeVideoSetting.
                    setCategoryInfo(tvpotCategoryList.get(which));
                }
            })
            .setCancelable(true)
            .show();
    }

    private void setCategoryInfo(TvpotCategory category) {
        curTvpotCategory = category;
        tvpotCategoryButton.setText(category.getName());
    }

    private void onTvpotCheckClick() {
        // A row tap flips its box only while the box is enabled.
        if (tvpotCheck.isEnabled()) {
            tvpotCheck.setChecked(!tvpotCheck.isChecked());
        }
    }

    private void onShareCheckClick() {
        if (shareCheck.isEnabled()) {
            shareCheck.setChecked(!shareCheck.isChecked());
        }
    }

    /*----------------------------------------------------------------------------------------
     * AttachableVideo 세팅하기
     *----------------------------------------------------------------------------------------*/

    public void applyAttachableVideoIfNeeded() {
        // Does nothing unless the settings were forced by the arguments or confirmed by finish.
        // The cast requires the host activity to be a WriteActivity.
        if (applyVideoSettingForce) {
            ((WriteActivity)activity).applyAttachableVideo(attachableVideo);
        }
    }

    private void completeVideoSetting() {
        // The box states are written into the video even if the category check below refuses to
        // finish.
        attachableVideo.setOpenTvpot(tvpotCheck.isChecked());
        attachableVideo.setAllowShare(shareCheck.isChecked());
        // Example: a video with category id 0 and no pick shows the no-category toast and stays
        // open. Picking a category with id 5 sets id 5 and finishes.
        if (curTvpotCategory != null) {
            attachableVideo.setCategoryId(curTvpotCategory.getId());
            attachableVideo.setCategoryName(curTvpotCategory.getName());
        }
        // An id of zero or below means no category, so finishing is refused.
        if (attachableVideo.getCategoryId() <= 0) {
            ToastUtil.showToast(activity, R.string.WriteFragment_toast_video_no_category);
        } else {
            // The flag is raised before remove so that the removal's onPause check sees it and
            // applies the video.
            applyVideoSettingForce = true;
            fragment.remove();
        }
    }

}
