/*
 * True only for non-empty all-digit strings like "0042"; null, "-1" and "1.5" give false.
 */
package com.kakao.tv.player.utils;

import androidx.annotation.Nullable;
import android.text.TextUtils;

public class RegUtils {

  public static boolean isNumeric(@Nullable String val) {
    return !TextUtils.isEmpty(val) && val.matches("\\d+");
  }

}
