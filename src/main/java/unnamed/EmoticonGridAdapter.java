/*
 * Shows every resource of one emoticon as RecyclerView grid cells. The constructor builds the full
 * item list once, one item per resource numbered from 1, each carrying the emoticon's id. Each
 * cell converts its item into a view parameter using the emoticon's version and sub-type. It then
 * loads that thumbnail and attaches a click listener built from the same parameter.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.net.response.Emoticon;
import com.kakao.emoticon.ui.widget.EmoticonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EmoticonGridAdapter extends RecyclerView.Adapter {

    public final ArrayList itemList;
    public final EmoticonSelectCallback clickListener;
    public final Emoticon emoticon;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Bridges the untyped adapter callback to the typed overload; any other holder type causes
        // a ClassCastException.
        onBindViewHolder((EmoticonViewHolder) viewholder, position);
    }

    public EmoticonGridAdapter(Emoticon emoticon, EmoticonSelectCallback emoticonCallback) {
        super();
        // getClass() on each argument throws NullPointerException early for null input.
        emoticon.getClass();
        emoticonCallback.getClass();
        this.emoticon = emoticon;
        this.clickListener = emoticonCallback;

        int resourceCount = emoticon.getResourceCount();
        this.itemList = new ArrayList<>();
        int count = resourceCount;
        if (1 <= count) {
            int i = 1;
            // The do-while adds item i before testing i++ != count, so count 3 yields items 1, 2,
            // 3. Counts below 1 skip the loop and leave the list empty.
            do {
                EmoticonItem converted = new EmoticonItem(emoticon.getId(), i);
                this.itemList.add(converted);
            } while (i++ != count);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changing it without notifying the adapter
     * desynchronizes the grid.
     */
    public final List<EmoticonItem> getItems() {
        return this.itemList;
    }

    public void onBindViewHolder(EmoticonViewHolder vh, int position) {
        vh.getClass();
        // Positions outside 0..size-1 throw IndexOutOfBoundsException.
        Object item = this.itemList.get(position);
        vh.bind((EmoticonItem) item);
    }

    @Override
    public EmoticonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();

        final Context context = viewGroup.getContext();

        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return new EmoticonViewHolder(
                Objects.requireNonNull(
                        LayoutInflater.from(context).inflate(R.layout.default_emoticon_grid_item, viewGroup, false)
                )
        );
    }

    public final class EmoticonViewHolder extends RecyclerView.ViewHolder {

        public final EmoticonView emoticonView;

        public EmoticonViewHolder(View view) {
            super(view);
            view.getClass();

            // A layout without emoticon_icon makes getClass() throw NullPointerException here
            // rather than at bind time.
            final View findView = view.findViewById(R.id.emoticon_icon);
            findView.getClass();

            this.emoticonView = (EmoticonView) findView;
        }

        public final void bind(EmoticonItem item) {
            item.getClass();

            final EmoticonViewParam param = EmoticonItem.convertToEmoticonParam(
                    item,
                    EmoticonGridAdapter.this.emoticon.getVersion(),
                    EmoticonGridAdapter.this.emoticon.getItemSubType()
            );

            // The second argument is left null.
            emoticonView.loadThumbnail(param, null);

            // A new listener replaces any set by an earlier bind of this recycled view, so clicks
            // always refer to the current item.
            this.itemView.setOnClickListener(
                    new EmoticonClickListener(this, param)
            );
        }
    }
}
