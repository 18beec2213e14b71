/*
 * Thumbnail tile for one home page in the editor's page strip: a 44x74dp frame with a background
 * image, a selection overlay and a centered page number. The children are stacked in creation
 * order, so the number draws above the overlay, which draws above the image. setAppHomePage fills
 * it from an AppHomePage. Other methods switch it to the "add page" look, hide its content or
 * apply press tints.
 */
package net.daum.android.cafe.activity.homeedit.view.itemview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homemain.view.AppHomeImageUtil;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.util.UIUtil;
import java.util.function.Consumer;

public class PageItemView extends FrameLayout {

    private ImageView pageImageView;
    private TextView indexView;
    private View selectView;

    public PageItemView(Context context) {
        this(context, null);
    }

    public PageItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initLayout();

        // Order matters: FrameLayout draws later children on top, so the select overlay and the
        // number must be added after the image.
        pageImageView = createImageView(context);
        selectView = createSelectView(context);
        indexView = createTextView(context);
    }

    /**
     * The tile sets its own 44x74dp size with a 10dp top margin and 5dp side margins. It keeps the
     * empty-screen drawable as background, which shows whenever the children are hidden.
     */
    private void initLayout() {
        int width = UIUtil.dp2px(44);
        int height = UIUtil.dp2px(74);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(width, height);
        int marginTop = UIUtil.dp2px(10);
        int marginLeft = UIUtil.dp2px(5);
        int marginRight = UIUtil.dp2px(5);
        layoutParams.topMargin = marginTop;
        layoutParams.leftMargin = marginLeft;
        layoutParams.rightMargin = marginRight;
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.img_screen_empty);
    }

    private ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        FrameLayout.LayoutParams pageLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(pageLayoutParams);
        addView(view);
        return view;
    }

    private View createSelectView(Context context) {
        View view = new View(context);
        FrameLayout.LayoutParams selectLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(selectLayoutParams);
        addView(view);
        return view;
    }

    /**
     * Text is white 24sp with a Gotham Light face, centered so the page number sits in the middle
     * of the tile.
     */
    private TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        FontUtil.gothamL(textView);
        addView(textView);
        return textView;
    }

    public void setAppHomePage(AppHomePage appHomePage) {
        setPageSelect(appHomePage.isSelected());
        // Page numbers are zero-based, so pageNum 0 displays as "1".
        indexView.setText(String.valueOf((appHomePage.getPageNum() + 1)));
        pageImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The background path is loaded through AppHomeImageUtil with gifDrawableListener, so an
        // animated background appears as a still thumbnail.
        AppHomeImageUtil.displayBgLocalImage(appHomePage.getBackgroundPath(), pageImageView, gifDrawableListener);
        pageImageView.setVisibility(VISIBLE);
    }

    // Stops animated GIF backgrounds once loaded
    private Consumer<Drawable> gifDrawableListener = glideDrawable -> {
        if (glideDrawable instanceof GifDrawable) {
            pageImageView.post(() -> {
                GifDrawable drawable = (GifDrawable) glideDrawable;
                drawable.stop();
            });
        }
    };

    public void setPageSelect(boolean selected) {
        // The page number shows only on the selected tile. The overlay is always made visible and
        // only its drawable changes between the select and unselect frames.
        indexView.setVisibility(selected ? VISIBLE : GONE);
        selectView.setBackgroundResource(selected ? R.drawable.home_edit_page_item_select : R.drawable.home_edit_page_item_unselect);
        selectView.setVisibility(VISIBLE);
    }

    /**
     * Turns the tile into the "add page" slot: a centered plus icon with the overlay and number
     * hidden, so no selection frame appears on it.
     */
    public void setAddView() {
        pageImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        pageImageView.setImageResource(R.drawable.img_screen_ico_plus);
        pageImageView.setVisibility(VISIBLE);
        selectView.setVisibility(GONE);
        indexView.setVisibility(GONE);
    }

    /**
     * Hides all three children, leaving only the tile's background drawable, so the slot reads as
     * an empty screen.
     */
    public void currentViewStatePop() {
        indexView.setVisibility(GONE);
        selectView.setVisibility(GONE);
        pageImageView.setVisibility(GONE);
    }


    public void setImagePress() {
        // 0x4dffffff is white at alpha 0x4d, about 30%, laid over the page image to lighten it as
        // a pressed look.
        pageImageView.setColorFilter(0x4dffffff, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Swaps only the tile background between pressed and empty, which is what shows when the
     * children are hidden.
     */
    public void setAddViewPress(boolean isPress) {
        setBackgroundResource(isPress ? R.drawable.img_screen_press : R.drawable.img_screen_empty);
    }
}
