/*
 * Adapts a two-argument function into a one-argument one; kind chooses how the single argument is
 * split into two and what the call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function1 {
    /**
     * 0 unpacks an ItemMeasurement, 1 an IndexedItem, and any other value treats the argument as a
     * ButtonClickAction.
     */
    public final int kind;
    public final Function2 block;

    public LambdaAdapter(Function2 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function2 block = this.block;
        switch (kind) {
            case 0:
                ItemMeasurement itemMeasurement = (ItemMeasurement) obj;
                block.invoke(Integer.valueOf(itemMeasurement.getIndex()), Integer.valueOf(itemMeasurement.getMainAxisSize()));
                return Unit.INSTANCE;
            case 1:
                IndexedItem indexedItem = (IndexedItem) obj;
                // Only this branch passes the block's result back, cast to Boolean; the other
                // branches drop it and return Unit.
                return (Boolean) block.invoke(Integer.valueOf(indexedItem.getIndex()), indexedItem.getValue());
            default:
                ButtonClickAction buttonClickAction = (ButtonClickAction) obj;
                // The velocity vector is cast to AnimationVector1D, so the block gets its single
                // float component.
                block.invoke(buttonClickAction.getValue(), Float.valueOf(((AnimationVector1D) buttonClickAction.getVelocityVector()).getValue()));
                return Unit.INSTANCE;
        }
    }
}
