/*
 * Combines message-info providers: it answers for a class if a provider supports it, and takes the
 * info from the first provider that does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
    public final MessageInfoProvider[] factories;

    public CompositeMessageInfoFactory(MessageInfoProvider... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class cls) {
        // Only indexes 0 and 1 are checked, so the array must hold at least two providers or an
        // ArrayIndexOutOfBoundsException follows.
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FormatHolder infoFor(Class cls) {
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider factory = this.factories[i];
            if (factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }
        // When neither provider matches, the failure is reported through Logger3 and the caller
        // gets null.
        Logger3.report("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
