/*
 * Feeds a RecyclerView of device photos for the photo picker. initialize must supply the activity
 * and item builder before the first onCreateViewHolder, since cells are built from them. setItems
 * copies the given photos into the owned list and rebinds everything. Each holder wraps one
 * SelectPhotoItemView bound with its photo and position, and clears its image when recycled so a
 * reused cell starts blank.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.view.SelectPhotoItemView;
import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class SelectPhotoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ItemViewBuilder<SelectPhotoItemView> builder;
    /**
     * Filled by copying in setItems; getAllItems returns this same list, so callers see later
     * replacements.
     */
    private List<DevicePhoto> items = new ArrayList<>();

    public void initialize(PickPhotoActivity activity, ItemViewBuilder<SelectPhotoItemView> builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(builder.build(activity));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        ((ViewHolder) holder).clearImage();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).getItemView().bind(null, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Click events carrying a position. Enum constants are singletons, so setOnClick overwrites
     * the one position shared by every use of that constant; read it right after it is set.
     */
    public enum EventType implements Event {
        OnClickItem,
        OnClickPreview;

        private int position;

        public EventType setOnClick(int position) {
            this.position = position;
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public void setItems(ArrayList<DevicePhoto> photos) {
        this.items.clear();
        this.items.addAll(photos);
        notifyDataSetChanged();
    }

    public List<DevicePhoto> getAllItems() {
        return items;
    }

    public DevicePhoto getItem(int position) {
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SelectPhotoItemView itemView;

        public ViewHolder(SelectPhotoItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public SelectPhotoItemView getItemView() {
            return itemView;
        }

        public void clearImage() {
            itemView.clearImage();
        }
    }
}
