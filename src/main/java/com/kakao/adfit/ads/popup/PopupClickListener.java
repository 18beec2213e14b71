/*
 * Forwards every view click to the shared PopupAdView click handler.
 */
package com.kakao.adfit.ads.popup;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PopupAdView.clickHandler.onViewClicked(view);
    }
}
