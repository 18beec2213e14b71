/*
 * Holds a target, a boolean and a kind code, and serves two callback interfaces. invoke passes the
 * target, the value and its argument to one of four static fe methods chosen by kind. onSuccess
 * ignores kind and saves the value as the proxy_retention preference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionCallback implements com.naver.ads.internal.video.ju.a, SuccessCallback2 {
    public final int kind;
    public final Object target;
    public final boolean value;

    public ProxyRetentionCallback(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.value = z;
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 0, 1 and 2 each pick their own method; every other kind, including negative ones,
        // falls through to fe.b.
        switch (this.kind) {
            case 0:
                com.naver.ads.internal.video.fe.c((com.naver.ads.internal.video.n4.b) this.target, this.value, (com.naver.ads.internal.video.n4) obj);
                return;
            case 1:
                com.naver.ads.internal.video.fe.d((com.naver.ads.internal.video.n4.b) this.target, this.value, (com.naver.ads.internal.video.n4) obj);
                return;
            case 2:
                com.naver.ads.internal.video.fe.a((com.naver.ads.internal.video.n4.b) this.target, this.value, (com.naver.ads.internal.video.n4) obj);
                return;
            default:
                com.naver.ads.internal.video.fe.b((com.naver.ads.internal.video.n4.b) this.target, this.value, (com.naver.ads.internal.video.n4) obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // This path needs the target to be a Context, or the cast throws; the Void result is cast
        // but never used.
        Context context = (Context) this.target;
        Void result = (Void) obj;
        SharedPreferences.Editor editorEdit = PreferencesHelper.getPreferences(context).edit();
        editorEdit.putBoolean("proxy_retention", this.value);
        // apply queues the write and returns without waiting for it to reach disk.
        editorEdit.apply();
    }
}
