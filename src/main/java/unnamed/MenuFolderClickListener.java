package unnamed;

import android.view.View;

import net.daum.android.cafe.model.MenuItem;

/**
 * A tap on a folder row of the cafe menu: the holder's listener gets the folder's type and id
 * (the drawer then opens or closes the folder).
 */
public final class MenuFolderClickListener implements View.OnClickListener {
    public final MenuFolderViewHolder holder;
    public final MenuItem.MenuFolder folder;

    public MenuFolderClickListener(MenuFolderViewHolder holder, MenuItem.MenuFolder folder) {
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        holder.clickListener.invoke(folder.getType(), folder.getFldid());
    }
}
