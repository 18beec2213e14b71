/*
 * Shows one menu folder row in a RecyclerView: Factory inflates the item binding and pairs it with
 * a two-argument click callback, and bind fills the row from a MenuItem.MenuFolder. Binding sets
 * divider margins by folder type, picks a title from string resources for the recent, favorite and
 * all types or uses the folder name otherwise, reflects expansion on the indicator and the content
 * description, and installs a click listener carrying the folder. A recycled holder is bound
 * again, so bind resets each view property it touches on every call.
 */
package unnamed;

import net.daum.android.cafe.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.model.MenuItem;
import net.daum.android.cafe.util.UIUtil;

public final class MenuFolderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Companion holding the factory, created once in the static initializer.
     */
    public static final Factory Companion;
    public final MenuFolderItemBinding binding;
    /**
     * Stored at creation; bind passes this holder to each MenuFolderClickListener it installs.
     */
    public final Function2 clickListener;

    public static final class Factory {

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final MenuFolderViewHolder create(ViewGroup viewGroup, Function2 function2) {
            viewGroup.getClass();
            function2.getClass();
            // attachToRoot is false because RecyclerView adds the row view itself; the parent only
            // supplies layout parameters.
            MenuFolderItemBinding binding = MenuFolderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            binding.getClass();
            return new MenuFolderViewHolder(binding, function2, null);
        }
    }

    static {
        Companion = new Factory(null);
    }

    public MenuFolderViewHolder(MenuFolderItemBinding binding, Function2 clickListener, DefaultConstructorMarker defaultConstructorMarker) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public final void bind(MenuItem.MenuFolder folder) {
        folder.getClass();
        // ALL_CHILD folders get a 16dp inset on both divider ends; every other type resets it to
        // 0, which clears a margin left by an earlier ALL_CHILD row.
        int dp2px = folder.getType() == FolderType.ALL_CHILD ? UIUtil.dp2px(16) : 0;
        MenuFolderItemBinding binding = this.binding;
        ViewGroup.LayoutParams layoutParams = binding.folderDivider.getLayoutParams();
        layoutParams.getClass();
        // The cast assumes the divider's parent uses layout params that support margins.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.setMarginStart(dp2px);
        marginParams.setMarginEnd(dp2px);
        // Reassigning the params makes the divider request a layout with the new margins.
        binding.folderDivider.setLayoutParams(marginParams);

        String title;
        TextView nameText = binding.nameText;
        switch (folder.getType()) {
            case RECENT:
                String string = this.itemView.getContext().getString(R.string.folder_type_recent);
                string.getClass();
                title = string;
                break;
            case FAVORITE:
                title = this.itemView.getContext().getString(R.string.favorites);
                title.getClass();
                break;
            case ALL:
                String string2 = this.itemView.getContext().getString(R.string.all);
                string2.getClass();
                title = string2;
                break;
            // Any other type, ALL_CHILD included, shows the folder's own name.
            default:
                title = folder.getName();
                break;
        }

        nameText.setText(title);
        binding.indicator.setSelected(folder.isExpand());
        View view = this.itemView;
        // An expanded folder is described with the close text and a collapsed one with the open
        // text; the folder name fills the string's format argument.
        int resId = folder.isExpand() ?
                R.string.view_cafe_menu_folder_close_content_description :
                R.string.view_cafe_menu_folder_open_content_description;
        String name = folder.getName();
        view.setContentDescription(view.getContext().getString(resId, name));
        // A new listener is set on every bind so a click reports the folder now shown, not one
        // bound earlier.
        this.itemView.setOnClickListener(new MenuFolderClickListener(this, folder));
    }
}
