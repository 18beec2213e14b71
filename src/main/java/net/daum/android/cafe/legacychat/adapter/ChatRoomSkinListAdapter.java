/*
 * Shows the skins from ChatSkin.getSkinList as a grid of thumbnails and tracks one selected skin.
 * getView marks with a check the cell whose skin id equals the selected skin's id. Tapping a cell
 * replaces the selection and redraws the grid, and getSelected returns the current choice.
 */
package net.daum.android.cafe.legacychat.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.legacychat.model.ChatSkin;

public class ChatRoomSkinListAdapter extends BaseAdapter implements View.OnClickListener {

	private static final int ITEM_LAYOUT_RESOURCE_ID = R.layout.chat_room_skin_grid_item;

	private final Context context;
	private final LayoutInflater inflater;
	private final ArrayList<ChatSkin> list = ChatSkin.getSkinList();
	/**
	 * Must be non-null, since getView compares its id with every cell's skin.
	 */
	private ChatSkin selectedSkin;

	public ChatRoomSkinListAdapter(Context context, ChatSkin selectedSkin) {
		this.context = context;
		this.selectedSkin = selectedSkin;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ChatSkin getSelected() {
		return this.selectedSkin;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(ITEM_LAYOUT_RESOURCE_ID, null, false);
			holder = new ViewHolder();
			holder.thumb = (ImageView) convertView.findViewById(R.id.chat_room_skin_grid_item_thumb);
			holder.check = (ImageView) convertView.findViewById(R.id.chat_room_skin_grid_item_check);
			holder.skin = null;
			convertView.setTag(holder);
			convertView.setOnClickListener(this);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Recycled cells are repointed at this position's skin so a click selects what is shown;
		// the thumbnail is decoded from its resource on every bind.
		holder.skin = list.get(position);
		holder.thumb.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), holder.skin.getResThumb()));

		if (selectedSkin.getId().equals(holder.skin.getId())) {
			holder.check.setVisibility(View.VISIBLE);
		} else {
			holder.check.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public void onClick(View view) {
		// Only the selection changes here; the notifications make the grid rebind so the check
		// moves to the tapped cell.
		ViewHolder holder = (ViewHolder) view.getTag();
		selectedSkin = holder.skin;
		notifyDataSetChanged();
		notifyDataSetInvalidated();
	}

	class ViewHolder {
		ChatSkin skin;
		ImageView thumb;
		ImageView check;
	}
}
