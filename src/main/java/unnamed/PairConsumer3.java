/*
 * Casts each accepted object to CallbackListener and gives it the held Pair's first and second
 * values as Strings. A wrong type in either place throws ClassCastException.
 */
package unnamed;

import android.util.Pair;

public final class PairConsumer3 implements Consumer3 {
    public final Pair pair;

    public PairConsumer3(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final void accept(Object obj) {
        CallbackListener callbackListener = (CallbackListener) obj;
        Pair pair = this.pair;
        callbackListener.notifyResult((String) pair.first, (String) pair.second);
    }
}
