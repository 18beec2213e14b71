/*
 * Lays out a list of tags as clickable labels that run left to right and wrap into new rows, using
 * RelativeLayout rules between numbered child views. add only stores a tag, while clear and remove
 * also redraw. drawTags does nothing until the first global layout, when a listener marks the view
 * ready and draws. It relies on the width that onSizeChanged saved. Each tag is inflated from a
 * layout, styled from the view's attributes, and given a click that reports the tag and its index
 * to the select listener.
 */
package net.daum.android.cafe.widget.tagview;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.extension.ViewKt;

import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.tagview.entity.Tag;

public class TagCloudLinkView extends RelativeLayout {

    /**
     * Told which tag was tapped, with its position in the list.
     */
    public interface OnTagSelectListener {
        void onTagSelected(Tag tag, int position);
    }

    /**
     * Told which tag's delete mark was tapped, with its position in the list.
     */
    public interface OnTagDeleteListener {
        void onTagDeleted(Tag tag, int position);
    }
    public static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    public static final int DEFAULT_TAG_TEXT_COLOR = Color.parseColor("#444444");
    public static final int DEFAULT_DELETABLE_TEXT_COLOR = Color.parseColor("#1a1a1a");
    /**
     * getTags returns this same list, so changes made through it appear only at the next redraw.
     */
    public final ArrayList<Tag> tags;
    public LayoutInflater inflater;
    public int viewWidth;
    public int viewHeight;
    public OnTagSelectListener tagSelectListener;
    public int tagLayoutColor;
    public int tagLayoutResource;
    public int tagTextColor;
    public float tagTextSize;
    public boolean isDeletable;
    public int deletableTextColor;
    public float deletableTextSize;
    /**
     * Set once, at the first global layout; until then drawTags returns without drawing.
     */
    public boolean isReady;

    public TagCloudLinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tags = new ArrayList<Tag>();
        isReady = false;
        initAttributes(context, attrs, defStyle);
    }

    public TagCloudLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tags = new ArrayList<Tag>();
        isReady = false;
        initAttributes(context, attrs, 0);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int deafStyle) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The listener stays registered after the first layout but does nothing after that.
        getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The first layout gives the width that drawTags needs to place tags in rows.
            if (!isReady) {
                isReady = true;
                drawTags();
            }
        });

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLinkView, deafStyle, deafStyle);
        tagLayoutColor = attributes.getColor(R.styleable.TagCloudLinkView_tagLayoutColor, TRANSPARENT_COLOR);
        tagLayoutResource = attributes.getResourceId(R.styleable.TagCloudLinkView_tagLayoutResource, TRANSPARENT_COLOR);
        tagTextColor = attributes.getColor(R.styleable.TagCloudLinkView_tagTextColor, DEFAULT_TAG_TEXT_COLOR);
        // getDimension gives pixels, and the fallback 11 is also treated as pixels by setTextSize
        // in drawTags.
        tagTextSize = attributes.getDimension(R.styleable.TagCloudLinkView_tagTextSize, 11);
        isDeletable = attributes.getBoolean(R.styleable.TagCloudLinkView_isDeletable, false);
        deletableTextColor = attributes.getColor(R.styleable.TagCloudLinkView_deletableTextColor, DEFAULT_TAG_TEXT_COLOR);
        // When the attribute is absent, the delete mark uses the tag text size.
        deletableTextSize = attributes.getDimension(R.styleable.TagCloudLinkView_deletableTextSize, tagTextSize);
    }

    /**
     * Only stores the tag; drawTags must run before it is shown.
     */
    public void add(Tag tag) {
        tags.add(tag);
    }

    public void clear() {
        tags.clear();
        drawTags();
    }

    public void drawTags() {
        if (!isReady) {
            return;
        }
        // Each redraw rebuilds every tag view from scratch.
        removeAllViews();
        // bodyWidth tracks the pixel width used on the current row, starting from the horizontal
        // padding.
        float bodyWidth = getPaddingLeft() + getPaddingRight();
        // Ids start at 1 and rise with the index. lastId names the first view of the current row,
        // which serves as the row's anchor.
        int id = 1;
        int lastId = 1;
        int index = 0;
        for (Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); id++, index++) {
            Tag tag = iterator.next();
            // With no parent given, the root layout params from the layout file are dropped; lp
            // below supplies them.
            View content = inflater.inflate(R.layout.tag, null);
            content.setId(id);
            content.setBackgroundColor(tagLayoutColor);

            //태그 버튼
            TextView button = (TextView) content.findViewById(R.id.tag_txt);
            button.setBackgroundResource(tagLayoutResource);
            button.setText(tag.getText());
            button.setHint(tag.getText());
            button.setPadding(UIUtil.dp2px(8), UIUtil.dp2px(6), UIUtil.dp2px(8), UIUtil.dp2px(6));
            button.setTextColor(tagTextColor);
            button.setIncludeFontPadding(false);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            // Captured for each tag, so a click reports that tag's index as it was at the time of
            // drawing.
            final int position = index;
            ViewKt.onClickForJava(button, () -> {
                if (tagSelectListener != null) {
                    tagSelectListener.onTagSelected(tag, position);
                }
            });
            // The added width covers the 8dp side paddings, converted to pixels.
            float btnWidth = button.getPaint().measureText(tag.getText()) + UIUtil.dp2px(16);

            //취소 버튼
            TextView cancelButton = (TextView) content.findViewById(R.id.delete_txt);
            if (isDeletable) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText("\u00D7");
                cancelButton.setPadding(UIUtil.dp2px(8), UIUtil.dp2px(6), UIUtil.dp2px(8), UIUtil.dp2px(6));
                cancelButton.setTextColor(deletableTextColor);
                cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, deletableTextSize);
                // No delete listener is kept (setOnTagDeleteListener drops it), so the mark does
                // nothing when tapped.
                cancelButton.setOnClickListener(v -> { });

                // The delete mark's text width and its own 16dp of padding join the estimate, so
                // the wrapping decision accounts for it.
                btnWidth += cancelButton.getPaint().measureText("\u00D7") + UIUtil.dp2px(16);
            } else {
                cancelButton.setVisibility(View.GONE);
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, 0, 0);
            // A tag stays on the row if it fits with a 6dp gap; otherwise it wraps below the
            // first tag of the row.
            if (viewWidth > bodyWidth + btnWidth + UIUtil.dp2px(6)) {
                // On the same row, the tag lines up with the top of the row's first tag and sits
                // to the right of the previous tag.
                lp.addRule(RelativeLayout.ALIGN_TOP, lastId);
                lp.addRule(RelativeLayout.RIGHT_OF, id - 1);
                // The first tag gets no left margin, so no gap is counted for it.
                if (id > 1) {
                    lp.leftMargin = UIUtil.dp2px(6);
                    // The counted gap matches the 6dp margin in pixels.
                    bodyWidth += UIUtil.dp2px(6);
                }
            } else {
                // On a new row, the tag goes below the previous row's first tag with a 6dp top
                // margin, and the used width restarts from the padding.
                lp.addRule(RelativeLayout.BELOW, lastId);
                lp.topMargin = UIUtil.dp2px(6);
                bodyWidth = getPaddingLeft() + getPaddingRight();
                // This tag becomes the anchor for the tags that follow it on its row.
                lastId = id;
            }

            // Example with width 300, no padding, 120-pixel tags and a gap taken as 6 pixels: tag
            // 1 fits and the used width becomes 120; tag 2 checks 246, fits and brings it to 246;
            // tag 3 checks 372, wraps and resets it to 120.
            bodyWidth += btnWidth;
            addView(content, lp);
        }
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, as ArrayList.get does.
     */
    public CharSequence getItemText(int position) {
        return tags.get(position).getText();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public int height() {
        return viewHeight;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * Removal is by index, and the tags after it move down one position in the redraw.
     */
    public void remove(int index) {
        tags.remove(index);
        drawTags();
    }

    public void setOnTagDeleteListener(OnTagDeleteListener tagDeleteListener) {
    }

    public void setOnTagSelectListener(OnTagSelectListener l) {
        tagSelectListener = l;
    }

    public int width() {
        return viewWidth;
    }

}
