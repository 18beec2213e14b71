/*
 * Adapts a WebView ValueCallback to one of two handlers chosen by kind. Kind 0 casts target to c0
 * and passes it to c0.a, and any other kind casts target to Function1 and passes it to t0.a, each
 * with the received value cast to String.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.webkit.ValueCallback;

import com.naver.gfpsdk.internal.mediation.nda.c0;
import com.naver.gfpsdk.internal.t0;

public final class ValueCallbackAdapter implements ValueCallback {
    public final Object target;
    public final int kind;

    public ValueCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object object0) {
        // Any kind other than 0, such as 1 or -5, takes the Function1 branch; a target or value of
        // the wrong type throws ClassCastException.
        switch(this.kind) {
            case 0: {
                c0.a(((c0)this.target), ((String)object0));
                return;
            }
            default: {
                t0.a(((Function1)this.target), ((String)object0));
                return;
            }
        }
    }
}
