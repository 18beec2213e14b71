/*
 * Drives the reorder screen. It finds the layout's views, fills a BaseArrayAdapter with the
 * activity's list, and lets a DraggableListView rearrange it. Each drop rebuilds the adapter
 * contents in the new order. The finish button sends the adapter's current items back as the
 * activity result under "writableDataInfoList" and closes the screen; cancel goes through the
 * activity's back handling.
 */
package net.daum.android.cafe.activity.write.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteContentsOrderChangeActivity;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.DraggableListView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class WriteContentsOrderChangeViewController implements OnUpdateDataListener<List<WritableDataInfo>>, DraggableListView.DragListener, DraggableListView.DropListener {

	private BaseArrayAdapter<WritableDataInfo, WriteContentsOrderChangeItemView> adapter;

	private CafeLayout cafeLayout;
	private DraggableListView listView;
	private TextView info;

	private WriteContentsOrderChangeActivity activity;

	public WriteContentsOrderChangeViewController(WriteContentsOrderChangeActivity activity) {
		this.activity = activity;
		bindViews(activity);
	}

	private void bindViews(Activity activity) {
		cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
		listView = (DraggableListView) activity.findViewById(R.id.activity_write_contents_order_change_list);
		info = (TextView) activity.findViewById(R.id.activity_write_contents_order_change_information);
	}

	/**
	 * Listener and adapter come first, so initListView can attach the adapter before onUpdateData
	 * fills it with the starting list.
	 */
	public void doAfterViews() {
		initListener();
		initAdapter();

		initListView();
		onUpdateData(activity.getWritableDataInfoList());

		info.setText(R.string.WriteFragment_attach_edit_information);
	}

	private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.navigation_button_cancel:
					activity.onBackPressed();
					break;

				case R.id.navigation_button_finish:
					saveArticleList(adapter.getAllItems());
					break;
				}
			}
		});
	}

	private void saveArticleList(List<WritableDataInfo> allItems)
	{
		// The cast requires getAllItems to return an ArrayList, since the list is put into the
		// intent as a Serializable.
		ArrayList<WritableDataInfo> writableDataInfoList = (ArrayList<WritableDataInfo>) allItems;

		Intent data = new Intent();
		data.putExtra("writableDataInfoList", writableDataInfoList);

		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}

	private void initAdapter() {
		adapter = new BaseArrayAdapter<WritableDataInfo, WriteContentsOrderChangeItemView>();
		adapter.initialize(activity, WriteContentsOrderChangeItemView.getBuilder());
	}

	private void initListView() {
		listView.setAdapter(adapter);

		listView.setDragListener(this);
		listView.setDropListener(this);
	}

	@Override
	public void drag(int from, int to) {
		// Nothing changes while an item is being dragged; the order is updated only on drop.
		return;
	}

	/**
	 * Moves the item at index from to index to. Example with [A, B, C, D]: drop(0, 2) removes A
	 * giving [B, C, D], then inserts at 2 giving [B, C, A, D]; drop(3, 1) gives [A, D, B, C]. When
	 * from equals to the order stays the same, but the adapter is still cleared and refilled.
	 */
	@Override
	public void drop(int from, int to) {
		List<WritableDataInfo> srcItems = adapter.getAllItems();
		// Copying first keeps the items available after adapter.clear(), even if getAllItems hands
		// back the adapter's own storage.
		List<WritableDataInfo> items = new ArrayList<>();

		for (WritableDataInfo item : srcItems) {
			items.add(item);
		}

		if (from > to) {
			WritableDataInfo beDragItem = items.remove(from);
			items.add(to, beDragItem);
		} else if (from < to) {
			WritableDataInfo beDragItem = items.remove(from);
			items.add(to, beDragItem);
		}

		adapter.clear();
		adapter.addAll(items);
	}

	@Override
	public void onUpdateData(List<WritableDataInfo> data) {
		// A null list leaves the adapter as it is. Otherwise the items are appended to whatever
		// the adapter already holds.
		if (data != null) {
			adapter.addAll(data);
		}
	}

}
