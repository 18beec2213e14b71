/*
 * Image viewer that receives a list of ImageItems and a starting index as extras. The
 * ImageViewerView bean presents the images and updates the current index through setCurIndex. save
 * and share hand the current item's original URL, together with the copy flag, to the download
 * helper. finish cancels pending image loads and clears the image memory cache.
 */
package net.daum.android.cafe.activity.image;

import android.content.Intent;
import android.content.res.Configuration;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseActivity;
import net.daum.android.cafe.activity.image.view.ImageViewerView;
import net.daum.android.cafe.activity.article.helper.ArticleImageDownloadHelper;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EActivity(R.layout.activity_image_viewer)
public class ImageViewerActivity extends CafeBaseActivity {
    public static int THUMBNAIL_SIZE = 40;
    public static int IMAGE_SIZE = 960;

    @Extra("PARAMS_IMAGE_ITEM_LIST")
    ArrayList<ImageItem> imageItems;
    @Extra("PARAMS_SELECTE_INDEX")
    int curIndex;

    @Extra("PARAMS_NO_ORIGIN")
    boolean isNoOrigin;

    /**
     * Defaults to true when the extra is absent; it is passed along with every download and share.
     */
    @Extra("PARAMS_IMAGE_COPY")
    boolean isCopyEnable = true;

    @Bean
    ImageViewerView imageViewerView;

    @Bean
    ArticleImageDownloadHelper articleImageDownloadHelper;

    @Bean
    CafeProgressDialog progressDialog;

    private boolean isSharing;

    public ArrayList<ImageItem> getImageItems() {
        return imageItems;
    }

    /**
     * Returns null for a missing list or an out-of-range index instead of throwing; for example,
     * index 3 in a three-item list gives null.
     */
    public ImageItem getImageItem(int index) {
        if (imageItems != null && index >= 0 && index < imageItems.size())
            return imageItems.get(index);

        return null;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void save() {
        articleImageDownloadHelper.downloadImage(imageItems.get(curIndex).getOriUrl(), isCopyEnable);
    }

    /**
     * Cancels the view's image loading and clears the memory cache once super.finish has run.
     */
    public void finish() {
        super.finish();
        imageViewerView.cancelImageLoadJob();

        ImageLoadController.clearMemoryCache(); // 메모리 캐시 삭제
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public void share() {
        // The sharing flag blocks repeated share requests until onActivityResult clears it.
        if (!articleImageDownloadHelper.isSharing()) {
            articleImageDownloadHelper.setSharing(true);
            articleImageDownloadHelper.shareImage(imageItems.get(curIndex).getOriUrl(), isCopyEnable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared for every request and result code, so any returning activity
        // re-enables sharing.
        articleImageDownloadHelper.setSharing(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The view is redrawn after a configuration change, such as rotation, that does not
        // recreate the activity.
        imageViewerView.refresh();
    }
}
