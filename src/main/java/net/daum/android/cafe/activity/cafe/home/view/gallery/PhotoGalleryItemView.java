/*
 * Builds one gallery row of up to three photo views, choosing the row layout and each slot's size
 * code from the adapter's row type. bind fills the slots in order from a list of articles. Each
 * slot shows its article's first attached file and gets a click listener that reports the row
 * position and slot index to the adapter's click callback. Slots beyond the list size, or absent
 * from the inflated layout, are left untouched.
 */
package net.daum.android.cafe.activity.cafe.home.view.gallery;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.PhotoGalleryImageView;

public class PhotoGalleryItemView extends FrameLayout {

    private static final String LARGE = "C400x400a";
    private static final String MIDIUM = "C220x220a";
    private static final String SMALL = "C150x150a";

    private final PhotoGalleryAdapter.GalleryClickEvent galleryClick;

    /**
     * These are the per-slot size codes passed to update. Their defaults (large, medium, medium)
     * apply to the default layout branch.
     */
    private String photoSize1 = LARGE;
    private String photoSize2 = MIDIUM;
    private String photoSize3 = MIDIUM;

    private final PhotoGalleryImageView photoView1;
    private final PhotoGalleryImageView photoView2;
    private final PhotoGalleryImageView photoView3;

    public PhotoGalleryItemView(@NonNull Context context, PhotoGalleryAdapter.Type type, PhotoGalleryAdapter.GalleryClickEvent galleryClick) {
        super(context);

        int layoutId;
        // The default branch is listed first but is taken only for types other than the three
        // named cases, and it keeps the field defaults.
        switch (type) {
            default:
                layoutId = R.layout.item_photo_gallery_one;
                break;

            case ItemTwo:
                layoutId = R.layout.item_photo_gallery_two;
                setPhotoSize(MIDIUM, MIDIUM, MIDIUM);
                break;

            case ItemThree:
                layoutId = R.layout.item_photo_gallery_three;
                setPhotoSize(SMALL, SMALL, SMALL);
                break;

            case ItemTwoOne:
                layoutId = R.layout.item_photo_gallery_two_one;
                setPhotoSize(SMALL, SMALL, LARGE);
                break;
        }

        LayoutInflater.from(context).inflate(layoutId, this);
        // Rows need RecyclerView.LayoutParams: width matches the parent and height wraps the
        // content.
        setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        this.galleryClick = galleryClick;

        // Layouts with fewer slots lack the matching ids, so these can be null; bind checks each
        // one.
        photoView1 = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_1);
        photoView2 = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_2);
        photoView3 = (PhotoGalleryImageView) findViewById(R.id.item_photo_gallery_image_3);
    }

    private void setPhotoSize(String photoSize1, String photoSize2, String photoSize3) {
        this.photoSize1 = photoSize1;
        this.photoSize2 = photoSize2;
        this.photoSize3 = photoSize3;
    }

    public void bind(List<Article> articles, int position) {
        if (articles == null) {
            return;
        }

        int count = articles.size();

        // Example: a row of two articles fills slots 1 and 2 and leaves slot 3 showing whatever it
        // last held.
        if (count > 0 && photoView1 != null) {
            photoView1.setOnClickListener(itemClick(position, 0));
            photoView1.update(getAddfile(articles.get(0)), photoSize1);
        }

        if (count > 1 && photoView2 != null) {
            photoView2.setOnClickListener(itemClick(position, 1));
            photoView2.update(getAddfile(articles.get(1)), photoSize2);
        }

        if (count > 2 && photoView3 != null) {
            photoView3.setOnClickListener(itemClick(position, 2));
            photoView3.update(getAddfile(articles.get(2)), photoSize3);
        }
    }

    @Nullable
    private Addfiles.Addfile getAddfile(Article article) {
        // Returns null when an article has no attachment list or an empty one, and update then
        // receives null.
        if (article.getAddfiles() == null || article.getAddfiles().getAddfile() == null || article.getAddfiles().getAddfile().isEmpty()) {
            return null;
        }

        return (Addfiles.Addfile) article.getAddfiles().getAddfile().get(0);
    }

    @NonNull
    private View.OnClickListener itemClick(final int position, final int imageId) {
        // position is the row index in the adapter and imageId is the slot, 0 to 2, so the
        // receiver can locate the article.
        return view -> galleryClick.itemClick(position, imageId);
    }
}
