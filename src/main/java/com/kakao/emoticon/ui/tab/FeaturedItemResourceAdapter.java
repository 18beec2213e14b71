/*
 * Shows the preview images of one featured emoticon set as a horizontal list and lets one of them
 * play at a time. A tap with nothing selected selects that preview, loads its full emoticon and
 * covers the others with a white overlay. Any tap while a preview is selected clears the selection
 * and returns every preview to its thumbnail. Each change is reported to the listener given in
 * setEmoticonResourceList, which the row adapter uses to highlight or reset its row.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kakao.emoticon.R;
import com.kakao.emoticon.db.model.EmoticonResource;
import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.ui.widget.EmoticonView;
import com.kakao.emoticon.util.ActionTracker;

import java.util.List;

public class FeaturedItemResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Adapter position of the playing preview, or -1 when nothing is selected.
	 */
	private int selectedItemPos = -1;

	private List<EmoticonResource> emoticonResourceList;
	private FeaturedItemClickListener itemClickListener;

	private int emoticonSizeWidth;
	private int emoticonSizeHeight;

	public void setEmoticonResourceList(List<EmoticonResource> list, FeaturedItemClickListener itemClickListener) {
		this.emoticonResourceList = list;
		this.itemClickListener = itemClickListener;
	}

	public void setEmoticonSize(Context context, int emoticonSize) {
		// Height always follows emoticonSize, but width is capped at the default size dimension.
		// With a 100 px default, a size of 150 gives previews 100 px wide and 150 px high.
		if (emoticonSize > context.getResources().getDimension(R.dimen.emoticon_featured_default_size)) {
			this.emoticonSizeWidth = (int) context.getResources().getDimension(
				R.dimen.emoticon_featured_default_size);
		} else {
			this.emoticonSizeWidth = emoticonSize;
		}
		this.emoticonSizeHeight = emoticonSize;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_emoticon_featured_res,
			viewGroup, false);

		view.getLayoutParams().height = emoticonSizeHeight;
		view.getLayoutParams().width = emoticonSizeWidth;
		return new FeaturedItemResHolder(view);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
		final int pos = viewHolder.getAdapterPosition();
		final EmoticonResource emoticonResource = emoticonResourceList.get(pos);
		final FeaturedItemResHolder itemHolder = (FeaturedItemResHolder) viewHolder;
		final EmoticonViewParam param = EmoticonResource.convertToEmoticonParam(emoticonResource,
			emoticonResource.getVersion(), emoticonResource.getEmoticonType());

		itemHolder.emoticonView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping while any preview is selected, even a different one, clears the
				// selection rather than moving it to the tapped preview.
				if (selectedItemPos != -1) {
					selectedItemPos = -1;
					itemClickListener.onClickListener(false);
				} else {
					ActionTracker.pushLog("A001", "10");
					selectedItemPos = viewHolder.getAdapterPosition();
					itemClickListener.onClickListener(true);
				}
				// Every preview's look depends on selectedItemPos, so the whole range is rebound.
				notifyItemRangeChanged(0, getItemCount());
			}
		});

		// Nothing selected shows plain thumbnails; the selected preview loads its full emoticon;
		// any other preview shows its thumbnail under the visible white overlay.
		if (selectedItemPos == -1) {
			itemHolder.whiteView.setVisibility(View.GONE);
			itemHolder.emoticonView.loadThumbnail(param, null);
		} else if (selectedItemPos == viewHolder.getAdapterPosition()) {
			itemHolder.whiteView.setVisibility(View.GONE);
			itemHolder.emoticonView.loadEmoticon(param, null);
		} else {
			itemHolder.whiteView.setVisibility(View.VISIBLE);
			itemHolder.emoticonView.loadThumbnail(param,  null);
		}
	}

	@Override
	public int getItemCount() {
		return emoticonResourceList != null ? emoticonResourceList.size() : 1;
	}

	@Override
	public long getItemId(int position) {
		// The resource id serves as the stable id, which the row adapter turns on for this adapter
		// with setHasStableIds(true).
		return getItem(position) == null ? 0 : getItem(position).getResourceId();
	}

	public EmoticonResource getItem(int position) {
		if (position >= 0 && emoticonResourceList != null
			&& position <= emoticonResourceList.size() - 1) {
			return emoticonResourceList.get(position);
		}
		return null;
	}

	public static class FeaturedItemResHolder extends RecyclerView.ViewHolder {

		private EmoticonView emoticonView;
		private View whiteView;

		public FeaturedItemResHolder(View v) {
			super(v);
			this.emoticonView = (EmoticonView) v.findViewById(R.id.ev_featured);
			this.emoticonView.enableAutoSoundPlay(true);
			this.whiteView = v.findViewById(R.id.v_featured_dislabe);
		}
	}

	public interface FeaturedItemClickListener {

		void onClickListener(boolean isAnimation);
	}
}
