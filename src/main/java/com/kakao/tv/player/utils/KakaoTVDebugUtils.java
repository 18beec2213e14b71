/*
 * Holds a process-wide flag that gates debug toasts: showDebugToast passes the message to
 * KakaoTVToastUtils only while the flag is on.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

public class KakaoTVDebugUtils {
  private static boolean isDebugToastMode = false;

  public static boolean isEnableDebugToast() {
    return isDebugToastMode;
  }

  public static void setEnableDebugToast(boolean enable) {
    isDebugToastMode = enable;
  }

  public static void showDebugToast(@NonNull Context context, @Nullable String msg) {
    // Null and empty messages are dropped before the flag is checked.
    if (TextUtils.isEmpty(msg)) {
      return;
    }

    if (isEnableDebugToast()) {
      KakaoTVToastUtils.show(context, msg);
    }
  }
}
