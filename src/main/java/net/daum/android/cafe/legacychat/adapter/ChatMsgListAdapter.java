/*
 * Renders chat messages as list rows styled by a ChatSkin, using the default skin when none is
 * given. Each getView call inflates a fresh row and wraps it in a Holder that looks up child views
 * on first use. Info messages show the nickname joined to the text on one line. Other messages
 * show a bubble, aligned right for the user's own messages and left for others, with sender name,
 * whisper icon and time as the mode requires. Long-pressing a bubble copies its text to the
 * clipboard.
 */
package net.daum.android.cafe.legacychat.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatMsgInfo;
import net.daum.android.cafe.legacychat.model.ChatSkin;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.UIUtil;

public class ChatMsgListAdapter extends BaseAdapter {

	private static final String TAG = ChatMsgListAdapter.class.getSimpleName();
	private LayoutInflater li;
	private Context context;
	private int viewResourceId = R.layout.chat_room_msg_list_item;
	/**
	 * List shared with the caller; getView reads it by position on each call.
	 */
	private List<ChatMsgInfo> items;
	private ChatSkin skin;

	public ChatMsgListAdapter(Context context, List<ChatMsgInfo> items, ChatSkin skin) {
		this.skin = (skin == null) ? ChatSkin.getDefaultSkin() : skin;
		this.context = context;
		this.items = items;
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (items.size() < position) {
			return convertView;
		}

		final ChatMsgInfo info = this.items.get(position);
		// A new row is inflated on every call and convertView is not reused, so nothing left from
		// an earlier message needs resetting.
		View view = li.inflate(viewResourceId, null, false);
		Holder holder = new Holder(view, this.skin);
		view.setTag(holder);
		if (info != null) {
			String nickName = "";
			if (!CafeStringUtil.isEmpty(info.getNickname())) {
				nickName = info.getNickname();
			}

			// For INFO_MESSAGE the nickname is prefixed to the message and the whole string is
			// parsed as HTML, so nickname "Kim" and message " joined" give "Kim joined".
			if ("INFO_MESSAGE".equals(info.getMode())) {
				holder.getInfoTextView().setVisibility(View.VISIBLE);
				nickName = nickName + info.getMsg();
				holder.getInfoTextView().setText(Html.fromHtml(nickName));
				holder.getNameTextView().setVisibility(View.GONE);
				holder.getMsgTextView().setVisibility(View.GONE);
				holder.getTimeTextView().setVisibility(View.GONE);
				holder.getWhisperIconImageView().setVisibility(View.GONE);
			} else {
				holder.getWhisperIconImageView().setVisibility(View.GONE);
				holder.getInfoTextView().setVisibility(View.GONE);
				holder.getMsgTextView().setVisibility(View.VISIBLE);
				holder.getMsgTextView().setText(info.getMsg());
				// Own messages hide the sender name unless isWhisper is true, in which case the
				// nickname and the whisper icon are shown.
				if (info.isMine()) {
					holder.getWrapView().setGravity(Gravity.RIGHT);
					holder.getNameTextView().setVisibility(View.GONE);
					if (info.isWhisper()) {
						holder.getWhisperIconImageView().setVisibility(View.VISIBLE);
						holder.getNameTextView().setVisibility(View.VISIBLE);
						holder.getNameTextView().setText(Html.fromHtml(nickName));
					}
					// Own bubbles use the skin's getResToBubble drawable, padded 10.66dp on the
					// left and 18dp on the right.
					setMsgStyle(holder.getMsgTextView(), info.isMine(), this.skin.getResToBubble(), 10.66f, 18);
				} else {
					holder.getWrapView().setGravity(Gravity.LEFT);
					holder.getNameTextView().setVisibility(View.VISIBLE);
					// Incoming whispers are recognised by mode "WHISPER", whereas own whispers are
					// recognised by isWhisper.
					if ("WHISPER".equals(info.getMode())) {
						holder.getWhisperIconImageView().setVisibility(View.VISIBLE);
					}
					holder.getNameTextView().setText(Html.fromHtml(nickName));
					// Other users' bubbles use getResFromBubble, padded 18.66dp on the left and
					// 12.66dp on the right.
					setMsgStyle(holder.getMsgTextView(), info.isMine(), this.skin.getResFromBubble(), 18.66f, 12.66f);
				}
				holder.getTimeTextView().setVisibility(View.VISIBLE);
				holder.getTimeTextView().setText(DateUtil.convertToDateFormatForMeridiem(info.getTime()));
				holder.getMsgTextView().setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(View v) {
						ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(((TextView)v).getText());
						Toast.makeText(context, "메시지가 복사 되었습니다.", Toast.LENGTH_SHORT).show();
						// Returning false leaves the long press unconsumed, so other long-click
						// handling can still run after the copy.
						return false;
					}
				});
			}
		}
		return view;
	}

	/**
	 * The two float arguments become left and right padding in dp, not margins; top and bottom
	 * padding are fixed at 4dp and 6dp.
	 */
	private void setMsgStyle(View view, boolean isMine, int drawableRes, float marginLeft, float marginRight) {
		view.setBackgroundResource(drawableRes);
		view.setPadding(UIUtil.convertDipToPx(context, marginLeft), UIUtil.convertDipToPx(context, 4), UIUtil.convertDipToPx(context, marginRight), UIUtil.convertDipToPx(context, 6));
	}

	/**
	 * Caches each child view after its first findViewById. The name and time views get their skin
	 * colour at that first lookup, which is enough because every row has its own Holder.
	 */
	class Holder {
		private View base;
		private TextView msg;
		private TextView name;
		private TextView time;
		private TextView info;
		private ImageView whisperIcon;
		private LinearLayout wrap;
		private ChatSkin skin;

		public Holder(View base, ChatSkin skin) {
			this.base = base;
			this.skin = skin;
		}

		public ImageView getWhisperIconImageView() {
			if (this.whisperIcon == null) {
				this.whisperIcon = (ImageView) base.findViewById(R.id.chat_room_msg_list_whisper_icon);
			}
			return this.whisperIcon;
		}

		public LinearLayout getWrapView() {
			if (this.wrap == null) {
				this.wrap = (LinearLayout) base.findViewById(R.id.chat_room_msg_list_wrap);
			}
			return this.wrap;
		}

		public TextView getMsgTextView() {
			if (this.msg == null) {
				this.msg = (TextView) base.findViewById(R.id.chat_room_msg_list_msg);
			}
			return this.msg;
		}

		public TextView getNameTextView() {
			if (this.name == null) {
				this.name = (TextView) base.findViewById(R.id.chat_room_msg_list_name);
				this.name.setTextColor(context.getResources().getColor(this.skin.getResNameColor()));
			}
			return this.name;
		}

		public TextView getTimeTextView() {
			if (this.time == null) {
				this.time = (TextView) base.findViewById(R.id.chat_room_msg_list_time);
				this.time.setTextColor(context.getResources().getColor(this.skin.getResTimeColor()));
			}
			return this.time;
		}

		public TextView getInfoTextView() {
			if (this.info == null) {
				this.info = (TextView) base.findViewById(R.id.chat_room_msg_list_info);
			}
			return this.info;
		}
	}
}
