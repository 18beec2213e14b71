/*
 * Turns a list of chat members into list-view rows, with optional check boxes for picking members,
 * an optional one-to-one button, owner and no-whisper icons, and a nickname filter. Rows are read
 * from subMembers, which starts as the full members list and is replaced by each filter result.
 * Selections are kept as nicknames in a caller-supplied list that clicks edit in place. An
 * optional fixed member is drawn as "me", is shown checked, and its row swallows touches. Every
 * inflated row is remembered so toggleOneToOneButton can update the rows it has built without a
 * data refresh.
 */
package net.daum.android.cafe.legacychat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatMember;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.UIUtil;

public class ChatMemberListAdapter extends BaseAdapter implements View.OnClickListener, View.OnTouchListener, Filterable {

	/**
	 * Every row view this adapter has inflated, kept so toggleOneToOneButton can reach their
	 * holders directly.
	 */
	private final ArrayList<View> convertViews = new ArrayList<View>();
	private Filter filter;
	public static interface OnSelectionChangeListener {
		void onSelectionChangeListener(ChatMember member, boolean isSelected);
	}
	
	public static interface OnClickOneToOneButtonListener {
		void onClickOneToOneButton(ChatMember member);
	}

	private static final int ITEM_LAYOUT_RESOURCE_ID = R.layout.chat_member_list_item;

	private final Context context;
	private final Resources resource;
	private final LayoutInflater inflater;
	/**
	 * members is the full source the filter searches; subMembers is what getCount and getItem
	 * expose, and it equals members until a filter result is published.
	 */
	private List<ChatMember> members, subMembers;
	/**
	 * Nicknames, not ids, of checked members; shared with the caller and changed in place by
	 * onClick. When null, check states are not bound in getView.
	 */
	private final ArrayList<String> selectedMemberNameList;

	private boolean isUseCheckBox = false;
	private boolean isUseOneToOne = false;
	private boolean isWhisperList = false;
	/**
	 * Member drawn as "me" and shown checked; rows are matched to it by comparing getEncUserid
	 * values.
	 */
	private Member fixedMember;

	private OnSelectionChangeListener onSelectionChangeListener;
	private OnClickOneToOneButtonListener onClickOneToOneButtonListener;

	public ChatMemberListAdapter(Context context, List<ChatMember> members, ArrayList<String> selectedMemberNameList, boolean isUseCheckBox, boolean isUseOneToOne) {
		this.context = context;
		resource = context.getResources();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.members = members;
		this.subMembers = members;
		this.selectedMemberNameList = selectedMemberNameList;
		this.isUseCheckBox = isUseCheckBox;
		this.isUseOneToOne = isUseOneToOne;
	}

	public ChatMemberListAdapter(Context context, List<ChatMember> members, ArrayList<String> selectedMemberNameList, boolean isUseCheckBox) {
		this(context, members, selectedMemberNameList, isUseCheckBox, false);
	}

	public ChatMemberListAdapter(Context context, List<ChatMember> members) {
		this(context, members, null, false, false);
	}

	/**
	 * Gives no check boxes, no one-to-one button and a null selection list; isWhisperList turns on
	 * greying of members who don't allow whispers.
	 */
	public ChatMemberListAdapter(Context context, List<ChatMember> members, boolean isWhisperList) {
		this(context, members);
		this.isWhisperList = isWhisperList;
	}

	/**
	 * Both fields point to the new list, so any active filter result is dropped; nothing is
	 * redrawn until notifyDataSetChanged is called.
	 */
	public void setMembers(List<ChatMember> members) {
		this.members = members;
		this.subMembers = members;
	}

	public void setFixedMember(Member fixedMember) {
		this.fixedMember = fixedMember;
	}

	public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
		this.onSelectionChangeListener = listener;
	}

	public void setOnClickOneToOneButtonListener(OnClickOneToOneButtonListener listener) {
		this.onClickOneToOneButtonListener = listener;
	}

	@Override
	public int getCount() {
		return subMembers.size();
	}

	@Override
	public Object getItem(int position) {
		return subMembers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position within the filtered list, so it changes whenever the filter
		// result changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Listeners are wired once per new row: the row click only with check boxes, and the
		// button only when check boxes and one-to-one are both on. The button's tag is also the
		// holder, so onClick finds the member from either view.
		if (convertView == null) {
			convertView = inflater.inflate(ITEM_LAYOUT_RESOURCE_ID, null, false);
			holder = new ViewHolder();
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
			holder.textView = (TextView) convertView.findViewById(R.id.text_view);
			holder.imageButton = (Button) convertView.findViewById(R.id.one_to_one_button);
			holder.icoNoWhisper = (ImageView) convertView.findViewById(R.id.ico_no_whisper);
			holder.icoOwner = (TextView) convertView.findViewById(R.id.ico_owner);
			holder.member = null;
			if (isUseCheckBox) {
				holder.checkBox.setVisibility(View.VISIBLE);
				convertView.setOnClickListener(this);
			}
			if (isUseCheckBox && isUseOneToOne) {
				holder.imageButton.setOnClickListener(this);
				holder.imageButton.setTag(holder);
			}
			convertView.setTag(holder);
			convertView.setOnTouchListener(this);
			convertViews.add(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ChatMember member = (ChatMember) getItem(position);
		// A recycled row still holds its previous member, so the holder is repointed before the
		// text, check state, click and touch handlers read it.
		holder.member = member;

		// True only when a fixed member is set and its getEncUserid matches this row's member;
		// that row shows the chat_room_me template in the point colour.
		if (fixedMember != null && (fixedMember == null || fixedMember.getEncUserid().equals(holder.member.getEncUserid()))) {
			holder.textView.setText(CafeStringUtil.getTemplateMessage(context, R.string.chat_room_me, new String[] { member.getNickname() }));
			holder.textView.setTextColor(resource.getColorStateList(R.color.point_color));
		} else {
			holder.textView.setText(Html.fromHtml(member.getNickname()));
			holder.textView.setTextColor(resource.getColorStateList(R.color.text_black_03));
		}

		// 쪽지관련
		holder.icoNoWhisper.setVisibility(View.GONE);
		holder.icoOwner.setVisibility(View.GONE);

		// The owner badge appears only in a plain list with no check boxes and no one-to-one
		// button. Both icons were hidden just above because a recycled row may still show them,
		// and the 39dp right padding keeps the name clear of the badge.
		if (!isUseCheckBox && !isUseOneToOne && member.isOwner()) {
			holder.icoOwner.setVisibility(View.VISIBLE);
			holder.textView.setPadding(0, 0, UIUtil.convertDipToPx(context, 39), 0);
		}

		// In a whisper list, members whose isAllowWhisper is false are greyed and get the
		// no-whisper icon; the margin and padding depend on whether the owner badge sits beside
		// it.
		if (isWhisperList && !member.isAllowWhisper()) {
			holder.textView.setTextColor(resource.getColor(R.color.background_gray_02));
			holder.icoNoWhisper.setVisibility(View.VISIBLE);
			if (!isUseCheckBox && !isUseOneToOne && member.isOwner()) {
				UIUtil.setMargin(holder.icoOwner, 0, 0, 0, UIUtil.convertDipToPx(context, 8.0f));
				holder.textView.setPadding(0, 0, UIUtil.convertDipToPx(context, 32.33f), 0);
			} else {
				UIUtil.setMargin(holder.icoNoWhisper, 0, 0, 0, UIUtil.convertDipToPx(context, -25.0f));
				holder.textView.setPadding(0, 0, UIUtil.convertDipToPx(context, 34.33f), 0);
			}
		}

		// The fixed member is forced checked. Other members are checked when their nickname is in
		// the list, so two members sharing a nickname share a check state.
		if (isUseCheckBox && selectedMemberNameList != null) {
			if (fixedMember != null && (fixedMember == null || fixedMember.getEncUserid().equals(holder.member.getEncUserid()))) {
				holder.checkBox.setChecked(true);
			} else {
				holder.checkBox.setChecked(selectedMemberNameList.contains(member.getNickname()));
			}
		}

		// The button shows only on the single selected row: with selection ["Kim"], Kim's row gets
		// it plus 78.33dp right padding. Rows without check boxes, and rows in a whisper list,
		// skip the else branch and keep their padding.
		if (isUseCheckBox && isUseOneToOne && selectedMemberNameList != null && selectedMemberNameList.size() == 1 && member.getNickname() != null && member.getNickname().equals(selectedMemberNameList.get(0))) {
			holder.imageButton.setVisibility(View.VISIBLE);
			holder.textView.setPadding(0, 0, UIUtil.convertDipToPx(context, 78.33f), 0);
		} else if (!isWhisperList && isUseCheckBox) {
			holder.imageButton.setVisibility(View.GONE);
			holder.textView.setPadding(0, 0, 0, 0);
		}

		return convertView;
	}

	@Override
	public void onClick(View view) {
		ViewHolder holder = ((ViewHolder) view.getTag());
		// The row and the one-to-one button both carry the holder as their tag; the switch tells
		// them apart by view id.
		switch (view.getId()) {
		case R.id.chat_member_list_item:
			// The fixed member's row is skipped here. For any other row the check box flips, the
			// nickname is added to or removed from the shared list, the buttons are recomputed,
			// and the listener gets the new state.
			if (isUseCheckBox && (fixedMember == null || (fixedMember != null && !fixedMember.getEncUserid().equals(holder.member.getEncUserid())))) {
				if (holder.checkBox.isChecked()) {
					holder.checkBox.setChecked(false);
					selectedMemberNameList.remove(holder.member.getNickname());
				} else {
					holder.checkBox.setChecked(true);
					selectedMemberNameList.add(holder.member.getNickname());
				}
				if (isUseCheckBox && isUseOneToOne) {
					toggleOneToOneButton();
				}
				if (onSelectionChangeListener != null)
					onSelectionChangeListener.onSelectionChangeListener(holder.member, holder.checkBox.isChecked());
			}
			break;
		
		case R.id.one_to_one_button:
			if (isUseOneToOne) {
				if (onClickOneToOneButtonListener != null)
					onClickOneToOneButtonListener.onClickOneToOneButton(holder.member);
			}
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the touch, so the fixed member's row never reaches onClick;
		// other rows return false and click normally.
		ViewHolder holder = ((ViewHolder) v.getTag());
		// 고정된 멤버일때 체크박스에서 아무 작업도 하지 않기 위해
		return (fixedMember != null && (fixedMember == null || fixedMember.getEncUserid().equals(holder.member.getEncUserid())));
	}

	private class ViewHolder {
		CheckBox checkBox;
		Button imageButton;
		TextView textView;
		TextView icoOwner;
		ImageView icoNoWhisper;
		ChatMember member;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new NicknameFilter();
		}
		return filter;
	}

	/**
	 * Updates the remembered row views instead of rebinding. With exactly one selected nickname,
	 * the row showing it gets the button and 78.33dp right padding, and every other row hides it
	 * with zero padding. For example, ["Kim"] shows Kim's button, and adding "Lee" hides it again.
	 */
	public void toggleOneToOneButton() {
		String selected = "";
		if (selectedMemberNameList != null && selectedMemberNameList.size() == 1) {
			selected = selectedMemberNameList.get(0);
		}
		for (View convertView : convertViews) {
			ViewHolder holder = (ViewHolder) convertView.getTag();
			if (selected.equals(holder.member.getNickname())) {
				holder.imageButton.setVisibility(View.VISIBLE);
				holder.textView.setPadding(0, 0, UIUtil.convertDipToPx(context, 78.33f), 0);
			} else {
				holder.imageButton.setVisibility(View.GONE);
				holder.textView.setPadding(0, 0, 0, 0);
			}
		}
	}

	private class NicknameFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Case-insensitive substring match on nickname over the full members list, never over
			// a previous result. For example, "Ki" becomes "ki", which keeps "Kim" and "Nikita"
			// but drops "Lee".
			String testString = constraint.toString().toLowerCase();
			FilterResults results = new FilterResults();
			ArrayList<ChatMember> tmpList = new ArrayList<ChatMember>();
			if (testString != null && testString.toString().length() > 0) {
				ArrayList<ChatMember> originList;
				// Filter runs performFiltering on a worker thread, so the source is copied while
				// holding the members lock and then scanned outside it.
				synchronized (members) {
					originList = new ArrayList<ChatMember>(members);
					Collections.copy(originList, members);
				}
				for (ChatMember member : originList) {
					String target = member.getNickname();
					if (target.toLowerCase().contains(testString)) {
						tmpList.add(member);
					}
				}
				results.values = tmpList;
				results.count = tmpList.size();
			} else {
				// An empty constraint publishes a copy of the whole list, which clears the filter.
				synchronized (members) {
					results.values = new ArrayList<ChatMember>(members);
					results.count = members.size();
				}
			}
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread; swapping subMembers changes what getCount and getItem return
			// before the redraw.
			subMembers = (ArrayList<ChatMember>) results.values;
			notifyDataSetChanged();
		}
	}
}
