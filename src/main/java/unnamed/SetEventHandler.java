package unnamed;

import java.util.Set;

/**
 * Wraps a set in zln and, on zzg, passes wgn.a to the inherited a method.
 */
public final class SetEventHandler extends zln implements zgn {
    public SetEventHandler(final Set set) {
        super(set);
    }

    @Override
    public final void zzg() {
        this.a(wgn.a);
    }
}
