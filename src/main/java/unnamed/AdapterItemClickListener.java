/*
 * Forwards a click on a list row to the holder's item click listener, passing the holder's bound
 * adapter position at the moment of the click.
 */
package unnamed;

import android.view.View;

public final class AdapterItemClickListener implements View.OnClickListener {
	public final ItemViewHolder holder;

	public AdapterItemClickListener(ItemViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		ItemViewHolder viewHolder = this.holder;
		viewHolder.itemClickListener.onClickItem(viewHolder.getBindingAdapterPosition());
	}
}
