/*
 * Maps a Firebase ComponentRegistrar to component definitions; NOOP holds a shared SwitchDelegate
 * instance.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    public static final RegistrarProcessor NOOP = new SwitchDelegate(10);

    List<ComponentDefinition> processRegistrar(ComponentRegistrar componentRegistrar);
}
