/*
 * Shows chat rooms as list rows, recycling row views through a Holder. Each title carries a lock
 * icon for private rooms, and each subtitle lists the owner nickname, occupancy and the minimum
 * role needed to join. The title is greyed when the user's role code cannot join or the room is
 * full. Rows are filled only when the room info is present and myRoleCode is non-empty.
 */
package net.daum.android.cafe.legacychat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.helper.ChatRoleHelper;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.util.SubTitleBuilder;

public class ChatRoomListAdapter extends BaseAdapter {

	private static final String TAG = ChatRoomListAdapter.class.getSimpleName();
	private LayoutInflater li;
	private Context context;
	private int viewResourceId = R.layout.chat_room_list_item;
	private List<ChatRoomInfo> items;
	/**
	 * Role code of the current user, checked against each room's join level by
	 * ChatRoleHelper.hasRole.
	 */
	private String myRoleCode;

	public ChatRoomListAdapter(Context context, List<ChatRoomInfo> items, String myRoleCode) {
		this.context = context;
		this.items = items;
		this.myRoleCode = myRoleCode;
		this.li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int idx) {
		return this.items.get(idx);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (items.size() < position) {
			return convertView;
		}

		final ChatRoomInfo info = this.items.get(position);
		Holder holder;
		View view;
		if (convertView == null) {
			view = li.inflate(viewResourceId, null, false);
			holder = new Holder(view);
			holder.title = (TextView) view.findViewById(R.id.chat_cafe_item_name);
			// The inflated title colour is captured before any greying so it can be put back when
			// the view is recycled.
			holder.defaultTitleColor = holder.title.getTextColors();
			holder.sub = (TextView) view.findViewById(R.id.chat_cafe_item_sub);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (Holder) view.getTag();
		}
		// With a null room or an empty role code, the row is returned as inflated or as last
		// bound.
		if (info != null && !CafeStringUtil.isEmpty(this.myRoleCode)) {
			CafeSubTitleBuilder builder = new CafeSubTitleBuilder(context);
			builder.addText(Html.fromHtml(info.getTitle()).toString());
			if (info.isPrivate()) {
				builder.addSpace();
				builder.addIcon(R.drawable.board_ico_cmt_lock);
			}
			holder.title.setText(builder.build());

			SubTitleBuilder subBuilder = new SubTitleBuilder(context);
			subBuilder.addText(Html.fromHtml(info.getOwnerNickname()).toString());
			// Occupancy appears as current over maximum, so 3 users of 10 gives "3/10".
			subBuilder.addText(info.getUserCnt() + "/" + info.getMaxUsersCnt());
			// The chat_room_member_role_above template is filled with the room's join role name.
			subBuilder.addText(CafeStringUtil.getTemplateMessage(context, R.string.chat_room_member_role_above, new String[] { info.getJoinRoleName() }));
			holder.sub.setText(subBuilder.build());

			// Grey title when the user lacks the join level or the room is full, e.g. 10 of 10;
			// otherwise the inflated default colour is restored for recycled views.
			if (!ChatRoleHelper.hasRole(info.getJoinLevel(), this.myRoleCode) || info.getUserCnt() >= info.getMaxUsersCnt()) {
				holder.title.setTextColor(context.getResources().getColor(R.color.background_gray_02));
			} else {
				holder.title.setTextColor(holder.defaultTitleColor);
			}
		}

		return view;
	}

	class Holder {
		protected TextView title;
		protected TextView sub;
		protected ColorStateList defaultTitleColor;

		public Holder(View base) {
		}
	}
}
