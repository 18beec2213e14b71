/*
 * Adapts a two-argument function call to one of two static methods on gtWdvlQ, chosen by the
 * variant fixed at construction, with the stored handler and source passed ahead of the call's
 * arguments.
 */
package unnamed;

import com.kakao.adfit.ads.na.gtWdvlQ;
import com.kakao.adfit.vht.bLeA;
import kotlin.jvm.functions.Function2;

public final class AdfitCallbackInvoker implements Function2 {
    public final int variant;
    public final bLeA source;
    public final gtWdvlQ handler;

    public AdfitCallbackInvoker(gtWdvlQ handler, bLeA source, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls c with a Boolean second argument. Any other variant calls a with an
        // Integer. Arguments of the wrong type throw ClassCastException.
        switch (this.variant) {
            case 0:
                return gtWdvlQ.c(this.handler, this.source, (bLeA) obj, (Boolean) obj2);
            default:
                return gtWdvlQ.a(this.handler, this.source, (bLeA) obj, (Integer) obj2);
        }
    }
}
