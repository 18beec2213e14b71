/*
 * Collects one initializer per class in insertion order, then builds a factory from all of them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelInitializerBuilder {
    public final LinkedHashMap initializers = new LinkedHashMap<>();

    public final <VM extends ViewModel> void addInitializer(ClassReference clazz, Function1 initializer) {
        clazz.getClass();
        initializer.getClass();
        Map map = this.initializers;
        // A duplicate class is reported through ErrorLogger2, and the first initializer is kept
        // rather than replaced.
        if (map.containsKey(clazz)) {
            ErrorLogger2.reportError(StringConcat.concat("A `initializer` with the same `clazz` has already been added: ", ClassNames.getCanonicalName(clazz), "."));
        } else {
            map.put(clazz, new ViewModelInitializer(clazz, initializer));
        }
    }

    public final ViewModelFactory3 build() {
        // The factory receives the initializers in the order their classes were first added.
        return ViewModelInitializers.INSTANCE.createInitializerFactory$lifecycle_viewmodel(this.initializers.values());
    }
}
