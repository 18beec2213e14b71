/*
 * Wraps an inflated separator layout in a RecyclerView holder; the nested factory, reached through
 * the static Companion, inflates the view from the parent's context and builds the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.daum.android.cafe.R;

/**
 * Holder for the side menu separator row; it has nothing to bind.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final ViewHolderFactory Companion = new ViewHolderFactory(null);
    public static final int $stable = 8;

    public BindingViewHolder(View itemView) {
        super(itemView);
    }

    public static final class ViewHolderFactory {
        /**
         * The marker argument is ignored, and Companion passes null for it.
         */
        public ViewHolderFactory(DefaultConstructorMarker marker) {
        }

        public final BindingViewHolder create(ViewGroup viewGroup) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // while leaving attachment to RecyclerView itself.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_menu_separator, viewGroup, false);
            return new BindingViewHolder(view);
        }
    }
}
