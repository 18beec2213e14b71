/*
 * Feeds a RecyclerView strip of image thumbnails from a list of viewer items, marking as selected
 * the one whose position equals the viewer's current index. The constructor keeps the given list,
 * so item counts and lookups follow that list as the caller holds it. Each holder is built with
 * the callbacks function, which takes an Integer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.daum.android.cafe.activity.image.ImageViewerIndexProvider;
import net.daum.android.cafe.activity.image.ThumbnailViewHolder;
import net.daum.android.cafe.model.image.ImageViewerItem;

public final class ImageViewerAdapter
extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public static final int $stable = 8;
    public final List<ImageViewerItem> items;
    public final Function1<Integer, Unit> callbacks;
    public final ImageViewerIndexProvider viewer;

    public ImageViewerAdapter(ImageViewerIndexProvider viewer, List<ImageViewerItem> items, Function1<Integer, Unit> callbacks) {
        this.viewer = viewer;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A thumbnail's tap reports its position to callbacks.
        return ThumbnailViewHolder.create(viewGroup, this.callbacks);
    }

    /**
     * The id is the position itself, so an item moved to another place takes that place's id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        // A change of current index reaches a row only when that row is bound again; setSelected
        // lets the row's state drawables show the current one.
        holder.bind(this.items.get(position), position, this.viewer.getCurrentIndex() == position);
        holder.itemView.setSelected(this.viewer.getCurrentIndex() == position);
    }
}
