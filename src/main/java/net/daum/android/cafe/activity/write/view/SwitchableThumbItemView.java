/*
 * Shows a Writable as a thumbnail image. initView stores the Writable and, if that Writable
 * provides a thumbnail, loads it in one of two ways. Video layouts get the URI set directly and a
 * fixed layout height. Any other thumbnail goes through initImageInfo. getWritableData and
 * getThumbUri read back from the stored Writable and the image view, so initView must come first.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.activity.write.widget.IWriteEditorThumbLayout;
import net.daum.android.cafe.activity.write.widget.SwitchableItem;
import net.daum.android.cafe.activity.write.widget.Writable;
import net.daum.android.cafe.activity.write.widget.WriteEditorVideoLayout;
import net.daum.android.cafe.model.write.WritableData;

public class SwitchableThumbItemView extends RelativeLayout implements IWriteEditorThumbLayout, SwitchableItem {
    
    private WriteEditorImageView imageView;
    private Writable writable;

    public SwitchableThumbItemView(Context context) {
        super(context);
        bindViews(context);
    }

    public SwitchableThumbItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews(context);
    }

    public SwitchableThumbItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_switchable_thumb, this, true);
        imageView = (WriteEditorImageView) findViewById(R.id.item_switchable_thumb_image);
    }

    @Override
    public void initWritable(WritableData writableData, OnWritableLayoutCallback callback) {
        
    }

    @Override
    public String getThumbUri() {
        return imageView.getImageUri();
    }

    @Override
    public WritableData getWritableData() {
        return writable.getWritableData();
    }

    @Override
    public void setImageByVisibility(Rect rect, String imageUri) {
        imageView.setImageByVisibility(rect, imageUri);
    }

    @Override
    public void initView(Writable writable) {
        this.writable = writable;
        // A Writable without a thumbnail is still stored, but the image view is left untouched.
        if (writable instanceof IWriteEditorThumbLayout) {
            String thumbUri = ((IWriteEditorThumbLayout) writable).getThumbUri();
            
            // The video check comes inside the thumbnail check, so only video layouts that also
            // provide a thumbnail reach it.
            if (writable instanceof WriteEditorVideoLayout) {
                imageView.setImageUri(thumbUri);
                imageView.setFixedLayoutHeight();
            } else {
                imageView.initImageInfo(thumbUri);
            }
        }
    }

    @Override
    public boolean draggable() {
        // Thumbnail items cannot be dragged.
        return false;
    }
}
