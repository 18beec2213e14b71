/*
 * Shows a list of tags as a single text in which each tag is drawn to a bitmap and placed as an
 * image span. createTagDrawable styles an off-screen TextView for one tag, shortening long tags on
 * low-density screens, and drawViewToDrawable renders that view to a BitmapDrawable. setTagsList
 * either adds every tag, or, when custom ellipsizing is on, stops once the running total of tag
 * widths passes ellipsizeWidth and puts a "+N" badge in place of the remaining tags.
 * ellipsizeWidth starts at zero, so setViewEllipsizeWidth has to be called before that path is
 * used. A line-height span then covers the whole text.
 */
package net.daum.android.cafe.widget.tagview;

import net.daum.android.cafe.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import net.daum.android.cafe.model.bookmark.TagBookmark;

import net.daum.android.cafe.util.UIUtil;
import unnamed.TagLineHeightSpan;

public class GridSpanTagTextView extends TextView {
    public static final int DEFAULT_TAG_TEXT_COLOR = Color.parseColor("#000000");
    public static final int DEFAULT_TAG_POINT_COLOR = Color.parseColor("#ffffff");
    /**
     * A line height in pixels, used when the attribute is absent; it is applied to the whole text
     * through TagLineHeightSpan after being cast to int.
     */
    public static final float DEFAULT_LINE_HEIGHT = 20.0f;
    public static final String EMPTY_STRING = "";
    /**
     * On low-density screens, a tag longer than this is cut to its first 8 characters, "..." and
     * its last 7 characters.
     */
    public static final int TAG_MAX_LENGTH_IF_LOW_DPI = 15;
    public boolean useCustomEllipsize;
    /**
     * The pixel width that tags may fill before the "+N" badge replaces the rest.
     * setViewEllipsizeWidth sets it, and it stays zero until then.
     */
    public int ellipsizeWidth;
    /**
     * True when the device dpi is 320 or less. It stays false under the one-argument constructor,
     * which never calls initAttributes.
     */
    public boolean isLowDpi;
    public int tagBackground;
    public int tagTextColor;
    public int tagTextPointColor;
    public int tagTextSize;
    public int tagTypeDrawable;
    public float tagLineHeight;

    public GridSpanTagTextView(Context context) {
        super(context);

        tagBackground = 0;
        tagTextColor = DEFAULT_TAG_TEXT_COLOR;
        tagTextPointColor = DEFAULT_TAG_POINT_COLOR;
        // Treated as pixels, because createTagDrawable sets the size with COMPLEX_UNIT_PX.
        tagTextSize = 14;
        tagTypeDrawable = 0;
        tagLineHeight = DEFAULT_LINE_HEIGHT;
    }

    public GridSpanTagTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public GridSpanTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public final BitmapDrawable drawViewToDrawable(TextView textView) {
        // The view is never attached, so it is measured and laid out by hand before drawing. Both
        // measure specs are UNSPECIFIED, so the view takes its natural size.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.translate(-textView.getScrollX(), -textView.getScrollY());
        textView.draw(c);
        textView.setDrawingCacheEnabled(true);
        // The drawable wraps a copy of the drawing cache, so it stays valid after
        // destroyDrawingCache frees the cache.
        Bitmap cacheBmp = textView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
        textView.destroyDrawingCache();

        return new BitmapDrawable(getResources(), cacheBmp);
    }

    public final BitmapDrawable createTagDrawable(String tag, String pointText) {
        // A tag gets the point colour only when it equals pointText exactly. The non-ellipsize
        // path passes EMPTY_STRING, so no non-empty tag is point-coloured there.
        boolean isPointText = tag.equals(pointText);
        int tagLength = tag.length();
        boolean isLongTag = isLowDpi && tagLength > TAG_MAX_LENGTH_IF_LOW_DPI;
        if (isLongTag) {
            // Example: a 20-character tag becomes its characters 0 to 7, then "...", then its
            // characters 13 to 19, making 18 characters in all.
            tag = new StringBuilder(tag.substring(0, (TAG_MAX_LENGTH_IF_LOW_DPI + 1) / 2))
                    .append("...")
                    .append(tag.substring(tagLength - TAG_MAX_LENGTH_IF_LOW_DPI / 2, tagLength))
                    .toString();
        }

        TextView textView = new TextView(getContext());
        textView.setTextColor(isPointText ? tagTextPointColor : tagTextColor);
        textView.setBackgroundResource(tagBackground);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
        textView.setText(tag);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        if (tagTypeDrawable != 0) {
            // Puts six pixels between the text and the type icon on its right.
            textView.setCompoundDrawablePadding(6);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, tagTypeDrawable, 0);
        }
        textView.measure(0, 0);

        BitmapDrawable bd = drawViewToDrawable(textView);
        // ImageSpan sizes the image from the drawable's bounds, so they are set here to the
        // bitmap's intrinsic size.
        bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
        return bd;
    }

    /**
     * defStyle serves as both the default style attribute and the default style resource. Text
     * size and line height fall back to 14 and 20 pixels.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridSpanTagTextView, defStyle, defStyle);
        tagBackground = a.getResourceId(R.styleable.GridSpanTagTextView_tag_background, 0);
        tagTextColor = a.getColor(R.styleable.GridSpanTagTextView_tag_text_color, DEFAULT_TAG_TEXT_COLOR);
        tagTextPointColor = a.getColor(R.styleable.GridSpanTagTextView_tag_text_point_color, DEFAULT_TAG_TEXT_COLOR);
        tagTextSize = a.getDimensionPixelSize(R.styleable.GridSpanTagTextView_tag_text_size, 14);
        tagTypeDrawable = a.getResourceId(R.styleable.GridSpanTagTextView_tag_type_drawable, 0);
        tagLineHeight = a.getDimension(R.styleable.GridSpanTagTextView_tag_line_height, DEFAULT_LINE_HEIGHT);
        useCustomEllipsize = a.getBoolean(R.styleable.GridSpanTagTextView_tag_use_custom_ellipsize, false);
        a.recycle();
        int deviceDpi = UIUtil.getDeviceDpi(context);
        // Devices at 320 dpi or below get the tag shortening in createTagDrawable.
        isLowDpi = deviceDpi <= 320;
    }

    public void setTagsList(List<TagBookmark> tagList, String pointTag) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (useCustomEllipsize) {
            int drawableTotalWidth = 0;
            int localCnt = 0;
            Iterator<TagBookmark> iterator = tagList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    TagBookmark tagBookmark = iterator.next();
                    measure(0, 0);
                    String tag = tagBookmark.getTagString();
                    BitmapDrawable bd = createTagDrawable(tag, pointTag);
                    // The width is added before the check, so the tag that crosses the limit is
                    // itself replaced by the badge.
                    drawableTotalWidth += bd.getIntrinsicWidth();
                    if (drawableTotalWidth > ellipsizeWidth) {
                        // N counts this tag and every one after it. Example: with 5 tags of which
                        // 3 fit, localCnt is 3 and the badge reads "+2".
                        String addImageText = "+" + String.valueOf(tagList.size() - localCnt);
                        ssb.append(addImageText);

                        // The span covers exactly the badge text just appended, which has no
                        // trailing space.
                        int spanStartIndex = ssb.length() - addImageText.length();
                        int spanEndIndex = ssb.length();
                        Context context = getContext();
                        TextView textView = new TextView(context);
                        textView.setTextColor(getResources().getColor(R.color.type_white));
                        // The badge has its own white text and background, but it uses the tag
                        // text size.
                        textView.setBackgroundResource(R.drawable.custom_background_tagview_line2);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
                        textView.setText(addImageText);
                        textView.setIncludeFontPadding(false);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        BitmapDrawable extendImage = drawViewToDrawable(textView);
                        extendImage.setBounds(0, 0, extendImage.getIntrinsicWidth(), extendImage.getIntrinsicHeight());
                        ImageSpan thatSpint = new ImageSpan(extendImage);
                        ssb.setSpan(thatSpint, spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Stops at the first tag that does not fit, so a narrower tag later in the
                        // list is never tried.
                        break;
                    } else {
                        // Each tag is followed by a space that stays outside its span, as plain
                        // text between the images.
                        ssb.append(tag).append(" ");
                        // Example: appending "cat " to an empty builder gives a span from 0 to 3,
                        // which covers "cat" but not the space.
                        int st = ssb.length() - (tag.length() + 1);
                        int ed = ssb.length() - 1;
                        ImageSpan span = new ImageSpan(bd);
                        ssb.setSpan(span, st, ed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        localCnt++;
                    }
                } else {
                    break;
                }
            }
        } else {
            // Without custom ellipsizing, every tag is added, however wide.
            for (TagBookmark tag : tagList) {
                String tagValue = tag.getTagString();
                BitmapDrawable bd = createTagDrawable(tagValue, EMPTY_STRING);

                ssb.append(tagValue).append(" ");
                int st = ssb.length() - (tagValue.length() + 1);
                int ed = ssb.length() - 1;

                ImageSpan span = new ImageSpan(bd);
                ssb.setSpan(span, st, ed, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // INCLUSIVE_INCLUSIVE allows a zero-length span, so an empty tag list still gets a valid
        // span over the empty text.
        ssb.setSpan(new TagLineHeightSpan((int) tagLineHeight), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(ssb, TextView.BufferType.SPANNABLE);
        measure(0, 0);
    }

    /**
     * Stores the given width less the pixel width of six underscores in this view's paint.
     * Example: 300 given, with underscores measuring 40, leaves 260.
     */
    public void setViewEllipsizeWidth(int ellipsizeWidth) {
        this.ellipsizeWidth = ellipsizeWidth;

        Rect result = new Rect();
        // The measurement uses this view's paint, so its text size has to be set before this is
        // called.
        String dummyString = "______";
        getPaint().getTextBounds(dummyString, 0, dummyString.length(), result);
        this.ellipsizeWidth -= result.width();
    }

}
