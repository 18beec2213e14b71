/*
 * RelativeLayout version of the size-limited layout. Each constructor reads the min and max width
 * and the max height from the LimitedSizeLayout styleable and records the padding set in XML.
 * onMeasure recomputes the padding from those originals on each pass. A zero limit counts as
 * unset, so without the attributes the layout behaves like a plain RelativeLayout.
 */
package net.daum.mf.login.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.daum.mf.login.R;

public class LimitedSizeRelativelayout extends RelativeLayout {

  public final int minWidth;
  public final int maxWidth;
  public final int maxHeight;

  /**
   * Fixed after construction; each measure pass starts from these, so extra padding never builds
   * up across passes.
   */
  public final int basePaddingTop;
  public final int basePaddingLeft;
  public final int basePaddingRight;
  public final int basePaddingBottom;

  /**
   * The padding last passed to setPadding, overwritten on every measure.
   */
  public int appliedTop;
  public int appliedLeft;
  public int appliedRight;
  public int appliedBottom;

  public LimitedSizeRelativelayout(Context context) {
    this(context, null);
  }

  public LimitedSizeRelativelayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The one- and two-argument constructors lead here with default style 0; the limits are read
   * from attrs alone, not from defStyle.
   */
  public LimitedSizeRelativelayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray array =
        getContext().obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);

    this.minWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_width, 0);
    this.maxWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
    array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_height, 0);
    this.maxHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);

    this.basePaddingTop = getPaddingTop();
    this.basePaddingLeft = getPaddingLeft();
    this.basePaddingRight = getPaddingRight();
    this.basePaddingBottom = getPaddingBottom();

    array.recycle();
  }

  /**
   * Four-argument form for API 21 and later, where the superclass constructor with defStyleRes
   * exists; it repeats the same attribute and padding reads.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public LimitedSizeRelativelayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LimitedSizeLayout);

    this.minWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_width, 0);
    this.maxWidth = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_width, 0);
    array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_min_height, 0);
    this.maxHeight = array.getDimensionPixelSize(R.styleable.LimitedSizeLayout_max_height, 0);

    this.basePaddingTop = getPaddingTop();
    this.basePaddingLeft = getPaddingLeft();
    this.basePaddingRight = getPaddingRight();
    this.basePaddingBottom = getPaddingBottom();

    array.recycle();
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int specWidth = MeasureSpec.getSize(widthMeasureSpec);
    int specWidthMax = specWidth - basePaddingLeft - basePaddingRight;
    // Example: a spec of 1000 with base padding 20 and 20 leaves 960, and a maxWidth of 600 gives
    // a margin of 180, so left and right become 200. With maxWidth 0 and minWidth 1200, the space
    // is short and both sides use the default min margin.
    if (maxWidth > 0 && maxWidth < specWidthMax) {
      int margin = (specWidthMax - maxWidth) / 2;
      appliedLeft = basePaddingLeft + margin;
      appliedRight = basePaddingRight + margin;
    } else if (minWidth > 0 && minWidth > specWidthMax) {
      appliedRight = appliedLeft = (int) getResources().getDimension(R.dimen.limited_layout_default_min_margin);
    } else {
      appliedLeft = basePaddingLeft;
      appliedRight = basePaddingRight;
    }

    int specHeight = MeasureSpec.getSize(heightMeasureSpec);
    // Height has no minimum, only a cap: for example, a spec of 900 with a maxHeight of 700 adds
    // 100 to both the top and bottom base padding.
    if (maxHeight > 0 && maxHeight < specHeight) {
      int margin = (specHeight - maxHeight) / 2;
      appliedTop = basePaddingTop + margin;
      appliedBottom = basePaddingBottom + margin;
    } else {
      appliedTop = basePaddingTop;
      appliedBottom = basePaddingBottom;
    }

    // Applied before super.onMeasure so children are laid out inside the new padding.
    setPadding(appliedLeft, appliedTop, appliedRight, appliedBottom);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
