/*
 * Lists featured emoticon sets in a vertical RecyclerView. Each row shows a title, a purchase
 * button and a nested horizontal list of up to eight previews fed by a
 * FeaturedItemResourceAdapter. In portrait, adapter position 0 is a header showing the keyword
 * string, so data rows are shifted by one; in landscape there is no header. Callers set the list,
 * the height and the keywords, and setItemHeight sizes both rows and previews. playPosition
 * remembers the one row whose preview is animating, so that row keeps its highlight across rebinds
 * while other rows are reset.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.db.model.Emoticon;
import com.kakao.emoticon.db.model.EmoticonResource;
import com.kakao.emoticon.util.ActionTracker;
import com.kakao.emoticon.util.IntentUtils;
import com.kakao.emoticon.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<Emoticon> mEmoticonList;
	private Context context;
	private String keywrods;

	private int itemHeight;
	private int emoticonSize;
	private RecyclerView recyclerView;

	/**
	 * Adapter position of the row whose preview is playing, or NO_POSITION when no preview is
	 * playing.
	 */
	private int playPosition = RecyclerView.NO_POSITION;

	public FeaturedItemAdapter(Context context) {
		this.context = context;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		this.recyclerView = recyclerView;
	}

	public void setEmoticonList(List<Emoticon> emoticons) {
		this.mEmoticonList = emoticons;
	}

	/**
	 * A positive height gives rows that height and previews 90% of it, less the tab bar height in
	 * portrait. For example, 400 px gives 360 px, minus the emoticon_tab_height dimension when not
	 * in landscape. A zero or negative height falls back to the default dimensions for both
	 * values.
	 */
	public void setItemHeight(int height) {
		if (height > 0) {
			this.itemHeight = height;
			this.emoticonSize = (int) (height * 0.9);
			if (!ScreenUtils.INSTANCE.isLandscape()) {
				this.emoticonSize -= this.context.getResources().getDimension(R.dimen.emoticon_tab_height);
			}
		} else {
			this.itemHeight = (int) this.context.getResources().getDimension(R.dimen.emoticon_featured_default_height);
			this.emoticonSize = (int) this.context.getResources().getDimension(
				R.dimen.emoticon_featured_default_size);
		}
	}

	/**
	 * Puts a space before each keyword, so [a, b] becomes " a b". A null list returns early and
	 * leaves the previous text in place.
	 */
	public void setKeywords(List<String> keywords) {
		if (keywords == null) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		for (String kw : keywords) {
			sb.append(" ").append(kw);
		}
		this.keywrods = sb.toString();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// View type 0 is the portrait header, as chosen by getItemViewType. Every other type is a
		// data row whose height is forced to itemHeight.
		if (viewType == 0) {
			View view = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.layout_emoticon_featured_header, viewGroup, false);
			return new FeaturedHeaderHolder(view);
		}

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emoticon_featured_item, viewGroup,
			false);
		view.getLayoutParams().height = itemHeight;
		return new FeaturedItemHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if (viewHolder instanceof FeaturedHeaderHolder) {
			if (!TextUtils.isEmpty(keywrods)) {
				((FeaturedHeaderHolder) viewHolder).tvKeywords.setText(keywrods);
			}
			return;
		}

		// Header does not exist in case of landscape mode.
		final int dataPosition = ScreenUtils.INSTANCE.isLandscape() ? viewHolder.getAdapterPosition() :
			viewHolder.getAdapterPosition() - 1;

		// In portrait, adapter position 3 maps to list index 2 because the header occupies
		// position 0.
		final Emoticon item = mEmoticonList.get(dataPosition);
		final FeaturedItemHolder itemHolder = (FeaturedItemHolder) viewHolder;

		itemHolder.tvItemTitle.setText(item.getTitle());
		List<EmoticonResource> emoticonResourceList = makeEmoticonResources(item);

		// Each bind builds a fresh inner adapter and layout manager, so a rebound row starts with
		// no selected preview and carries no inner state from the item it showed before.
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		final FeaturedItemResourceAdapter featuredItemResourceAdapter = new FeaturedItemResourceAdapter();
		featuredItemResourceAdapter.setHasStableIds(true);
		featuredItemResourceAdapter.setEmoticonSize(context, emoticonSize);
		itemHolder.itemRecyclerView.setLayoutManager(linearLayoutManager);
		itemHolder.itemRecyclerView.setAdapter(featuredItemResourceAdapter);

		featuredItemResourceAdapter.setEmoticonResourceList(emoticonResourceList,
			new FeaturedItemResourceAdapter.FeaturedItemClickListener() {
				@Override
				public void onClickListener(boolean isAnimation) {
					// true means a preview in this row has just been selected, so the row is
					// highlighted and recorded as playing. false means the selection was cleared,
					// so the row gets its default colours back.
					if (isAnimation) {
						final int oldPlayPos = playPosition;
						playPosition = itemHolder.getAdapterPosition();
						itemHolder.tvItemPurchase.setTextColor(Color.WHITE);
						if (ScreenUtils.INSTANCE.isLandscape()) {
							itemHolder.tvItemPurchase.setBackgroundResource(R.drawable.emoticon_button_box_p);
						} else {
							itemHolder.tvItemTitle.setTextColor(Color.WHITE);
							itemHolder.rvItemButton.setBackgroundResource(R.color.emoticon_featured_purchase_color);
						}

						// NO_POSITION is the starting value and means nothing has played yet.
						if (oldPlayPos != RecyclerView.NO_POSITION && oldPlayPos != playPosition) {
							// Rebinding the row that played before makes it fail the playPosition
							// check below, which resets its colours and gives it a new inner
							// adapter with nothing selected.
							notifyItemChanged(oldPlayPos);
						}
					} else {
						setDefaultView(itemHolder);
					}
				}
			});

		// Recycled holders may still carry another row's highlight, so every row except the
		// playing one is reset here.
		if (playPosition != itemHolder.getAdapterPosition()) {
			setDefaultView(itemHolder);
		}

		itemHolder.tvItemPurchase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActionTracker.pushLog("A001", "11");
				IntentUtils
					.goToEmoticonStoreAndShowItem(item.getItemId(), context.getPackageName(),
						"now");
			}
		});
	}

	/**
	 * In landscape only the purchase button is restyled. In portrait the title colour is also
	 * reset and the button area's background is cleared when that view exists.
	 */
	private void setDefaultView(FeaturedItemHolder itemHolder) {
		if (ScreenUtils.INSTANCE.isLandscape()) {
			itemHolder.tvItemPurchase.setTextColor(ContextCompat.getColorStateList(context,
				R.color.emoticon_button_purchase_text_selector));
			itemHolder.tvItemPurchase.setBackgroundResource(R.drawable.emoticon_button_purchase_selector);
		} else {
			itemHolder.tvItemPurchase
				.setTextColor(ContextCompat.getColor(context, R.color.emoticon_featured_purchase_text_color));
			itemHolder.tvItemTitle.setTextColor(Color.BLACK);
			if (itemHolder.rvItemButton != null) {
				itemHolder.rvItemButton.setBackgroundResource(R.color.transparent);
			}
		}
	}

	/**
	 * Builds preview resources numbered from 1 up to the resource count, stopping at eight. A
	 * count of 12 yields ids 1 to 8, and a count of 0 yields an empty list.
	 */
	private List<EmoticonResource> makeEmoticonResources(Emoticon emoticon) {
		int resourceCount = emoticon.getResourceCount();

		// Only the first few resources are shown in the preview.
		int maxResCount = 8;
		List<EmoticonResource> list = new ArrayList<>();
		for (int i = 1; i <= resourceCount; i++) {
			list.add(new EmoticonResource(emoticon.getItemId(), i, emoticon.getVersion(), emoticon.getType()));
			if (i == maxResCount) {
				break;
			}
		}
		return list;
	}

	@Override
	public int getItemCount() {
		if (mEmoticonList != null) {
			// Total # of items + Header
			return ScreenUtils.INSTANCE.isLandscape() ? mEmoticonList.size() : mEmoticonList.size() + 1;
		} else {
			// For Header
			return 1;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is the header (type 0) only in portrait; in landscape it is an ordinary row
		// (type 1).
		if (position == 0) {
			return ScreenUtils.INSTANCE.isLandscape() ? 1 : 0;
		} else {
			return 1;
		}
	}

	public Emoticon getItem(int position) {
		if (position >= 0 && mEmoticonList != null && position <= mEmoticonList.size() - 1) {
			return mEmoticonList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		// The stable id is the hash of the item's id string, or 0 when getItem finds no entry at
		// that index.
		return getItem(position) == null ? 0 : getItem(position).getItemId().hashCode();
	}

	public static class FeaturedHeaderHolder extends RecyclerView.ViewHolder {
		private final TextView tvKeywords;

		public FeaturedHeaderHolder(View v) {
			super(v);
			this.tvKeywords = (TextView) v.findViewById(R.id.tv_featured_keywords);
		}
	}

	public static class FeaturedItemHolder extends RecyclerView.ViewHolder {

		private final RecyclerView itemRecyclerView;
		private final TextView tvItemTitle;
		private final TextView tvItemPurchase;
		private final RelativeLayout rvItemButton;

		public FeaturedItemHolder(View v) {
			super(v);
			this.rvItemButton = (RelativeLayout) v.findViewById(R.id.rl_item_button_area);
			this.itemRecyclerView = (RecyclerView) v.findViewById(R.id.rv_item_featured);
			this.tvItemTitle = (TextView) v.findViewById(R.id.tv_featured_title);
			this.tvItemPurchase = (TextView) v.findViewById(R.id.tv_featured_purchase);
		}
	}
}
