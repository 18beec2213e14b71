/*
 * Image view that clears its current drawable and then loads a URL, either through the inherited
 * loader or through an external loader chosen by a shared manager singleton. The three public
 * overloads differ only in whether a color filter is applied and which one. All of them lead to
 * one private method that picks the loading path.
 */
package com.kakao.tv.player.layout;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.kakao.tv.player.R;
import com.kakao.tv.player.network.widget.MonetImageView;
import com.kakao.tv.player.utils.image.ExternalImageLoaderManager;

public class KakaoTVImageView extends MonetImageView {
    public KakaoTVImageView(Context context) {
        super(context);
    }

    public KakaoTVImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KakaoTVImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImage(@NonNull String url) {
        setImageDrawable(null);
        loadImage(url, false, 0);
    }

    public void loadImage(@NonNull String url, boolean isEnableColorFilter) {
        setImageDrawable(null);
        loadImage(url, isEnableColorFilter, 0);
    }

    /**
     * This overload always turns the filter on; a non-positive color falls back to the default
     * resource color.
     */
    public void loadImage(@NonNull String url, int colorFilter) {
        setImageDrawable(null);
        loadImage(url, true, colorFilter);
    }

    private void loadImage(@NonNull String url, boolean isEnableColorFilter, int colorFilter) {
        setImageDrawable(null);
        // When the external loader is disabled, setColorFilter here is skipped and the inherited
        // load receives the filter flags instead.
        if(ExternalImageLoaderManager.getInstance().isEnableLoader()){
            if(isEnableColorFilter){
                // A colorFilter of 0 or less selects competion_bg. For example, loadImage(url,
                // true) passes 0, so the resource color is used.
                setColorFilter(colorFilter > 0 ? colorFilter : ContextCompat.getColor(getContext(), R.color.competion_bg));
            }
            // 0: built-in loader, 1: Universal Image Loader, 2: Picasso
            switch (ExternalImageLoaderManager.getInstance().getImageLoaderType()){
                case 0:
                    load(url, isEnableColorFilter, colorFilter);
                    break;
                case 1:
                    ExternalImageLoaderManager.getInstance().displayUniversalImageLoader(url, this);
                    break;
                case 2:
                    ExternalImageLoaderManager.getInstance().displayPicasso(url, this, getDefaultImage(), getFailedImageResource());
                    break;
                // An unrecognised loader type loads nothing, which leaves the view blank after the
                // earlier clear.
                default:
                    break;
            }
        } else {
            load(url, isEnableColorFilter, colorFilter);
        }
    }
}
