/*
 * Grid adapter that pads a list of photo items with placeholder cells: one row of dummies before
 * the items, filler cells that complete the last row, and one more row of dummies after. Grid
 * positions are shifted by the column count, so getItem, getItemId and getView map them back to
 * list indices. getView returns null until initialize has set the context and builder.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EBean
public class SelectPhotoAdapter<E, T extends View> extends ArrayAdapter<E> {
    private Context context;
    private ItemViewBuilder<T> builder;
    private AbsListView.LayoutParams viewLayoutParams;
    private static final int VIEW_TYPE_PHOTO = 0;
    private static final int VIEW_TYPE_DUMMY = 1;
    private int NUM_OF_COLS;
    private int spacing;
    private int itemSize;

    public void initialize(Context context, ItemViewBuilder<T> builder, int numOfCols) {
        this.context = context;
        this.builder = builder;
        this.NUM_OF_COLS = numOfCols;
        // spacing is 1dp converted to pixels for the current display.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        // The cell size always divides the width by three, whatever numOfCols is; for example, a
        // 1080px screen with 3px spacing gives (1080 - 6) / 3 = 358px squares.
        this.itemSize = (UIUtil.getScreenWidth() - spacing * 2) / 3;
        this.viewLayoutParams = new AbsListView.LayoutParams(itemSize, itemSize);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (context == null || builder == null) {
            return null;
        } else if (isDummyPosition(position)) {
            convertView = makeDummyView(position, convertView);
        } else {
            if (convertView == null) {
                convertView = builder.build(context);
            }

            // Adding 10000 gives each photo cell an id taken from its grid position.
            convertView.setId(position + 10000);
            if (isEnabled(position)) {
                E item = getItem(position);
                if (item != null) {
                    // Layout params are replaced only when they are missing or have another
                    // height, which covers recycled views.
                    if (convertView.getLayoutParams() == null || convertView.getLayoutParams().height != itemSize)
                        convertView.setLayoutParams(viewLayoutParams);
                    ((ItemViewBinder<E>) convertView).bind(this, item, position);
                }
            }
        }

        return convertView;
    }

    @Override
    public E getItem(int position) {
        if (isDummyPosition(position))
            return null;
        // With 3 columns, grid position 3 maps to list index 0.
        return super.getItem(position - this.NUM_OF_COLS);
    }

    @Override
    public int getCount() {
        // Example: 7 items in 3 columns give 7 + 6 + 2 = 15 positions.
        return super.getCount() + (this.NUM_OF_COLS * 2) + getNeededDummyCount();
    }

    @Override
    public long getItemId(int position) {
        if (isDummyPosition(position))
            return 0;
        return position - this.NUM_OF_COLS;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isDummyPosition(position) ? VIEW_TYPE_DUMMY : VIEW_TYPE_PHOTO;
    }

    private boolean isDummyPosition(int position) {
        // With 7 items and 3 columns, the dummy positions are 0-2 and 10-14.
        return position < this.NUM_OF_COLS || position >= super.getCount() + this.NUM_OF_COLS;
    }

    private int getNeededDummyCount() {
        // numOfCols must not be zero. For example, 7 items in 3 columns leave a remainder of 1, so
        // 2 fillers are needed; a full last row needs 0.
        int remain = super.getCount() % this.NUM_OF_COLS;
        if (remain != 0)
            remain = this.NUM_OF_COLS - remain;
        return remain;
    }

    private View makeDummyView(int position, View convertView) {
        if (convertView == null) {
            convertView = new View(context);
        }
        int width = 0;
        int height = 0;
        // Top-row dummies span the full width with zero height.
        if (position < this.NUM_OF_COLS) {
            width = AbsListView.LayoutParams.MATCH_PARENT;
        } else if (position >= super.getCount() + this.NUM_OF_COLS) {
            // Fillers take a full cell size so the last row keeps its grid shape. The trailing row
            // is a full-width band whose height is 60 minus half the spacing, converted from dip.
            if (position < super.getCount() + this.NUM_OF_COLS + getNeededDummyCount()) {
                width = height = this.itemSize;
            } else {
                width = AbsListView.LayoutParams.MATCH_PARENT;
                height = UIUtil.convertDipToPx(context, 60 - (spacing / 2));
            }
        }

        convertView.setLayoutParams(new AbsListView.LayoutParams(width, height));
        return convertView;
    }
}
