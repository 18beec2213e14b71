/*
 * Builds a table once, at class load, that a switch uses for each KParameter.Kind ordinal:
 * extension receiver 1, instance 2, value 3, and 0 for any other kind.
 */
package unnamed;

import kotlin.reflect.KParameter;

// Maps KParameter.Kind ordinals to branch indices.
public abstract class ParameterKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The size comes from the enum at run time, so every ordinal indexes within bounds.
        int[] mapping = new int[KParameter.Kind.values().length];
        try {
            // NoSuchFieldError is swallowed, so a kind absent at run time is left unmapped rather
            // than failing class initialization.
            mapping[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 1;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            mapping[KParameter.Kind.INSTANCE.ordinal()] = 2;
        }
        catch(NoSuchFieldError ignored) {
        }

        try {
            mapping[KParameter.Kind.VALUE.ordinal()] = 3;
        }
        catch(NoSuchFieldError ignored) {
        }

        $EnumSwitchMapping$0 = mapping;
    }
}
