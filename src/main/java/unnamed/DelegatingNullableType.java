/*
 * A delegating simple type that always reports itself as marked nullable. It keeps that flag when
 * its delegate is replaced, because replaceDelegate builds a new instance of this same class.
 */
package unnamed;

public final class DelegatingNullableType extends DelegatingSimpleType {
    public DelegatingNullableType(ValueProvider2 valueProvider2) {
        super(valueProvider2);
    }

    @Override // unnamed.DelegatingSimpleType
    public boolean isMarkedNullable() {
        return true;
    }

    @Override // unnamed.DelegatingSimpleType
    public DelegatingNullableType replaceDelegate(ValueProvider2 valueProvider2) {
        return new DelegatingNullableType(valueProvider2);
    }
}
