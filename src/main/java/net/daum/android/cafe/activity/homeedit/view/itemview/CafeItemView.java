/*
 * Renders one home-editor entry as a 66dp circular icon, a two-line white caption below it and a
 * small folder badge at the icon's bottom-right. The children are created only by the boolean
 * constructor. The standard constructors leave them null, and setSelected or updateData would then
 * throw. updateData fills all three children from an AppHomeItem, and selection toggles a dark
 * tint over the icon.
 */
package net.daum.android.cafe.activity.homeedit.view.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.util.UIUtil;

public class CafeItemView extends RelativeLayout {

    private ImageView cafeCircleImageView;
    private TextView cafeNameTextView;
    private View isFolderView;

    public CafeItemView(Context context) {
        this(context, null);
    }

    public CafeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CafeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CafeItemView(boolean hasPadding, Context context) {
        this(context, null);
        // hasPadding false adds a 7dp top inset; true leaves the view flush.
        if (!hasPadding)
            setPadding();

        initView();
    }

    private void setPadding() {
        int paddingTop = UIUtil.dp2px(7);
        setPadding(0, paddingTop, 0, 0);
    }

    private void initView() {
        cafeCircleImageView = getCircleDrageImageView();
        cafeNameTextView = getCafeNameTextView();
        isFolderView = getFolderView();
    }

    @NonNull
    private View getFolderView() {
        // The 24dp badge is anchored by id to the icon's right and bottom edges, so it overlaps
        // the icon's lower-right corner.
        int size = UIUtil.dp2px(24);
        View folerView = new View(getContext());
        LayoutParams folderLayoutParam = new LayoutParams(size, size);
        folderLayoutParam.addRule(ALIGN_RIGHT, R.id.home_edit_image_cafe_item);
        folderLayoutParam.addRule(ALIGN_BOTTOM, R.id.home_edit_image_cafe_item);
        folerView.setLayoutParams(folderLayoutParam);
        folerView.setBackgroundResource(R.drawable.ico_48_folder_selector);
        addView(folerView);
        return folerView;
    }

    private TextView getCafeNameTextView() {
        TextView nameView = new TextView(getContext());
        nameView.setId(R.id.home_edit_text_cafe_item);
        // Fixed at the icon's 66dp width so long names wrap within the circle's width instead of
        // widening the item.
        LayoutParams layoutParams = new LayoutParams(UIUtil.dp2px(66), LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(BELOW, R.id.home_edit_image_cafe_item);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.topMargin = UIUtil.dp2px(4);
        nameView.setLayoutParams(layoutParams);
        nameView.setIncludeFontPadding(false);
        nameView.setTextSize(12);
        // Names longer than two lines are cut with an ellipsis at the end.
        nameView.setMaxLines(2);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        nameView.setTextColor(Color.WHITE);
        // A 3dp blur shadow offset 0.5dp down, in half-transparent black, keeps white text
        // readable over any background image.
        nameView.setShadowLayer(UIUtil.dp2px(3.0f), 0, UIUtil.dp2px(0.5f), Color.argb(128, 0, 0, 0));
        nameView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(nameView);
        return nameView;
    }

    private ImageView getCircleDrageImageView() {
        int circleSize = UIUtil.dp2px(66);
        ImageView circleDrageImageView = new ImageView(getContext());
        circleDrageImageView.setId(R.id.home_edit_image_cafe_item);
        LayoutParams layoutParams = new LayoutParams(circleSize, circleSize);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(CENTER_HORIZONTAL);
        circleDrageImageView.setLayoutParams(layoutParams);
        addView(circleDrageImageView);
        return circleDrageImageView;
    }

    /**
     * Overridden so selection state also drives the icon tint; the tint is applied after the
     * framework updates its own state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setPressEffect(selected);
    }

    private void setPressEffect(boolean pressed) {
        // Integer.MIN_VALUE is 0x80000000, half-transparent black, so a selected icon is darkened
        // rather than replaced.
        if (pressed) cafeCircleImageView.setColorFilter(Integer.MIN_VALUE, PorterDuff.Mode.SRC_ATOP);
        else cafeCircleImageView.clearColorFilter();
    }

    /**
     * Clears any leftover tint first, because views may be reused for different items. The icon is
     * loaded circle-cropped. The name is passed through Html.fromHtml and toString so markup is
     * dropped and entities are decoded. The badge is GONE for non-folder items.
     */
    public void updateData(AppHomeItem item) {
        setPressEffect(false);
        ImageLoader.loadBitmap(cafeCircleImageView, item.getIconUrl(), new ImageLoadOption().circleCrop());
        cafeNameTextView.setText(Html.fromHtml(item.getName()).toString());
        isFolderView.setVisibility(item.isFolderType() ? VISIBLE : GONE);
    }
}
