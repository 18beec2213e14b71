/*
 * Pairs a string key with a no-argument function block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaAction implements ParameterHolder {
    public static final int $stable = 0;
    public final String key;
    public final Function0 block;

    public LambdaAction(final String key, final Function0 block) {
        this.key = key;
        this.block = block;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Prints the block's hash code rather than its content, so two actions sharing a key usually
     * print differently.
     */
    @Override
    public String toString() {
        return "LambdaAction(" + this.key + ", " + this.block.hashCode() + ")";
    }
}
