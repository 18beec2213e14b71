/*
 * Holds the cafe-action notices shown in a RecyclerView, inflating one row layout per item and
 * handing each item with its position to NoticeCafeActionViewHolder. Selection and edit state live
 * on the items themselves through their checked and edit-checkbox-visible flags, so each bulk
 * method flips those flags and then notifies the view to rebind. Select-all, the delete button
 * state and the selected list are all worked out by scanning the checked flags. Removal finds
 * items by equals and reports each removed position so rows animate out.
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
import net.daum.android.cafe.activity.notice.adapter.viewholder.NoticeCafeActionViewHolder;
import net.daum.android.cafe.model.mynotice.NoticeCafeAction;

public class NoticeCafeActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * setDataList assigns the caller's list here rather than copying it, so adapter and caller
	 * share one list object afterwards.
	 */
	public List<NoticeCafeAction> cafeActionItems = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_cafe_action_list, parent, false);
		return new NoticeCafeActionViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((NoticeCafeActionViewHolder) holder).bind(getData(position), position);
	}

	@Override
	public int getItemCount() {
		return cafeActionItems.size();
	}

	/**
	 * With flagNewInsertion true, the current items are removed with a range-removed notice and
	 * the new list is then reported as inserted from position 0, so both steps animate; otherwise
	 * the list is swapped and every row rebinds.
	 */
	public void setDataList(List<NoticeCafeAction> items, boolean flagNewInsertion) {
		if (flagNewInsertion) {
			clear();
			cafeActionItems = items;
			notifyItemRangeInserted(0, cafeActionItems.size());
		} else {
			cafeActionItems = items;
			notifyDataSetChanged();
		}
	}

	// 전체 선택
	public boolean changeAllEditCheckBoxStatus() {
		// cafeActionItems 원소중에 checked 아닌것이 하나라도 있다면
		boolean modifyStatus = false;

		// A null or empty list changes nothing and returns false.
		if (cafeActionItems != null && cafeActionItems.size() > 0) {
			boolean isAllChecked = true;

			// Stops at the first unchecked item; one is enough to decide that everything gets
			// checked.
			for (NoticeCafeAction cafeAction : cafeActionItems) {
				if (!cafeAction.getChecked()) {
					isAllChecked = false;
					break;
				}
			}

			for (NoticeCafeAction cafeAction : cafeActionItems) {
				if (isAllChecked) {
					cafeAction.setChecked(false);
				} else {
					cafeAction.setChecked(true);
				}
			}

			notifyDataSetChanged();
			// True when items ended up checked: with three items of which two are checked, all
			// three become checked and this returns true; with all three checked, all are cleared
			// and it returns false.
			modifyStatus = !isAllChecked;
		}

		return modifyStatus;
	}

	// 삭제하기 버튼 상태 변경
	public boolean changeDeleteButtonStatus() {
		// cafeActionItems 원소중에 하나라도 checked 라면
		boolean modifyStatus = false;
		// Returns true as soon as one checked item is found; an empty list gives false.
		for (NoticeCafeAction cafeAction : cafeActionItems) {
			if (cafeAction.getChecked()) {
				modifyStatus = true;
				break;
			}
		}

		return modifyStatus;
	}

	// 리스트 데이터 초기화
	public void clear() {
		int count = cafeActionItems.size();
		// Nothing is notified when the list is already empty.
		if (count > 0) {
			cafeActionItems.clear();
			notifyItemRangeRemoved(0, count);
		}
	}

	public void setEditMode(boolean mode) {
		// Rows rebind only when there are items whose checkbox visibility changed.
		if (cafeActionItems != null && cafeActionItems.size() > 0) {
			for (NoticeCafeAction cafeAction : cafeActionItems) {
				cafeAction.setEditCheckBoxVisible(mode);
			}
			notifyDataSetChanged();
		}
	}

	public NoticeCafeAction getData(int position) {
		return cafeActionItems.get(position);
	}

	public ArrayList<NoticeCafeAction> getSelectedList() {
		List<NoticeCafeAction> list = cafeActionItems;
		// A new list of the checked items in display order; the adapter's own list is left
		// unchanged.
		ArrayList<NoticeCafeAction> selectedList = new ArrayList<>();

		for (NoticeCafeAction item : list) {
			if (item.getChecked()) {
				selectedList.add(item);
			}
		}
		return selectedList;
	}

	// 전체 선택 여부
	public boolean isSelectedAll() {
		boolean isSelectedAll = false;
		// The item-count check keeps an empty list from counting as all selected, since zero
		// selected would equal zero items.
		if (getSelectedList().size() == getItemCount() && getItemCount() != 0) {
			isSelectedAll = true;
		}
		return isSelectedAll;

	}

	public void removeItems(List<NoticeCafeAction> list) {
		// Each item is removed and notified on its own, so positions reported later match the list
		// after earlier removals.
		for (NoticeCafeAction cafeActionItem : list) {
			remove(cafeActionItem);
		}
	}

	public void remove(NoticeCafeAction item)  {
		int count = cafeActionItems.size();
		int position = 0;

		for (int i = 0; i < count; i++) {
			// Matches by equals and removes only the first match.
			if (cafeActionItems.get(i).equals(item)) {
				position = i;
				cafeActionItems.remove(i);
				break;
			}
		}

		notifyItemRemoved(position);
	}



	/**
	 * Each constant carries one NoticeCafeAction set through setContent, which returns the
	 * constant for chaining; because enum constants are single shared instances, the content is
	 * shared by every use of that constant and the last call wins.
	 */
	public enum TouchEventType {
		ITEM_CLICK, EDIT_CLICK;

		public NoticeCafeAction noticeCafeAction;

		public NoticeCafeAction getNoticeCafeAction() {
			return noticeCafeAction;
		}

		public TouchEventType setContent(NoticeCafeAction content) {
			this.noticeCafeAction = content;
			return this;
		}
	}

}
