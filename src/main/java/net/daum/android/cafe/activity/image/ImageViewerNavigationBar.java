/*
 * Drives the image viewer's navigation bar, which it finds in the hosting activity's layout,
 * linking its save and close buttons to actions and exposing show, hide, title and save-button
 * state. Instances come from getInstance. afterSetContentView must run after the activity's
 * content view is set, because that is when the CafeLayout is looked up by id. Calls made before
 * then find cafeLayout null.
 */
package net.daum.android.cafe.activity.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;

class ImageViewerNavigationBar {
    private Context context;
    private CafeLayout cafeLayout;
    private ImageViewerActivity activity;

    private void doAfterViews() {
        initNavigationBar();
    }

    private void initNavigationBar() {
        // Save logs a tiaraClick, puts the save button into its progress state and starts the
        // activity's download. Close logs and finishes the activity. Any other button id is
        // ignored.
        cafeLayout.setOnClickNavigationBarButtonListener(view -> {
            switch (view.getId()) {
                case R.id.navigation_button_save:
                    activity.tiaraClick("download_btn");
                    setDownloadButtonInProgress();
                    activity.download();
                    break;
                case R.id.navigation_button_close:
                    activity.tiaraClick("cancel_btn");
                    activity.finish();
                    break;
                default:
                    break;
            }
        });
    }

    void show() {
        cafeLayout.showNavigationBar();
    }

    boolean isShownNavigationBar(){
        return cafeLayout.isShownNavigationBar();
    }

    void hide() {
        cafeLayout.hideNavigationBar();
    }

    /**
     * currentPosition is zero-based. For example, position 0 of 5 images fills the title template
     * with "1" and "5".
     */
    void setTitle(Integer currentPosition, Integer imageCount) {
        Integer current = currentPosition + 1;
        cafeLayout.setNavigationBarTitleWithSpannable(CafeStringUtil.getTemplateMessage(activity,
                R.string.NewImageViewerActivity_title, new String[]{current.toString(), imageCount.toString()}));
    }

    void setCopyEnabled(boolean enable){
        cafeLayout.setNavigationBarButtonEnabled(R.id.navigation_button_save, enable);
    }

    private ImageViewerNavigationBar(Context context){
        this.context = context;
        // activity is set only for an ImageViewerActivity context. The click handler and setTitle
        // both call into it.
        if(context instanceof ImageViewerActivity){
            activity = (ImageViewerActivity) context;
        }
    }

    void afterSetContentView() {
        // A non-Activity context has no view hierarchy to search, so setup is skipped and
        // cafeLayout stays null.
        if( context instanceof Activity == false ){
            return;
        }
        cafeLayout = (CafeLayout) findViewById(R.id.cafe_layout);
        doAfterViews();
    }

    void setDownloadButtonInProgress() {
        ProgressableView progressableView = (ProgressableView) findViewById(R.id.navigation_button_save);
        progressableView.setProgressing(true);
        progressableView.setProgressing(false);
    }

    /**
     * Requires an Activity context, because the cast fails otherwise.
     */
    private View findViewById(int id){
        return ((Activity) context).findViewById(id);
    }

    static ImageViewerNavigationBar getInstance(Context context) {
        return new ImageViewerNavigationBar(context);
    }
}
