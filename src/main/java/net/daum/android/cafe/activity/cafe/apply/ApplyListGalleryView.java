/*
 * Horizontal strip of the images attached to an apply board's notice. setImageLists stores the
 * list and installs a new horizontal layout manager and adapter on each call, and getData returns
 * that same stored list. Only the two-argument constructor, the one used for XML inflation,
 * inflates the layout and finds the RecyclerView.
 */
package net.daum.android.cafe.activity.cafe.apply;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.daum.android.cafe.model.apply.ApplyImage;

import unnamed.ApplyListGalleryAdapter;
import net.daum.android.cafe.R;
import unnamed.GalleryPhotoEventListener;

public class ApplyListGalleryView extends LinearLayout {
    public RecyclerView recyclerView;
    public ArrayList images;
    /**
     * Stored for the strip's image taps; ApplyListHeadView forwards its listener here.
     */
    public GalleryPhotoEventListener photoEventListener;

    public boolean levelUp = false;

    public ApplyListGalleryView(Context context) {
        super(context);
    }

    public ApplyListGalleryView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_apply_list_head_galleryview, this);
        recyclerView = findViewById(R.id.view_apply_list_head_galleryview_recycler_view);
    }

    /**
     * Gives the logging section name for the board kind held in levelUp.
     */
    private String getTiaraSection() {
        if (levelUp) {
            return "BOARD_LEVEL";
        } else {
            return "BOARD_FORM";
        }
    }

    public ArrayList<ApplyImage> getData() {
        return this.images;
    }

    public void setGalleryPhotoEventListener(GalleryPhotoEventListener listener) {
        this.photoEventListener = listener;
    }

    public void setImageLists(ArrayList<ApplyImage> images) {
        this.images = images;
        // The adapter gets this view and the stored list, so a second call replaces the previous
        // adapter entirely.
        ApplyListGalleryAdapter adapter = new ApplyListGalleryAdapter(this, this.images);
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setIsLevelUp(boolean isLevelUp) {
        this.levelUp = isLevelUp;
    }
}
