/*
 * Runnable whose run method performs one of several unrelated actions, chosen by the kind code
 * fixed at construction, so one class serves many posted callbacks. The int constructor takes the
 * code directly. The two constructors that take a window-area object set 12 or 13 and keep none of
 * their arguments. Codes 0 and 2 do real work: code 0 publishes the advertising id to logger
 * settings and to cookies, and code 2 refreshes layout-bounds state across every registered
 * Compose view.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import android.os.Build;
import android.webkit.CookieManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.window.area.WindowAreaControllerImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.Arrays;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch in run, and any code not listed there falls to the default branch.
     */
    public final int kind;

    public CallbackTask(WindowAreaControllerImpl.c cVar, RearDisplayCloser rearDisplayCloser) {
        this.kind = 12;
    }

    public CallbackTask(int i) {
        this.kind = i;
    }

    public CallbackTask(WindowAreaControllerImpl.c cVar) {
        this.kind = 13;
    }

    private final void noop() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Copies the current ad id and the limit-tracking flag into the logger settings
                // before the same data is written to the WebView cookie store.
                CafeTiaraLogger.INSTANCE.getInstance().getSettings().setAdid(AdIdManager.getId(), AdIdManager.getLimitAdTrackingEnabled());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setCookie("portal.example", String.format("", Arrays.copyOf(new Object[]{AdIdManager.getId(), "path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.portal.example"}, 2)));
                // The cookie holds the inverse of the limit flag: getLimitAdTrackingEnabled()
                // returning true writes 0, and false writes 1.
                cookieManager.setCookie("portal.example", String.format("DaumKakaoAdTrackingEnabled=%s; %s", Arrays.copyOf(new Object[]{Integer.valueOf(!AdIdManager.getLimitAdTrackingEnabled() ? 1 : 0), "path=/; expires=Fri, 20-Aug-2221 08:03:03 GMT; domain=.portal.example"}, 2)));
                return;
            case 1:
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 2:
                // The loop runs while holding the shared list's monitor, so content and _size stay
                // consistent with any other code that locks the same list.
                synchronized (AndroidComposeView.L1) {
                    int i = 0;
                    // Below API 30, each view's layout-bounds flag is refreshed here and a kind-2
                    // task is posted only when the flag changed. From API 30 on, every view gets a
                    // kind-3 task without any check.
                    if (Build.VERSION.SDK_INT < 30) {
                        MutableObjectList objectArrayList = AndroidComposeView.L1;
                        Object[] objArr = objectArrayList.content;
                        int i3 = objectArrayList._size;
                        while (i < i3) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) objArr[i];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            AndroidComposeView.Companion.getClass();
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.b.b());
                            // Comparing against the value saved before the update avoids queuing
                            // work for views whose flag did not change.
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new AndroidComposeViewTask(androidComposeView, 2));
                            }
                            i++;
                        }
                    } else {
                        MutableObjectList objectArrayList2 = AndroidComposeView.L1;
                        Object[] objArr2 = objectArrayList2.content;
                        int i5 = objectArrayList2._size;
                        while (i < i5) {
                            AndroidComposeView androidComposeView2 = (AndroidComposeView) objArr2[i];
                            androidComposeView2.post(new AndroidComposeViewTask(androidComposeView2, 3));
                            i++;
                        }
                    }
                }
                return;
            case 3:
                return;
            case 4:
                throw null;
            case 5:
                throw null;
            case 6:
                throw null;
            case 7:
                throw null;
            case 8:
                throw null;
            case 9:
                throw null;
            case 10:
                WindowAreaControllerImpl.a aVar = WindowAreaControllerImpl.Companion;
                new IllegalArgumentException("Invalid WindowAreaInfo token");
                throw null;
            case 11:
                WindowAreaControllerImpl.a aVar2 = WindowAreaControllerImpl.Companion;
                new IllegalArgumentException("Invalid WindowAreaInfo token");
                throw null;
            case 12:
                int i2 = WindowAreaControllerImpl.c.c0;
                throw null;
            case 13:
                int i4 = WindowAreaControllerImpl.c.c0;
                throw null;
            case 14:
                com.naver.gfpsdk.internal.r5.c();
                return;
            default:
                CallbackDispatcher.dispatch((TaskCallback) null);
                return;
        }
    }
}
