/*
 * Holds the Translator list given at construction and returns that same list reference from
 * getTranslators.
 */
package unnamed;

import java.util.List;

public final class TranslatorRegistry {
    public final List translators;

    public TranslatorRegistry(List<? extends Translator> translators) {
        this.translators = translators;
    }

    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
