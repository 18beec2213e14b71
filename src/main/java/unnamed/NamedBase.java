package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * Adds nothing of its own and only forwards the name to FloatPropertyCompat.
 */
public abstract class NamedBase extends FloatPropertyCompat {
    public NamedBase(String name) {
        super(name);
    }
}
