/*
 * An abstract grid cell for one device photo, or for a camera entry marked by the id
 * Long.MIN_VALUE. The constructor inflates the layout and wires two click handlers. Each handler
 * posts an event on the Bus that carries the cell's position at click time. bind runs on every
 * reuse: it stores the new position first, then loads the thumbnail and sets the GIF mark, the
 * selection overlay and the badge. setBadge is left to subclasses.
 */
package net.daum.android.cafe.activity.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.adapter.SelectPhotoRecyclerAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;

public abstract class SelectPhotoItemView extends FrameLayout implements ItemViewBinder<DevicePhoto> {

    View selector;
    View previewIcon;
    ImageView image;
    ImageView gifChecker;
    TextView badge;
    ImageView imgChecker;

    private int position;
    /**
     * Holds "camera" for the camera cell, or the thumbnail path once it has loaded.
     */
    private String loadedPhotoUrl = "";

    public SelectPhotoItemView(Context context) {
        super(context);
        inflate(getContext(), R.layout.item_select_photo, this);
        afterSetContentView();
    }

    private void afterSetContentView() {
        selector = findViewById(R.id.item_select_photo_view_selector);
        previewIcon = findViewById(R.id.item_select_photo_preview);
        image = (ImageView) findViewById(R.id.item_select_photo_image);
        gifChecker = (ImageView) findViewById(R.id.item_select_gif_check_image);
        badge = (TextView) findViewById(R.id.item_select_photo_count);
        imgChecker = (ImageView) findViewById(R.id.item_select_view_check);
        // getPosition runs at click time, not at wiring time, so a reused cell reports the
        // position from its latest bind.
        previewIcon.setOnClickListener(view -> Bus.get().post(SelectPhotoRecyclerAdapter.EventType.OnClickPreview.setOnClick(getPosition())));
        setOnClickListener(view -> Bus.get().post(SelectPhotoRecyclerAdapter.EventType.OnClickItem.setOnClick(getPosition())));
    }

    @Override
    public void bind(ArrayAdapter adapter, DevicePhoto devicePhoto, int position) {
        // The position is set before anything else, so clicks after a rebind use the new value.
        setPosition(position);
        setImage(devicePhoto);
        setIsGif(devicePhoto);
        setBadge(devicePhoto);
        setSelectorVisibility(devicePhoto);
    }

    public void setImage(DevicePhoto photo) {
        if (photo.getId() == Long.MIN_VALUE) {
            // For the camera cell, the preview icon is hidden and any pending image load is
            // cleared so it cannot replace the camera icon.
            previewIcon.setVisibility(View.GONE);
            GlideImageLoader.getInstance().clear(image);
            image.setImageResource(R.drawable.ico_236_camera_on);
            saveThumnailLoaded("camera");
            setContentDescription(getContext().getResources().getString(R.string.SelectPhotoView_camera_content_description));
        } else {
            previewIcon.setVisibility(View.VISIBLE);
            final String thumbPath = photo.getThumbnail();
            // With no thumbnail path nothing is loaded, and the image from a previous bind is
            // cleared.
            if (thumbPath == null) {
                GlideImageLoader.getInstance().clear(image);
                clearImage();
            } else {
                // Both callbacks return false, so Glide itself puts the bitmap, or its error
                // handling, into the view. The path is recorded only when a bitmap arrives.
                GlideImageLoader.getInstance().loadLocalThumb(thumbPath, image, new RequestListener<String, Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        saveThumnailLoaded(thumbPath);
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                });
            }
            // The accessibility text fills a template with the photo's EXIF info or its
            // last-modified date.
            setContentDescription(CafeStringUtil.getTemplateMessage(getContext().getResources().getString(R.string.SelectPhotoView_image_content_description), photo.getExifInfoOrLastModifiedDate()));
        }
    }

    private void saveThumnailLoaded(String loadedPhotoUrl) {
        this.loadedPhotoUrl = loadedPhotoUrl;
    }

    private void setIsGif(DevicePhoto devicePhoto) {
        gifChecker.setVisibility(devicePhoto.isGif() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each subclass decides what the badge shows for a photo.
     */
    public abstract void setBadge(DevicePhoto devicePhoto);

    private void setSelectorVisibility(DevicePhoto devicePhoto) {
        // The selection overlay is shown only for photos whose selected flag is set.
        selector.setVisibility(devicePhoto.isSelected() ? View.VISIBLE : View.GONE);
    }

    public int getPosition() {
        return position;
    }

    public void clearImage() {
        if (image != null) {
            // Resource id 0 removes the current drawable from the view.
            image.setImageResource(0);
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
