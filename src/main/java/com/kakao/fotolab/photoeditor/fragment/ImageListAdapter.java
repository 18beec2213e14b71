/*
 * Binds a list of ImageInfo entries to RecyclerView rows, each showing one ThumbnailView sized
 * from the image's dimensions and EXIF rotation and then filled by Universal Image Loader. One
 * checked position marks the selected row. Row taps reach the OnClickListener through the
 * ViewHolder. setImageInfos must run before the list is laid out, because getItemCount and binding
 * read the list directly.
 */
package com.kakao.fotolab.photoeditor.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.fotolab.photoeditor.PhotoEditorResources;
import com.kakao.fotolab.photoeditor.common.ImageSize;
import com.kakao.fotolab.photoeditor.data.ImageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.kakao.fotolab.photoeditor.widget.ThumbnailView;

import java.util.List;

/**
 * 이미지 썸네일 리스트 어댑터
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {
    private final static String TAG = "ImageListAdapter";

    private Context mContext;
    private List<ImageInfo> mImageInfos;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row shows as
     * selected until updateCheckedPosition changes it.
     */
    private int mCheckedPosition;
    private OnClickListener mOnClickListener;
    private DisplayImageOptions mDisplayOptions;

    public interface OnClickListener {
        void onImageClick(ImageInfo imageInfo, int position);
    }

    public ImageListAdapter(Context context) {
        mContext = context;

        // Shared options for every row: memory and disk caching, EXIF orientation applied, RGB_565
        // to use half the memory of ARGB_8888, the old image cleared before each load, and a 100
        // ms fade-in.
        mDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ThumbnailView imageView;

        public ViewHolder(View view) {
            super(view);

            imageView = (ThumbnailView) view.findViewById(PhotoEditorResources.id.pe_imagelist_item_image);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is NO_POSITION while a row is being removed or the data is
            // being reset, so the tap is dropped rather than indexing the list with -1.
            final int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            mOnClickListener.onImageClick(mImageInfos.get(pos), pos);
        }
    }

    private void setImageViewLayoutSize(ImageView imageView, ImageInfo info) {
        ImageSize size = info.getImageSize();

        // For a 90 or 270 degree EXIF rotation, width and height are swapped. A 400x300 thumb
        // becomes a 300x400 slot, so the slot matches the image as it is displayed.
        ImageSize realSize = ThumbnailView.calculateThumbSize(size.getWidth(), size.getHeight());

        int width = realSize.getWidth();
        int height = realSize.getHeight();

        if (info.getExifRotation() % 180 != 0) {
            width = realSize.getHeight();
            height = realSize.getWidth();
        }

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();

        // Skips setLayoutParams when the size is unchanged, which avoids a needless layout request
        // on every rebind.
        if (lp.width == width && lp.height == height)
            return;

        lp.width = width;
        lp.height = height;

        imageView.setLayoutParams(lp);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(PhotoEditorResources.layout.pe_recycler_imagelist_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Selection is applied on every bind, before the URI check, so a highlight change shows
        // even when the image is not reloaded.
        holder.imageView.setSelected(position == mCheckedPosition);

        final ImageInfo info = mImageInfos.get(position);
        // The tag holds the URI last loaded into this recycled view. The image is resized and
        // reloaded only when that URI differs, so a rebind caused only by a selection change keeps
        // the shown bitmap.
        final String lastLoadedUri = (String) holder.imageView.getTag();
        final String uriForThisHolder = info.getImageUri();

        if (lastLoadedUri == null || !lastLoadedUri.equals(uriForThisHolder)) {
            holder.imageView.setTag(uriForThisHolder);
            setImageViewLayoutSize(holder.imageView, info);

            ImageLoader.getInstance().displayImage(uriForThisHolder, holder.imageView, mDisplayOptions);
        }
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }


    @Override
    public int getItemCount() {
        return mImageInfos.size();
    }

    public void setImageInfos(List<ImageInfo> imageInfos) {
        mImageInfos = imageInfos;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * Does nothing when the position is unchanged. Otherwise it rebinds the old row to clear its
     * highlight and the new row to show it.
     */
    public void updateCheckedPosition(int position) {
        if (mCheckedPosition != position) {
            notifyItemChanged(mCheckedPosition);
            mCheckedPosition = position;
            notifyItemChanged(mCheckedPosition);
        }
    }
}
