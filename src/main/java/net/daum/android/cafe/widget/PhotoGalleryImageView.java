/*
 * A square gallery tile for one attachment. It paints a skeleton and logo while loading, then the
 * image with either a border and GIF badge or a dark overlay and play badge. update reads the file
 * type to set the movie and GIF flags and starts the async load, whose callback marks the image as
 * present. clear resets those flags and the image so the tile shows the skeleton again. onLayout
 * places the logo and badges only once, and onMeasure makes the height follow the width spec.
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

import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageSpec;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.Addfiles;

import net.daum.android.cafe.util.UIUtil;

public class PhotoGalleryImageView extends AppCompatImageView {

    /**
     * Declared but not read by this class; update works on a single attachment passed in directly.
     */
    public static final int DEFAULT_STATE = 0;

    public final Drawable logoDrawable;
    public final Drawable gifIconDrawable;
    public final Drawable playIconDrawable;

    public final Paint borderPaint;
    public final Paint backgroundPaint;
    public final Paint movieOverlayPaint;
    public final Paint skeletonPaint;

    public Rect imageRect;
    /**
     * Cleared after the first layout, so badge bounds stay fixed even if the tile is later
     * resized.
     */
    public boolean needsLayout = true;
    public boolean hasMovie;
    public boolean isGif;
    /**
     * False while loading and true once the load callback runs, despite its name.
     */
    public boolean showPlaceholder = false;

    public PhotoGalleryImageView(Context context) {
        this(context, null);
    }

    public PhotoGalleryImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoGalleryImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        logoDrawable = getResources().getDrawable(R.drawable.img_logo);
        gifIconDrawable = getResources().getDrawable(R.drawable.ico_56_gif);
        // Here the play badge is a small corner icon, unlike the centered 44dp icon in the memo
        // tile.
        playIconDrawable = getResources().getDrawable(R.drawable.ico_56_play_c);

        Drawable foreground = getResources().getDrawable(R.drawable.ripple_pressed_default);
        setForeground(foreground);

        skeletonPaint = new Paint();
        skeletonPaint.setStyle(Paint.Style.FILL);
        skeletonPaint.setColor(getResources().getColor(R.color.skeleton));

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        // Opaque black drawn behind loaded movie thumbnails only.
        backgroundPaint.setColor(Color.BLACK);

        movieOverlayPaint = new Paint();
        movieOverlayPaint.setStyle(Paint.Style.FILL);
        movieOverlayPaint.setColor(Color.BLACK);
        movieOverlayPaint.setAlpha(0x4c);

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(UIUtil.dp2px(1f));
        borderPaint.setColor(Color.BLACK);
        borderPaint.setAlpha(0x19);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (!needsLayout) {
            return;
        }

        // Positions are relative to the view itself, so imageRect always starts at 0,0.
        imageRect = new Rect(0, 0, right - left, bottom - top);

        {
            int width = UIUtil.dp2px(61);
            int height = UIUtil.dp2px(23);
            int left1 = (int) (0.5f * (imageRect.width() - width));
            int top1 = (int) (0.5f * (imageRect.height() - height));
            logoDrawable.setBounds(left1, top1, left1 + width, top1 + height);
        }


        {
            int iconLength = UIUtil.dp2px(28);
            int iconLeft = UIUtil.dp2px(12);
            int iconBottomForGif = imageRect.height() - UIUtil.dp2px(6);
            // Both badges are 28dp squares placed 12dp from the left; the play badge's bottom sits
            // 8dp up and the GIF badge's 6dp up.
            int iconBottomForPlay = imageRect.height() - UIUtil.dp2px(8);

            gifIconDrawable.setBounds(iconLeft, iconBottomForGif - iconLength, iconLeft + iconLength, iconBottomForGif);
            playIconDrawable.setBounds(iconLeft, iconBottomForPlay - iconLength, iconLeft + iconLength, iconBottomForPlay);
        }

        needsLayout = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        // While loading, draw the skeleton and logo; once loaded, draw a black backdrop only for
        // movies.
        if (!showPlaceholder) {
            canvas.drawRect(imageRect, skeletonPaint);
            logoDrawable.draw(canvas);
        } else if (hasMovie) {
            canvas.drawRect(imageRect, backgroundPaint);
        }

        super.onDraw(canvas);

        // The movie path takes priority over the GIF badge, so a movie never shows the border.
        if (hasMovie) {
            canvas.drawRect(imageRect, movieOverlayPaint);
            playIconDrawable.draw(canvas);
        } else {
            canvas.drawRect(imageRect, borderPaint);
            if (isGif) {
                gifIconDrawable.draw(canvas);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the tile square: an EXACTLY 360px width
        // gives 360x360.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void update(final Addfiles.Addfile addfile, final ImageSpec spec) {
        if (addfile == null) {
            return;
        }

        showPlaceholder = false;

        final String filetype = addfile.getFiletype();
        hasMovie = "M".equals(filetype);
        isGif = "I".equals(filetype) && addfile.isGifImage();

        String imageUrl = ThumbnailUrls.convertImageSize(addfile.getDownurl(), spec);
        // No load option is passed, unlike the memo tile, which center-crops stills.
        ImageLoader.loadImage(
                this,
                imageUrl,
                null,
                drawable -> {
                    // Sets the flag and invalidates, so the next draw drops the skeleton and logo.
                    showPlaceholder = true;
                    invalidate();
                }
        );
    }

    /**
     * Returns the tile to its loading look. needsLayout is left untouched, so the badge bounds
     * from the first layout remain.
     */
    public void clear() {
        showPlaceholder = false;
        hasMovie = false;
        isGif = false;
        ImageLoader.clearImage(this);
    }
}
