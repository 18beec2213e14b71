/*
 * Owns the image viewer's navigation bar: it wires the close, save and share buttons to the
 * activity and sets the title to the current position out of the total. ImageViewerView shows or
 * hides the bar together with the rest of the menu and calls title on every page change. The
 * button listener is installed once views are bound.
 */
package net.daum.android.cafe.activity.image.view;

import android.view.View;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EBean
public class ImageViewerViewNavigationBar {
    @RootContext
    ImageViewerActivity activity;

    @ViewById(R.id.cafe_layout)
    CafeLayout cafeLayout;


    @AfterViews
    void doAfterViews() {
        initNavigationBar();
    }

    private void initNavigationBar() {
        // One listener serves all bar buttons and dispatches by view id; other ids are ignored.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_close:
                        activity.finish();
                        break;
                    case R.id.navigation_button_save:
                        activity.save();
                        break;
                    case R.id.navigation_button_share:
                        activity.share();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void show() {
        cafeLayout.showNavigationBar();
    }

    public void hide() {
        cafeLayout.hideNavigationBar();
    }

    /**
     * Converts the zero-based index to one-based before filling the title template; index 0 of 12
     * images passes "1" and "12". A null argument throws during unboxing or toString.
     */
    public void title(Integer currentIndex, Integer total) {
        Integer currentIndexStartOne = currentIndex + 1;
        title(CafeStringUtil.getTemplateMessage(activity, R.string.ImageViewerActivity_title,
                new String[]{currentIndexStartOne.toString(), total.toString()}).toString());
    }

    private void title(String title) {
        cafeLayout.setNavigationBarTitle(title);
    }
}
