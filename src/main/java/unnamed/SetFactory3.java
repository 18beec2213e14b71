/*
 * Provider whose get calls the module's provideSet anew each time and casts the result to Set;
 * create just calls the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetFactory3 implements ObjectProvider {
    public final SetModule source;

    public SetFactory3(SetModule setModule) {
        this.source = setModule;
    }

    public static SetFactory3 create(SetModule setModule) {
        return new SetFactory3(setModule);
    }

    @Override
    public final Object get() {
        return (Set) this.source.provideSet();
    }
}
