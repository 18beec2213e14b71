/*
 * Ad loader whose ad type is fixed at construction from the decoded StringTable value, and which
 * carries an ad slot that stays null until setAdSlot is called.
 */
package com.kakao.adfit.nas;

import android.content.Context;

import com.kakao.adfit.loader.AdLoader;

public final class AdInfo extends AdLoader {
  private String adType;
  private String adSlot;

  public AdInfo(Context context) {
    super(context);
    String str = StringTable.getValue();
    this.adType = str;
  }

  @Override
  public String getAdType() {
    return this.adType;
  }

  public final void setAdSlot(String adSlot) {
    this.adSlot = adSlot;
  }

  public final String getAdSlot() {
    return this.adSlot;
  }
}
