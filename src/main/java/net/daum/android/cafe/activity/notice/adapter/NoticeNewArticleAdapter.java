/*
 * Holds the new-article notices shown in a RecyclerView, inflating one row layout per item and
 * handing each item with its position to NoticeNewArticleViewHolder. Check and edit-checkbox flags
 * live on each NoticeNewArticleItem, so the bulk methods set those flags on every item and then
 * rebind all rows. Select-all, the delete button state and the selected list are worked out by
 * scanning the checked flags, and removal finds items by equals and reports each removed position.
 */
package net.daum.android.cafe.activity.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.notice.adapter.viewholder.NoticeNewArticleViewHolder;
import net.daum.android.cafe.model.mynotice.NoticeNewArticleItem;

public class NoticeNewArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * setDataList assigns the caller's list here rather than copying it, so adapter and caller
	 * share one list object afterwards.
	 */
	public List<NoticeNewArticleItem> newArticleItems = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_notice_new_article_list, parent, false);

		return new NoticeNewArticleViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((NoticeNewArticleViewHolder) holder).bind(getData(position), position);
	}

	@Override
	public int getItemCount() {
		return newArticleItems.size();
	}

	/**
	 * With flagNewInsertion true, the old rows are reported removed and the new ones inserted from
	 * position 0; getItemCount is read after the swap, so the inserted count is the new list's
	 * size. Otherwise the list is swapped and every row rebinds.
	 */
	public void setDataList(List<NoticeNewArticleItem> items, boolean flagNewInsertion) {
		if (flagNewInsertion) {
			clear();
			newArticleItems = items;
			notifyItemRangeInserted(0, getItemCount());
		} else {
			newArticleItems = items;
			notifyDataSetChanged();
		}
	}

	// 전체 선택
	public boolean changeAllEditCheckBoxStatus() {
		// newArticleItems 원소중에 checked 아닌것이 하나라도 있다면
		boolean modifyStatus;
		// Unlike a guarded check, an empty list leaves this true, so nothing is set, the view
		// still rebinds and the method returns false.
		boolean isAllChecked = true;
		for (NoticeNewArticleItem newArticleitem : newArticleItems) {
			if (!newArticleitem.getChecked()) {
				isAllChecked = false;
				break;
			}
		}
		for (NoticeNewArticleItem newArticleItem : newArticleItems) {
			// Setting every flag to the negation gives a toggle: if all were checked all clear,
			// otherwise all become checked.
			newArticleItem.setChecked(!isAllChecked);
		}

		notifyDataSetChanged();
		// True when items ended up checked: with two of three checked, all three become checked
		// and this returns true.
		modifyStatus = !isAllChecked;

		return modifyStatus;
	}

	// 삭제하기 버튼 상태 변경
	public boolean changeDeleteButtonStatus() {
		boolean modifyStatus = false;
		// Returns true as soon as one checked item is found; an empty list gives false.
		for (NoticeNewArticleItem newArticleItem : newArticleItems) {
			if (newArticleItem.getChecked()) {
				modifyStatus = true;
				break;
			}
		}

		return modifyStatus;
	}

	// 리스트 데이터 초기화
	public void clear() {
		int count = newArticleItems.size();
		// Nothing is notified when the list is already empty.
		if (count > 0) {
			newArticleItems.clear();
			notifyItemRangeRemoved(0, count);
		}
	}

	public void setEditMode(boolean mode) {
		for (NoticeNewArticleItem item : newArticleItems) {
			item.setEditCheckBoxVisible(mode);
		}
		// Rebinds every row even when the list is empty.
		notifyDataSetChanged();
	}

	public NoticeNewArticleItem getData(int position) {
		return newArticleItems.get(position);
	}

	public List<NoticeNewArticleItem> getSelectedList() {
		List<NoticeNewArticleItem> list = newArticleItems;
		// A new list of the checked items in display order; the adapter's own list is left
		// unchanged.
		List<NoticeNewArticleItem> selectedList = new ArrayList<>();

		for (NoticeNewArticleItem item : list) {
			if (item.getChecked()) {
				selectedList.add(item);
			}
		}
		return selectedList;
	}

	// 전체 선택 여부
	public boolean isSelectedAll() {
		boolean isSelectedAll = false;
		// The item-count check keeps an empty list from counting as all selected.
		if (getSelectedList().size() == getItemCount() && getItemCount() != 0) {
			isSelectedAll = true;
		}
		return isSelectedAll;

	}

	public void removeItems(List<NoticeNewArticleItem> list) {
		// Each item is removed and notified on its own, so later positions match the list after
		// earlier removals.
		for (NoticeNewArticleItem noticeNewArticleItem : list) {
			remove(noticeNewArticleItem);
		}
	}

	public void remove(NoticeNewArticleItem item)  {
		int count = newArticleItems.size();
		int position = 0;

		for (int i = 0; i < count; i++) {
			// Matches by equals and removes only the first match.
			if (newArticleItems.get(i).equals(item)) {
				position = i;
				newArticleItems.remove(i);
				break;
			}
		}

		notifyItemRemoved(position);
	}


	/**
	 * Each constant carries one NoticeNewArticleItem set through setContent, which returns the
	 * constant for chaining; since enum constants are single shared instances, the last call's
	 * content is what every user of that constant sees.
	 */
	public enum TouchEventType {
		ITEM_CLICK, EDIT_CLICK;

		public NoticeNewArticleItem noticeNewArticleItem;

		public NoticeNewArticleItem getnoticeNewArticleItem() {
			return noticeNewArticleItem;
		}

		public TouchEventType setContent(NoticeNewArticleItem content) {
			this.noticeNewArticleItem = content;
			return this;
		}
	}
}
