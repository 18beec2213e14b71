/*
 * Shows a flat list of stickers as swipeable pages, each a grid of maxNumPerPage slots laid out in
 * rows of maxNumPerLine. set() discards the old adapter and installs a new one, then fills it.
 * Each page is a StickerPage that builds its buttons when attached and removes them when detached,
 * padding short pages with blank slots. A button click passes from the page to this pager's
 * onClick, which forwards the button's StickerItem tag to the registered listener. Both touch
 * handlers swallow IllegalArgumentException from the base ViewPager.
 */
package net.daum.android.cafe.activity.comment.view.write;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.sticker.StickerItem;

public class StickerPager extends ViewPager implements View.OnClickListener {

    /**
     * Defaults used until set() replaces them; the adapter and each StickerPage read these fields
     * when they build pages.
     */
    private int maxNumPerPage = 4;
    private int maxNumPerLine = 4;
    private StickerPagerAdapter adapter;
    private OnStickerItemSelectedListener onStickerItemSelectedListener;

    public StickerPager(Context context) {
        super(context);
    }

    public StickerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An inner class, so it reads the pager's current maxNumPerPage on every call instead of
     * keeping its own copy.
     */
    private class StickerPagerAdapter extends PagerAdapter {

        private List<StickerItem> items;
        private OnClickListener onClickListener;

        private StickerPagerAdapter(OnClickListener onClickListener) {
            this.items = new ArrayList<StickerItem>();
            this.onClickListener = onClickListener;
        }

        @Override
        public int getCount() {
            return StickerPager.getPageNum(items.size(), maxNumPerPage);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new list holding only its own slice of the stickers.
            StickerPage view = new StickerPage(getContext(), getItems(position), onClickListener);
            addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        private List<StickerItem> getItems(int position) {
            // Slices one page: with maxNumPerPage 8 and 21 items, position 2 gives start 16 and
            // end min(24, 21) = 21, so 5 items.
            int startIndex = position * maxNumPerPage;
            int endIndex = Math.min(maxNumPerPage + startIndex, items.size());
            List<StickerItem> itemList = new ArrayList<StickerItem>();
            for (int i = startIndex; i < endIndex; i++) {
                itemList.add(items.get(i));
            }

            return itemList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Appends rather than replaces; StickerPager.set swaps in a fresh, empty adapter first, so
         * the result is a replacement.
         */
        public void set(List<StickerItem> items) {
            this.items.addAll(items);
        }

        public void clear() {
            items.clear();
        }
    }

    /**
     * Ceiling division: 8 items at 8 per page give 1 page, 9 give 2, and 0 give 0; a maxPageCount
     * of zero throws ArithmeticException.
     */
    public static int getPageNum(int itemCount, int maxPageCount) {
        return itemCount / maxPageCount
                + (itemCount % maxPageCount > 0 ? 1 : 0);
    }

    public interface OnStickerItemSelectedListener {
        public void onStickerItemSelected(StickerItem item);
    }

    public void setOnStickerItemSelectedListener(OnStickerItemSelectedListener onStickerItemSelectedListener) {
        this.onStickerItemSelectedListener = onStickerItemSelectedListener;
    }

    public void set(List<StickerItem> items, int maxNumPerPage, int maxNumPerLine) {
        // Resetting first means the new page sizes take effect on a new, empty adapter before any
        // page is built with them.
        reset();

        this.maxNumPerPage = maxNumPerPage;
        this.maxNumPerLine = maxNumPerLine;
        adapter.set(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties and notifies the old adapter, removes every child page, installs a new adapter with
     * this pager as its click listener, and returns to page 0.
     */
    public void reset() {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }

        removeAllViews();

        adapter = new StickerPagerAdapter(this);
        setAdapter(adapter);
        setCurrentItem(0);
    }

    /**
     * Only views tagged with a StickerItem are forwarded; the listener may be null, in which case
     * clicks are dropped.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (onStickerItemSelectedListener != null && tag instanceof StickerItem) {
            onStickerItemSelectedListener.onStickerItemSelected((StickerItem)tag);
        }
    }

    /**
     * An IllegalArgumentException from the base handler is swallowed and the event is reported as
     * not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // errors from the base touch handling are ignored
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // errors from the base touch handling are ignored
        }

        return result;
    }

    /**
     * One page of the grid, given its slice of stickers and the click listener that receives its
     * button clicks.
     */
    private class StickerPage extends LinearLayout implements OnClickListener {
        private List<StickerItem> items;
        private OnClickListener onClickListener;

        public StickerPage(Context context, List<StickerItem> items, OnClickListener onClickListener) {
            super(context);
            this.items = items;
            this.onClickListener = onClickListener;
            setOrientation(LinearLayout.VERTICAL);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Children are built on each attach and removed on detach, so attaching the page again
            // does not duplicate its buttons.
            initialize();
        }

        /**
         * Always fills maxNumPerPage slots: with 8 per page, 4 per line and 5 items, i = 0 and i =
         * 4 start rows, slots 0 to 4 get buttons and slots 5 to 7 get blanks.
         */
        private void initialize() {
            LinearLayout lineLayout = null;
            int len = StickerPager.this.maxNumPerPage;
            for (int i = 0; i < len; i++) {
                // The null check guarantees a row exists for the first slot; after that a new row
                // starts every maxNumPerLine slots.
                if (lineLayout == null || i % StickerPager.this.maxNumPerLine == 0) {
                    lineLayout = createContainer();
                    addView(lineLayout);
                }

                if (i < items.size()) {
                    lineLayout.addView(createButton(items.get(i)));
                } else {
                    lineLayout.addView(createDummy());
                }
            }
        }

        private LinearLayout createContainer() {
            LinearLayout layout = new LinearLayout(getContext());
            // A weight of 1.0 makes the rows share the page height equally.
            layout.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            return layout;
        }

        @SuppressWarnings("deprecation")
        private ImageButton createButton(StickerItem item) {
            ImageButton button = new ImageButton(getContext());
            button.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Resource 0 clears the default button background so only the sticker image shows.
            button.setBackgroundResource(0);
            button.setImageResource(item.getResource(getContext()));
            // The tag is what StickerPager.onClick reads to identify the selected sticker.
            button.setTag(item);
            button.setOnClickListener(this);
            return button;
        }

        @SuppressWarnings("deprecation")
        private ImageButton createDummy() {
            // A blank slot with no image, tag or listener, used so the last row keeps the same
            // column widths.
            ImageButton dummy = new ImageButton(getContext());
            dummy.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0F));
            dummy.setBackgroundResource(0);
            return dummy;
        }

        @Override
        public void onClick(View v) {
            // Forwards to the listener passed to the constructor, which the adapter sets to the
            // owning StickerPager.
            onClickListener.onClick(v);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            uninitialize();
        }

        private void uninitialize() {
            // Dropping the children here lets initialize rebuild them cleanly on the next attach.
            removeAllViews();
        }
    }

}
