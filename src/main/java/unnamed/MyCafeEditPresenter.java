/*
 * Drives the screen for reordering a user's cafes. getInstance binds the activity and an empty
 * adapter, and afterSetContentView finds the views and wires listeners. Loaded Cafes are appended
 * to the adapter, and drops reorder its items. The content and the OK navigation button change
 * visibility opposite to the error layout, and release clears every reference.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import java.util.ArrayList;

import net.daum.android.cafe.activity.myhome.EditMyCafeActivity;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.DraggableListView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class MyCafeEditPresenter
        implements DataReceiver,
        DraggableListView.DragListener,
        DraggableListView.DropListener,
        Releasable {

    public EditMyCafeActivity activity;
    public BaseArrayAdapter<Cafe, EditMyCafeItemView> adapter;
    public CafeLayout cafeLayout;
    public View contentView;
    public DraggableListView listView;
    public ErrorLayout errorLayout;

    @Override
    public void onUpdateData(Object data) {
        onUpdateData((Cafes) data);
    }

    public static MyCafeEditPresenter getInstance(EditMyCafeActivity editMyCafeActivity) {
        MyCafeEditPresenter presenter = new MyCafeEditPresenter();
        presenter.activity = editMyCafeActivity;
        presenter.adapter = new BaseArrayAdapter<>();
        return presenter;
    }

    /**
     * Must run after the activity's content view is set, because every view field comes from
     * findViewById. It must also run before data or errors arrive, because those methods use these
     * views.
     */
    public void afterSetContentView() {
        this.errorLayout = this.activity.findViewById(R.id.activity_edit_my_cafe_error_layout);
        this.cafeLayout = this.activity.findViewById(R.id.cafe_layout);
        this.contentView = this.activity.findViewById(R.id.activity_edit_my_cafe_layout_content);
        this.listView = this.activity.findViewById(R.id.activity_edit_my_cafe_list);
        this.cafeLayout.setOnClickNavigationBarMenuListener(new NavigationButtonClickHandler(this, 16));
        // Retry loads the cafe list again.
        this.errorLayout.setOnButtonClickListener(v -> this.activity.load());
        this.adapter.initialize(this.activity, EditMyCafeItemView.getBuilder());
        this.listView.setAdapter(this.adapter);
        this.listView.setDragListener(this);
        this.listView.setDropListener(this);
    }

    @Override
    public void drag(int from, int to) {
    }

    /**
     * Moves the item at from to index to. Example: with A,B,C,D, from 0 and to 2, removing A gives
     * B,C,D, and inserting it at 2 gives B,C,A,D.
     */
    @Override
    public void drop(int from, int to) {
        
        // After release the adapter is null, so the drop is ignored.
        if (adapter == null) return;
        
        // Copies the items first, because clear empties the adapter's own list.
        ArrayList<Cafe> items = new ArrayList(adapter.getAllItems());
        if (from > to) {
            items.add(to, items.remove(from));
        } else if (from < to) {
            items.add(to, items.remove(from));
        }
        adapter.clear();
        adapter.addAll(items);
    }

    public void hideErrorLayout() {
        this.contentView.setVisibility(View.VISIBLE);
        this.errorLayout.hide();
        this.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error layout first so the content shows. New items are appended after any already
     * present.
     */
    public void onUpdateData(Cafes cafes) {
        hideErrorLayout();
        this.adapter.addAll(cafes.getList());
    }

    @Override
    public void release() {
        this.activity = null;
        this.adapter = null;
        this.cafeLayout = null;
        this.contentView = null;
        this.listView = null;
        this.errorLayout = null;
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        // The content and OK button are hidden while the error layout shows, and shown again after.
        this.contentView.setVisibility(View.GONE);
        this.errorLayout.show(errorLayoutType);
        this.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.OK).setVisibility(View.GONE);
    }
}
