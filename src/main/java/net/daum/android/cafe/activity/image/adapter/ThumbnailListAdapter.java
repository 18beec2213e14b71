/*
 * Feeds the horizontal thumbnail strip of the image viewer, one row per ImageItem showing its
 * thumbnail URL. A selector overlay is visible only on the row matching the activity's current
 * index. Row views are kept in cachedView and looked up by position rather than through the
 * convertView the list passes in, so once made, a row view is kept and reused. The activity comes
 * from the root context, and initialize must be called before the strip asks for rows.
 */
package net.daum.android.cafe.activity.image.adapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;

@EBean
public class ThumbnailListAdapter extends BaseAdapter {

    @RootContext
    ImageViewerActivity activity;

    public class ViewHolder {
        public ImageView image;
        public View selector;
    }

    // TODO Drawable 개체 하나로 쓰지 마세요 :(
    public Drawable defaultImage;

    private List<ImageItem> list;
    /**
     * A view is appended the first time a position at or past the current size is requested; a
     * later call for position p reuses whatever view sits at index p.
     */
    private List<View> cachedView = new ArrayList<View>();


    public void initialize(List<ImageItem> list) {
        this.list = list;
        defaultImage = new ColorDrawable(0xCCFFFFFF);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are the thumbnail URLs, which getView casts back to String.
        return list.get(position).getThumbnailUrl();
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, in line with hasStableIds returning true.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String url = (String) getItem(position);
        // The convertView argument is ignored; only views from this adapter's own cache are
        // reused.
        if (position < cachedView.size()) {
            convertView = cachedView.get(position);
        } else {
            convertView = null;
        }

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_image_viewer, null);
            cachedView.add(convertView);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_image_viewer_image);
            holder.selector = convertView.findViewById(R.id.item_image_viewer_selector);
            // The holder stored in the tag lets later calls skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Checked on every call, so notifyDataSetChanged after the current index changes moves the
        // highlight to the new row.
        if (activity.getCurIndex() != position) {
            holder.selector.setVisibility(View.GONE);
        } else {
            holder.selector.setVisibility(View.VISIBLE);
        }
        // A row whose URL fails the non-empty check loads nothing new and keeps its previous
        // image.
        if (CafeStringUtil.isNotEmpty(url))
            ImageLoadController.displayImage(url, holder.image);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private int getPx(int dip) {
        return UIUtil.convertDipToPx(activity, dip);
    }
}
