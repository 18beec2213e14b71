/*
 * Handles image load failures by showing the default cafe icon when the target view is a
 * CafeCircleImageView. Other view types are left as they are, and every other loading callback
 * keeps the ImageLoadingAdapter behaviour.
 */
package net.daum.android.cafe.view.listener;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.widget.image.CafeCircleImageView;

public class CafeProfileImageLoadingListener extends ImageLoadingAdapter {

    @Override
    public void onLoadingFailed(final String imageUri, final View view, final FailReason reason) {
        if (view instanceof CafeCircleImageView) {
            final CafeCircleImageView fallbackView = (CafeCircleImageView) view;
            fallbackView.setImageResource(R.drawable.cafe_default_icon);
        }
    }
}
