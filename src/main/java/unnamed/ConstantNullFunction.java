/*
 * Function that casts its argument to List and returns null for any list or null argument.
 */
package unnamed;

import java.util.List;

public final class ConstantNullFunction implements ccq {

    public static final ConstantNullFunction INSTANCE = new ConstantNullFunction();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return null;
    }
}
