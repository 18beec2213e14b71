/*
 * Drives the screen for reordering favorite folders. The constructor looks up the content, layout,
 * error and list views from the activity, attaches navigation and error-button listeners that hold
 * this controller, and binds a draggable list to an adapter. Loaded data arrives through
 * onUpdateData, which hides the error state and appends folders; drops reorder the adapter's items
 * in place. showErrorLayout and hideErrorLayout switch the content, error view and OK button
 * together.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.myhome.EditMyBoardActivity;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.DraggableListView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class EditMyBoardController implements DataReceiver<FavoriteFolders>, DraggableListView.DragListener, DraggableListView.DropListener {

    public final BaseArrayAdapter<FavoriteFolder, EditMyBoardItemView> adapter;

    public final CafeLayout cafeLayout;

    public final ErrorLayout errorLayout;

    public final View contentView;

    public final EditMyBoardActivity activity;

    public EditMyBoardController(EditMyBoardActivity activity) {
        EditMyBoardNavigationListener navigationMenuListener = new EditMyBoardNavigationListener(this);
        this.activity = activity;

        View findViewById = activity.findViewById(R.id.activity_edit_my_board_layout_content);
        this.contentView = findViewById;

        View findViewById2 = activity.findViewById(R.id.cafe_layout);
        this.cafeLayout = (CafeLayout) findViewById2;

        View findViewById3 = activity.findViewById(R.id.activity_edit_my_board_error_layout);
        this.errorLayout = (ErrorLayout) findViewById3;

        View findViewById4 = activity.findViewById(R.id.activity_edit_my_board_list);
        DraggableListView listView = (DraggableListView) findViewById4;

        BaseArrayAdapter<FavoriteFolder, EditMyBoardItemView> adapter = new BaseArrayAdapter<>();
        this.adapter = adapter;

        CafeLayout cafeLayoutVar = cafeLayout;
        cafeLayoutVar.setOnClickNavigationBarMenuListener(navigationMenuListener);
        ErrorLayout errorLayoutVar = errorLayout;
        errorLayoutVar.setOnButtonClickListener(new EditMyBoardClickListener(this));

        // The adapter must be initialized with the item-view builder before it is handed to the
        // list view.
        adapter.initialize(activity, EditMyBoardItemView.getBuilder());
        listView.setAdapter(adapter);
        listView.setDragListener(this);
        listView.setDropListener(this);
    }

    /**
     * Nothing happens while dragging; the order changes only on drop.
     */
    @Override
    public void drag(int position, int targetIndex) {
    }

    // Moves the dropped item from its start position to the drop position and refills the adapter.
    @Override
    public void drop(int startIndex, int currentIndex) {
        BaseArrayAdapter<FavoriteFolder, EditMyBoardItemView> baseItemAdapter = adapter;
        List<FavoriteFolder> allItems = baseItemAdapter.getAllItems();
        // Working on a copy means the clear below cannot affect the list being re-added.
        List<FavoriteFolder> mutableList = new ArrayList<>(allItems);
        // Both branches do the same thing: remove, then insert at the drop index. Example:
        // [A,B,C,D] with start 1 and current 3 becomes [A,C,D] and then [A,C,D,B]. Equal indices
        // leave the order unchanged, but the adapter is still refilled.
        if (startIndex > currentIndex) {
            FavoriteFolder removed = mutableList.remove(startIndex);
            mutableList.add(currentIndex, removed);
        } else if (startIndex < currentIndex) {
            FavoriteFolder removed = mutableList.remove(startIndex);
            mutableList.add(currentIndex, removed);
        }
        // Clearing and re-adding replaces the adapter's contents with the reordered list.
        baseItemAdapter.clear();
        baseItemAdapter.addAll(mutableList);
    }



    /**
     * Mirror of showErrorLayout: content and the OK navigation button become visible again while
     * the error view hides.
     */
    public void hideErrorLayout() {
        contentView.setVisibility(View.VISIBLE);
        errorLayout.hide();
        View okButton = cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK);
        okButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateData(FavoriteFolders favoriteFolders) {
        this.hideErrorLayout();
        adapter.addAll(favoriteFolders.getList());
    }

    /**
     * Hiding the OK button while the error is shown leaves no confirm action available without
     * content.
     */
    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        contentView.setVisibility(View.GONE);
        errorLayout.show(errorLayoutType);
        View okButton = cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK);
        okButton.setVisibility(View.GONE);
    }
}
