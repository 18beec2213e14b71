package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder wrapping an inflated item layout binding.
 */
public final class BindingViewHolder
extends RecyclerView.o {
    public static final ViewHolderFactory Companion;
    public static final int $stable;

    static {
        Companion = new ViewHolderFactory(null);
        // Compose stability flag value, used as is.
        $stable = 8;
    }

    public BindingViewHolder(ItemLayoutBinding binding, DefaultConstructorMarker marker) {
        super(binding.getRoot());
    }

    public static final class ViewHolderFactory {
        public ViewHolderFactory(DefaultConstructorMarker marker) {
        }

        public final BindingViewHolder create(ViewGroup viewGroup) {
            // Null check on the parent before it is used.
            viewGroup.getClass();
            // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
            ItemLayoutBinding binding = ItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            binding.getClass();
            return new BindingViewHolder(binding, null);
        }
    }

}
