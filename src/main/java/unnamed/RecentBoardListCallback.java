/*
 * Kotlin function object that hands its argument to a success callback and an error callback, with
 * kind choosing the behaviour: kind 0 checks for a list, and any other kind forwards the argument
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import net.daum.android.cafe.db.RecentBoardRepository;

public final class RecentBoardListCallback implements Function1 {
    public final int kind;

    public final Function1 onSuccess;
    public final Function1 onError;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                RecentBoardRepository.Companion companion = RecentBoardRepository.Companion;
                // a missing list is reported as an error
                if (arrayList != null) {
                    onSuccess.invoke(arrayList);
                } else {
                    // The error callback gets a fresh NullPointerException, and the success
                    // callback is not called.
                    NullPointerException nullPointerException = new NullPointerException();
                    onError.invoke(nullPointerException);
                }
                return Unit.INSTANCE;
            default:
                // Both callbacks receive the same object, the success callback first and then the
                // error callback.
                onSuccess.invoke(obj);
                onError.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    public RecentBoardListCallback(int kind, Function1 function1, Function1 function12) {
        this.kind = kind;
        this.onSuccess = function1;
        this.onError = function12;
    }
}
