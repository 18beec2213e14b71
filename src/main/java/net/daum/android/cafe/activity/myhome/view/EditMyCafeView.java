/*
 * Controls the screen for reordering the user's cafes. EditMyCafeView_ fills the fields, then
 * doAfterViews wires the navigation buttons, the error layout and the draggable list. Loaded Cafes
 * arrive through onUpdateData. A drop reorders the adapter's items, and the confirm button passes
 * the current order to the activity's doSave. The confirm button is hidden while the error layout
 * is up, and release drops every held reference.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.EditMyCafeActivity;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.DraggableListView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class EditMyCafeView implements OnUpdateDataListener<Cafes>, DraggableListView.DragListener,
        DraggableListView.DropListener, Releasable {

    /**
     * This field and the view fields below are assigned by EditMyCafeView_; until then they are
     * null.
     */
    EditMyCafeActivity activity;

    BaseArrayAdapter<Cafe, EditMyCafeItemView> adapter;

    CafeLayout cafeLayout;

    View content;

    DraggableListView listView;

    ErrorLayout errorLayout;

    /**
     * Must run only after every view field and the adapter are set, because each init step
     * dereferences them.
     */
    void doAfterViews() {

        initCafeLayout();

        initErrorLayout();

        initListView();
    }

    private void initCafeLayout() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_cancel:
                        activity.doCancel();
                        break;
                    case R.id.navigation_button_confirm:
                        // The adapter's items are in the order the user dragged them, so this
                        // order is the one that gets saved.
                        activity.doSave(adapter.getAllItems());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_retry:
                        activity.load();
                        break;
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initListView() {
        // The adapter must be initialized with the row builder before it is attached to the list,
        // so that each row is an inflated EditMyCafeItemView.
        adapter.initialize(activity, EditMyCafeItemView.getBuilder());
        listView.setAdapter(adapter);
        listView.setDragListener(this);
        listView.setDropListener(this);
    }

    @Override
    public void onUpdateData(Cafes data) {
        hideErrorLayout();
        // The new cafes are appended to whatever the adapter already holds; nothing is cleared
        // first.
        adapter.addAll(data.getList());
    }

    @Override
    public void drag(int from, int to) {
    }

    @Override
    public void drop(int from, int to) {

        // Reorders a copy of the items and not the adapter's own list. For example, [A,B,C,D] with
        // from 0 and to 2: removing A gives [B,C,D], and inserting at 2 gives [B,C,A,D].
        List<Cafe> cafeList = new ArrayList<Cafe>(adapter.getAllItems());

        // When from equals to, neither branch runs and the items are re-added unchanged.
        if (from > to) {
            Cafe cafe = cafeList.remove(from);
            cafeList.add(to, cafe);
        } else if (from < to) {
            Cafe cafe = cafeList.remove(from);
            cafeList.add(to, cafe);
        }

        // Clearing and re-adding the whole list makes the adapter show the new order.
        adapter.clear();
        adapter.addAll(cafeList);
    }

    public void showErrorLayout(ErrorLayoutType errorType) {
        content.setVisibility(View.GONE);
        errorLayout.show(errorType);
        // Hiding confirm means the user cannot save while there is no list to save.
        cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_confirm).setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        content.setVisibility(View.VISIBLE);
        errorLayout.hide();
        cafeLayout.getNavigationBar().findViewById(R.id.navigation_button_confirm).setVisibility(View.VISIBLE);
    }


    @Override
    public void release() {
        // Nulling these references keeps the view from holding the activity and its views after
        // the screen is gone.
        activity = null;
        adapter = null;
        cafeLayout = null;
        content = null;
        listView = null;
        errorLayout = null;
    }

}
