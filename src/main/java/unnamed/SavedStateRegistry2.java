package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

/**
 * Keyed saved-state registry: register value providers, consume restored values, check whether a
 * value can be saved, and collect saved lists per key.
 */
public interface SavedStateRegistry2 {
    RegistryEntry registerProvider(String str, Function0 callback);

    Object consumeRestored(String str);

    Map<String, List<Object>> performSave();

    boolean canBeSaved(Object value);
}
