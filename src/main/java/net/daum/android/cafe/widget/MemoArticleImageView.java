/*
 * An attachment thumbnail that paints its own loading and decoration layers around the bitmap
 * ImageView draws. update reads the first attachment, sets the movie and GIF flags, and starts an
 * async load whose callback sets showPlaceholder so the skeleton stops drawing. onLayout positions
 * the logo, GIF badge and play icon once. onDraw layers a skeleton or black backdrop, then the
 * image, then either a border with an optional GIF badge or a dark overlay with a play icon.
 */
package net.daum.android.cafe.widget;

import net.daum.android.cafe.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageSpec;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.Addfiles;

import net.daum.android.cafe.util.UIUtil;

public class MemoArticleImageView extends AppCompatImageView {

    /**
     * Index of the attachment used for the GIF check; the URL reads index 0 directly, so both use
     * the same entry.
     */
    public static final int DEFAULT_STATE = 0;

    public final Drawable logoDrawable;
    public final Drawable playIconDrawable;
    public final Drawable gifIconDrawable;

    public final Paint borderPaint;
    public final Paint backgroundPaint;
    public final Paint movieOverlayPaint;
    public final Paint skeletonPaint;

    /**
     * Null until the first layout, and onDraw draws with it.
     */
    public Rect imageRect;
    /**
     * Cleared after the first layout, so imageRect and the icon bounds are computed once; a later
     * size change does not move them.
     */
    public boolean needsLayout = true;
    public boolean hasMovie;
    public boolean isGif;
    /**
     * False while loading, when the skeleton and logo are drawn. The load callback sets it to
     * true, so in practice it marks that the image has arrived.
     */
    public boolean showPlaceholder = false;

    public MemoArticleImageView(Context context) {
        this(context, null);
    }

    public MemoArticleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemoArticleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        logoDrawable = getResources().getDrawable(R.drawable.img_logo);
        gifIconDrawable = getResources().getDrawable(R.drawable.ico_56_gif);
        playIconDrawable = getResources().getDrawable(R.drawable.ico_88_play);


        Drawable foreground = getResources().getDrawable(R.drawable.ripple_pressed_default);
        setForeground(foreground);

        skeletonPaint = new Paint();
        skeletonPaint.setStyle(Paint.Style.FILL);
        skeletonPaint.setColor(getResources().getColor(R.color.skeleton));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.bg_only_black));

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        // 0x19 is 25 of 255, about 10% black, used for the hairline frame.
        borderPaint.setAlpha(0x19);
        borderPaint.setStrokeWidth(UIUtil.dp2px(1));

        movieOverlayPaint = new Paint();
        movieOverlayPaint.setStyle(Paint.Style.FILL);
        movieOverlayPaint.setColor(Color.BLACK);
        // 0x4c is 76 of 255, about 30% black, which dims movie frames under the play icon.
        movieOverlayPaint.setAlpha(0x4c);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!needsLayout) {
            return;
        }

        imageRect = new Rect(0, 0, right - left, bottom - top);

        {
            int width = UIUtil.dp2px(61);
            int height = UIUtil.dp2px(23);
            // Centers the 61x23dp logo. In a 200x200px view at density 1, left is (200-61)/2 = 69
            // and top is 88.
            int left1 = (int) (0.5f * (imageRect.width() - width));
            int top1 = (int) (0.5f * (imageRect.height() - height));
            logoDrawable.setBounds(left1, top1, left1 + width, top1 + height);
        }


        {
            int iconLength = UIUtil.dp2px(28);
            int iconLeft = UIUtil.dp2px(12);
            // The GIF badge's bottom sits 6dp above the view's bottom edge, and its left edge 12dp
            // from the side.
            int iconTop = imageRect.height() - UIUtil.dp2px(6);
            gifIconDrawable.setBounds(iconLeft, iconTop - iconLength, iconLeft + iconLength, iconTop);
        }

        {
            int iconLength = UIUtil.dp2px(44);
            // The 44dp play icon is centered in both directions.
            int left1 = (int) (0.5f * (imageRect.width() - iconLength));
            int top1 = (int) (0.5f * (imageRect.height() - iconLength));
            playIconDrawable.setBounds(left1, top1, left1 + iconLength, top1 + iconLength);
        }

        needsLayout = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // Backdrop choice: while loading, draw the skeleton and logo; for a loaded movie, draw an
        // opaque dark fill under the image; for a loaded still, draw nothing behind it.
        if (!showPlaceholder) {
            canvas.drawRect(imageRect, skeletonPaint);
            logoDrawable.draw(canvas);
        } else if (hasMovie) {
            canvas.drawRect(imageRect, backgroundPaint);
        }

        // ImageView draws the bitmap here, between the backdrop and the decorations.
        super.onDraw(canvas);

        // Movies and GIF badges exclude each other on screen: a movie gets only the overlay and
        // play icon, never the border.
        if (!hasMovie) {
            canvas.drawRect(imageRect, borderPaint);

            if (isGif) {
                gifIconDrawable.draw(canvas);
            }
        } else {
            canvas.drawRect(imageRect, movieOverlayPaint);
            playIconDrawable.draw(canvas);
        }
    }

    public void update(Addfiles addfiles, final ImageSpec spec) {
        if (addfiles == null) {
            return;
        }

        showPlaceholder = false;

        hasMovie = addfiles.isHasMovie();
        // isGif checks isHasImage before reading the first entry, but the next line reads index 0
        // unconditionally, so the attachment list must be non-empty.
        isGif = addfiles.isHasImage() && addfiles.getAddfile().get(DEFAULT_STATE).isGifImage();
        String url = ThumbnailUrls.convertImageSize(addfiles.getAddfile().get(0).getDownurl(), spec);
        ImageLoadOption opt = new ImageLoadOption();
        // Only non-movie thumbnails are center-cropped; movies use the option's default scaling.
        if (!hasMovie) {
            opt = opt.centerCrop();
        }
        ImageLoader.loadImage(
                this,
                url,
                opt,
                drawable -> {
                    // Sets the flag and invalidates, so the next draw drops the skeleton and logo.
                    showPlaceholder = true;
                    invalidate();
                }
        );
    }
}
