/*
 * Stacks up to five item views vertically under a top image line, a bold header row and a colored
 * divider, with thinner dividers between items. init stores the view builder, appends the items
 * and rebuilds all children from the whole list. Each item view is made by the builder, bound to
 * its item through ItemViewBinder, and reports taps to the one OnItemClickListener with its list
 * position.
 */
package net.daum.android.cafe.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.EViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

@EViewGroup
public class MultiItemLayout<E, T extends View> extends LinearLayout {
    /**
     * Cap on the item views initView adds; extra items stay in the list and remain reachable
     * through getItem.
     */
    public static final int MAX_COUNT = 5;
    private final Object lock = new Object();
    private ItemViewBuilder<T> builder;
    /**
     * Only ever appended to, so calling init twice with two items each leaves four entries and
     * builds views for all four.
     */
    private List<E> itemList = new ArrayList<E>();
    /**
     * Read at tap time, so a listener set after init still receives clicks; null makes taps do
     * nothing.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public MultiItemLayout(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    public MultiItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This and the one-argument constructor set vertical orientation; the two-argument constructor
     * leaves LinearLayout's default horizontal orientation unless XML sets it.
     */
    public MultiItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
    }

    void setItemView(ItemViewBuilder<T> builder) {
        this.builder = builder;
    }

    void addItem(Collection<? extends E> collection) {
        synchronized (lock) {
            itemList.addAll(collection);
        }
    }

    /**
     * Items are added to any already held rather than replacing them; initView then reads both the
     * builder and the list.
     */
    public void init(ItemViewBuilder<T> builder, Collection<? extends E> itemList, Spanned itemHeaderTitle) {
        setItemView(builder);
        addItem(itemList);

        initView(getContext(), itemHeaderTitle);
    }

    private void initView(Context context, Spanned itemHeaderTitle) {
        final int length = this.itemList.size();
        // Clearing first keeps a repeated init from stacking a second header and item set.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // An empty list adds nothing, not even the header, leaving the layout with no children.
        if (length > 0) {
            addView(createImageLine(R.drawable.keyword_img_line));
            addView(createTitle(itemHeaderTitle));
            addView(createColorLine(R.color.split_line_02));

            // For 3 items this adds item 0, divider, item 1, divider, item 2: one divider fewer
            // than items.
            for (int position = 0; position < length; position++) {
                if (position >= MAX_COUNT) {
                    break;
                }

                View view = bindItemView(context, itemList.get(position), position);
                addView(view);

                if (isNotLastItem(position, length)) {
                    addView(createColorLine(R.color.split_line_01));
                }
            }
        }

    }

    private boolean isNotLastItem(int position, final int length) {
        return position < length - 1;
    }

    private View createTitle(Spanned text) {
        TextView headerText = new TextView(getContext());
        headerText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getPx(34)));
        headerText.setBackgroundColor(getContext().getResources().getColor(R.color.background_white));
        headerText.setText(text);
        headerText.setTypeface(headerText.getTypeface(), Typeface.BOLD);
        headerText.setEllipsize(TextUtils.TruncateAt.END);
        headerText.setTextColor(getContext().getResources().getColor(R.color.common_text_sub_cafe_name));
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        headerText.setPadding(getPx(12), 0, getPx(12), 0);
        headerText.setGravity(Gravity.CENTER_VERTICAL);
        return headerText;
    }

    private int getPx(float dip) {
        return UIUtil.convertDipToPx(getContext(), dip);
    }

    private View bindItemView(Context context, E item, final int position) {
        // The view is then cast to ItemViewBinder<E>, so the builder must return views
        // implementing it or binding throws ClassCastException; bind gets null as its first
        // argument.
        T childView = builder.build(context);
        ((ItemViewBinder<E>) childView).bind(null, item, position);

        // Each listener captures its own position, the item's index in the list when the views
        // were built.
        childView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        return childView;
    }

    private View createImageLine(int drawableId) {
        View line = createLine();
        line.setBackgroundResource(drawableId);
        return line;
    }


    private View createColorLine(int colorId) {
        View line = createLine();
        line.setBackgroundColor(getContext().getResources().getColor(colorId));
        return line;
    }

    /**
     * Both divider kinds use this 1-pixel-high, full-width view and differ only in background.
     */
    private View createLine() {
        View line = new View(getContext());
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    int getCount() {
        return this.itemList.size();
    }

    public E getItem(int position) {
        return this.itemList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener lis) {
        this.itemClickListener = lis;
    }

}
