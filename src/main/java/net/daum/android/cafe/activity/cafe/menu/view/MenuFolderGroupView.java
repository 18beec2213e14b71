/*
 * Group header row for a menu folder. It shows the folder type's text and marks the indicator
 * selected while the group is expanded. getBuilder makes rows through MenuFolderGroupView_.build,
 * which binds name and indicator before bind can run.
 */
package net.daum.android.cafe.activity.cafe.menu.view;

import android.content.Context;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.FolderType;
import net.daum.android.cafe.view.base.GroupItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MenuFolderGroupView extends LinearLayout implements GroupItemViewBinder<FolderType> {

    TextView name;

    ImageView indicator;

    public MenuFolderGroupView(Context context) {
        super(context);
    }

    @Override
    public void bind(ExpandableListAdapter adapter, FolderType folderType, int position, int groupPosition, boolean isExpanded) {
        name.setText(folderType.toString());
        // The selected state follows the expanded flag, so the indicator's drawable state can show
        // open or closed.
        indicator.setSelected(isExpanded);
    }

    public static ItemViewBuilder<MenuFolderGroupView> getBuilder() {
        // Each build call returns a newly inflated row with its views already bound.
        return new ItemViewBuilder<MenuFolderGroupView>() {
            @Override
            public MenuFolderGroupView build(Context context) {
                return MenuFolderGroupView_.build(context);
            }
        };
    }

}
