/*
 * Function2 whose behavior is picked by caseIndex. Cases 0 and 1 pass a Boolean and an Integer,
 * together with the callback, to the crop and effect menu functions. Case 2 gives the grid scope
 * to the callback and returns its GridSpanValue. Case 3 and any other value call the callback with
 * the first argument and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.kakao.kandinsky.crop.ui.CropMenuKt;
import com.kakao.kandinsky.filter.ui.EffectMenuKt;

public final class MenuLambdaAdapter implements Function2 {
    public final Function1 callback;
    public final int caseIndex;

    public MenuLambdaAdapter(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // Unboxing throws NullPointerException if the first argument is null.
                boolean selected = (Boolean) obj;
                return CropMenuKt.c((Integer) obj2, selected, this.callback);
            }
            case 1: {
                boolean selected = (Boolean) obj;
                return EffectMenuKt.b((Integer) obj2, selected, this.callback);
            }
            case 2: {
                GridSpanScope scope = (GridSpanScope) obj;
                ((Integer) obj2).getClass();
                int stable = GridItemScope.$stable;
                return (GridSpanValue) this.callback.invoke(scope);
            }
            case 3: {
                // The cast checks that the second argument is a Unit; only the first argument
                // reaches the callback.
                Unit unit = (Unit) obj2;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = (Unit) obj2;
                this.callback.invoke(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
