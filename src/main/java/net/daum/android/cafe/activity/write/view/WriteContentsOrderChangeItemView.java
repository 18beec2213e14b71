/*
 * List row that shows one WritableDataInfo as a thumbnail plus a title. The static builder lets a
 * BaseArrayAdapter create rows on demand. Each row inflates its layout into itself once at
 * construction, and bind then fills the two child views from the item at that position.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class WriteContentsOrderChangeItemView extends RelativeLayout implements ItemViewBinder<WritableDataInfo> {

	/**
	 * Returns a factory the adapter calls whenever it needs a new row; each call builds a fresh
	 * view.
	 */
	public static ItemViewBuilder<WriteContentsOrderChangeItemView> getBuilder() {
        return new ItemViewBuilder<WriteContentsOrderChangeItemView>() {
            public WriteContentsOrderChangeItemView build(Context context) {
                return new WriteContentsOrderChangeItemView(context);
            }
        };
    }

	private TextView title;

	private ImageView image;

	public WriteContentsOrderChangeItemView(Context context) {
		super(context);
		bindViews(context);
	}

	private void bindViews(Context context) {
		// Attaches the inflated layout to this RelativeLayout, so the findViewById lookups below
		// search the inflated children.
		LayoutInflater.from(context).inflate(R.layout.item_write_contents_order_change, this, true);

		title = (TextView) findViewById(R.id.item_write_contents_order_change_content);
		image = (ImageView) findViewById(R.id.item_write_contents_order_change_image);
	}

	@Override
	public void bind(ArrayAdapter<WritableDataInfo> adapter, WritableDataInfo item, int position) {
		setPhoto(item);
		setTitle(item);
	}

	private void setPhoto(WritableDataInfo item) {
		String imageUrl = item.getThumbUri();

		// An empty or missing thumbnail URI hides the image and clears its drawable, so a row
		// reused for such an item shows no picture left over from an earlier item.
		if (CafeStringUtil.isEmpty(imageUrl)) {
			image.setVisibility(View.GONE);
			image.setImageDrawable(null);
		} else {
			image.setVisibility(View.VISIBLE);
			ImageLoadController.displayImage(imageUrl, image);
		}
	}

	private void setTitle(WritableDataInfo item) {
		// The title text is produced by the item itself from the context, not read as a stored
		// field.
		title.setText(item.getTitle(getContext()));
	}

}
