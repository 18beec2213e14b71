/*
 * Lets a RecyclerView adapter work with holder objects of any type T. onCreateViewHolder asks the
 * subclass for a holder, then for the view built around it, and pairs the two in a HolderWrapper.
 * Binding unwraps the holder and passes it to bindHolder. The RecyclerView entry points are final,
 * so subclasses work only through the abstract methods.
 */
package net.daum.android.cafe.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class HolderAdapter<T> extends RecyclerView.Adapter<HolderAdapter.HolderWrapper<T>> {

    @Override
    public final HolderWrapper<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        T holder = createHolder(parent, viewType);
        View view = getView(parent, viewType, holder);
        return new HolderWrapper<>(view, holder);
    }

    @Override
    public final void onBindViewHolder(HolderWrapper<T> holder, int position) {
        bindHolder(holder.unwrap(), position);
    }

    @Override
    public final void onBindViewHolder(HolderWrapper<T> holder, int position, List<Object> payloads) {
        bindHolder(holder.unwrap(), position, payloads);
    }

    /**
     * By default, a bind with payloads ignores them and does a full bind. Override this to apply
     * partial updates.
     */
    protected void bindHolder(T holder, int position, List<Object> payloads) {
        bindHolder(holder, position);
    }

    protected abstract T createHolder(ViewGroup parent, int viewType);

    protected abstract View getView(ViewGroup parent, int viewType, T holder);

    protected abstract void bindHolder(T holder, int position);

    /**
     * Adapts a plain T holder to RecyclerView.ViewHolder by keeping it alongside the item view.
     */
    static class HolderWrapper<T> extends RecyclerView.ViewHolder {

        private final T holder;

        HolderWrapper(View view, T holder) {
            super(view);
            this.holder = holder;
        }

        T unwrap() {
            return holder;
        }
    }

}
