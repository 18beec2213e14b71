/*
 * A stateless singleton whose get() returns TemplateFactory.create(TemplateTypes.DEFAULT_TYPE, 12)
 * on every call.
 */
package unnamed;

public final class ValueSupplier3 implements KeyTemplateSupplier {

    public static final ValueSupplier3 INSTANCE = new ValueSupplier3();

    @Override
    public final Object get() {
        TemplateRegistry source = TemplateDefaults.DEFAULT_REGISTRY;
        return TemplateFactory.create(TemplateTypes.DEFAULT_TYPE, 12);
    }
}
