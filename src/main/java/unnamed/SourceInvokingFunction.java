/*
 * Function that ignores its argument and returns the wrapped renderer's getResult value on each
 * apply.
 */
package unnamed;

import java.util.function.Function;

public final class SourceInvokingFunction implements Function {
    public final AdRenderer2 source;

    public SourceInvokingFunction(AdRenderer2 adRenderer2) {
        this.source = adRenderer2;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.getResult();
    }
}
