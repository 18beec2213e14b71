/*
 * Holds the chat entries shown in a RecyclerView, inflating one row layout per entry and handing
 * each entry with its position to NoticeChatViewHolder. The list can be replaced with setDataList
 * or grown with addDataList, which reports only the appended range. Check and edit-checkbox flags
 * are kept on each ChatInfo, so the bulk methods set those flags and then rebind rows. Select-all,
 * the delete button state and the selected list all come from scanning the checked flags, and
 * removal finds entries by equals.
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
import net.daum.android.cafe.activity.notice.adapter.viewholder.NoticeChatViewHolder;
import net.daum.android.cafe.model.chat.ChatInfo;

public class NoticeChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	/**
	 * After setDataList this is the caller's own list object, and addDataList appends into it.
	 */
	public List<ChatInfo> chatItems = new ArrayList<>();

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_chat_info_list, parent, false);
		return new NoticeChatViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((NoticeChatViewHolder) holder).bind(getData(position), position);
	}

	@Override
	public int getItemCount() {
		return chatItems.size();
	}

	public void setDataList(List<? extends ChatInfo> items) {
		// Clearing first reports the old rows as removed before the new list is swapped in and
		// every row rebinds.
		clear();
		chatItems = (List<ChatInfo>) items;
		notifyDataSetChanged();
	}

	public void addDataList(List<? extends ChatInfo> items) {
		int count = chatItems.size();
		for(ChatInfo chatInfo : items) {
			chatItems.add(chatInfo);
		}
		// Reports only the appended range: with 20 entries and 10 added, positions 20 to 29 are
		// announced as inserted.
		notifyItemRangeInserted(count, items.size());
	}

	// 전체 선택
	public boolean changeAllEditCheckBoxStatus() {
		// chatItems 원소중에 checked 아닌것이 하나라도 있다면
		boolean modifyStatus = false;

		// A null or empty list changes nothing and returns false.
		if (chatItems != null && chatItems.size() > 0) {
			boolean isAllChecked = true;

			// Stops at the first unchecked entry; one is enough to decide that everything gets
			// checked.
			for (ChatInfo chatInfo : chatItems) {
				if (!chatInfo.getChecked()) {
					isAllChecked = false;
					break;
				}
			}

			for (ChatInfo chatInfo : chatItems) {
				if (isAllChecked) {
					chatInfo.setChecked(false);
				} else {
					chatInfo.setChecked(true);
				}
			}

			notifyDataSetChanged();
			// True when entries ended up checked: with two of three checked, all become checked
			// and this returns true; with all checked, all are cleared and it returns false.
			modifyStatus = !isAllChecked;
		}

		return modifyStatus;
	}

	// 삭제하기 버튼 상태 변경
	public boolean changeDeleteButtonStatus() {
		// chatItems 원소중에 하나라도 checked 라면
		boolean modifyStatus = false;
		// Returns true as soon as one checked entry is found; an empty list gives false.
		for (ChatInfo chatInfo : chatItems) {
			if (chatInfo.getChecked()) {
				modifyStatus = true;
				break;
			}
		}

		return modifyStatus;
	}

	// 리스트 데이터 초기화
	public void clear() {
		int count = chatItems.size();
		// Nothing is notified when the list is already empty.
		if (count > 0) {
			chatItems.clear();
			notifyItemRangeRemoved(0, count);
		}
	}

	public void setEditMode(boolean mode) {
		// Rows rebind only when there are entries whose checkbox visibility changed.
		if (chatItems != null && chatItems.size() > 0) {
			for (ChatInfo chatInfo : chatItems) {
				chatInfo.setEditCheckBoxVisible(mode);
			}
			notifyDataSetChanged();
		}
	}

	public ChatInfo getData(int position) {
		return chatItems.get(position);
	}

	public ArrayList<ChatInfo> getSelectedList() {
		List<ChatInfo> list = chatItems;
		// A new list of the checked entries in display order; the adapter's own list is left
		// unchanged.
		ArrayList<ChatInfo> selectedList = new ArrayList<>();

		for (ChatInfo item : list) {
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

	public void removeItems(List<ChatInfo> list) {
		// Each entry is removed and notified on its own, so later positions match the list after
		// earlier removals.
		for (ChatInfo chatInfo : list) {
			remove(chatInfo);
		}
	}

	public void remove(ChatInfo item)  {
		int count = chatItems.size();
		int position = 0;

		for (int i = 0; i < count; i++) {
			// Matches by equals and removes only the first match.
			if (chatItems.get(i).equals(item)) {
				position = i;
				chatItems.remove(i);
				break;
			}
		}

		notifyItemRemoved(position);
	}

	/**
	 * Returns the live list, so changes made through it bypass the adapter's notifications.
	 */
	public List<ChatInfo> getAllItems() {
		return chatItems;
	}


	/**
	 * Each constant carries one ChatInfo set through setContent, which returns the constant for
	 * chaining; since enum constants are single shared instances, the last call's content is what
	 * every user of that constant sees.
	 */
	public enum TouchEventType {
		ITEM_CLICK, EDIT_CLICK;

		public ChatInfo chatInfo;

		public ChatInfo getChatInfo() {
			return chatInfo;
		}

		public TouchEventType setContent(ChatInfo content) {
			this.chatInfo = content;
			return this;
		}
	}
}
