/*
 * Builds one row of the photo gallery list. The row's item type picks which layout is inflated and
 * the crop size each of up to three image slots loads. bind then fills those slots from the first
 * three articles of a list, and it relies on the image views and sizes the constructor sets. A tap
 * on a filled slot reports the row index and the slot's position to the shared click listener.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.cafe.image.ImageSpec;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.PhotoGalleryImageView;

import net.daum.android.cafe.R;
import unnamed.OnGalleryItemClickListener;

public final class PhotoGalleryItemView extends FrameLayout {

    /**
     * Square crop sizes shared by every row; each per-slot field below points at one of these.
     */
    public static final ImageSpec largeImageConfig = new ImageSpec.CropSpec(400, 400).stillImage();
    public static final ImageSpec mediumImageConfig = new ImageSpec.CropSpec(220, 220).stillImage();
    public static final ImageSpec smallImageConfig = new ImageSpec.CropSpec(150, 150).stillImage();

    public final PhotoGalleryImageView firstImageView;
    public final PhotoGalleryImageView secondImageView;
    public final PhotoGalleryImageView thirdImageView;
    public final OnGalleryItemClickListener itemClickListener;

    /**
     * These defaults belong to the one-image layout, which is used for ItemOne and whenever
     * itemType is null or a case not listed below: the first slot is large and the other two are
     * medium.
     */
    public ImageSpec firstImageConfig = largeImageConfig;
    public ImageSpec secondImageConfig = mediumImageConfig;
    public ImageSpec thirdImageConfig = mediumImageConfig;

    public PhotoGalleryItemView(Context context, PhotoGalleryAdapter.ItemType itemType, OnGalleryItemClickListener itemClickListener) {
        super(context);

        int layoutId = R.layout.item_photo_gallery_one;

        if (itemType != null) {
            switch (itemType) {
                case ItemTwo:
                    layoutId = R.layout.item_photo_gallery_two;

                    firstImageConfig = mediumImageConfig;
                    secondImageConfig = mediumImageConfig;
                    thirdImageConfig = mediumImageConfig;
                    break;
                case ItemThree:
                    layoutId = R.layout.item_photo_gallery_three;

                    firstImageConfig = smallImageConfig;
                    secondImageConfig = smallImageConfig;
                    thirdImageConfig = smallImageConfig;
                    break;
                // In this layout the first two slots load small crops and the third loads a large
                // one.
                case ItemTwoOne:
                    layoutId = R.layout.item_photo_gallery_two_one;

                    firstImageConfig = smallImageConfig;
                    secondImageConfig = smallImageConfig;
                    thirdImageConfig = largeImageConfig;
                    break;
            }
        }

        LayoutInflater.from(context).inflate(layoutId, this);
        // RecyclerView params make the row span the list width and take the height of its content.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        this.itemClickListener = itemClickListener;

        // A layout with fewer slots may have no view for an id; findViewById then returns null,
        // and bind skips that slot.
        firstImageView = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_1);
        secondImageView = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_2);
        thirdImageView = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_3);
    }

    /**
     * Slot i is filled from articleList.get(i) for i from 0 to 2, stopping at the list size, so a
     * list of two leaves the third slot untouched. A null list changes nothing. articleIndex is
     * the row index that clicks report, not an index into articleList. Each article shows its
     * first attachment at its slot's size.
     */
    public void bind(List<? extends Article> articleList, int articleIndex) {

        if (articleList == null) {
            return;
        }

        int articleListLen = articleList.size();

        if (articleListLen > 0) {
            PhotoGalleryImageView view = firstImageView;

            if (view != null) {
                Article article = articleList.get(0);

                // A blocked article gets an emptied, unclickable slot in place of its image.
                if (article.isBlocked()) {
                    view.setClickable(false);
                    view.clear();
                } else {
                    // The lambda captures articleIndex, so a tap on the first slot of row 4 calls
                    // itemClick(4, 0).
                    view.setOnClickListener(v -> itemClickListener.itemClick(articleIndex, 0));
                    view.update(article.getAddFileAt(0), this.firstImageConfig);
                }
            }
        }
        if (articleListLen > 1) {
            PhotoGalleryImageView view = secondImageView;
            if (view != null) {
                Article article = articleList.get(1);

                if (article.isBlocked()) {
                    view.setClickable(false);
                    view.clear();
                } else {
                    view.setOnClickListener(v -> itemClickListener.itemClick(articleIndex, 1));
                    view.update(article.getAddFileAt(0), this.secondImageConfig);
                }
            }
        }
        if (articleListLen > 2) {
            PhotoGalleryImageView view = thirdImageView;
            if (view != null) {
                Article article = articleList.get(2);

                if (article.isBlocked()) {
                    view.setClickable(false);
                    view.clear();
                } else {
                    view.setOnClickListener(v -> itemClickListener.itemClick(articleIndex, 2));
                    view.update(article.getAddFileAt(0), this.thirdImageConfig);
                }
            }
        }

    }
}
