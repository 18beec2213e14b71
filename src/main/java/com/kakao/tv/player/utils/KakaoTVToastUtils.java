/*
 * Shows toasts, reusing one Toast while a weak reference still reaches it, so a new message
 * replaces the text of the current toast instead of stacking another one. Calls from other threads
 * are posted to the main looper.
 */
package com.kakao.tv.player.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class KakaoTVToastUtils {
  private static WeakReference<Toast> toastRef;
  /**
   * Bound to the main looper, so posted runnables run on the UI thread.
   */
  private static Handler handler = new Handler(Looper.getMainLooper());

  public static void show(@NonNull final Context context, final String msg) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          showToast(context, msg, Toast.LENGTH_SHORT);
        }
      });
    } else {
      showToast(context, msg, Toast.LENGTH_SHORT);
    }
  }

  public static void show(@NonNull final Context context, final @StringRes int resId) {
    show(context, resId, Toast.LENGTH_SHORT);
  }
  public static void show(@NonNull final Context context, final @StringRes int resId, final int toastLength) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          // The string resource is resolved inside the posted runnable, on the main thread.
          showToast(context, context.getString(resId), toastLength);
        }
      });
    } else {
      showToast(context, context.getString(resId), toastLength);
    }
  }

  public static void showToast(@NonNull Context context, @NonNull String message, int toastLength) {
    // Once the weak reference is cleared by garbage collection, a fresh toast is created below.
    Toast toast = toastRef != null ? toastRef.get() : null;

    if (toast != null) {
      toast.setText(message);
    } else {
      toast = create(context, message);
      toastRef = new WeakReference<>(toast);
    }

    // Set on every call, because a reused toast keeps its previous duration and create always
    // starts with LENGTH_SHORT.
    toast.setDuration(toastLength);
    toast.show();
  }

  private static Toast create(Context context, String msg) {
    Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);

    return toast;
  }
}
