/*
 * Config action that writes its stored string as the identifier on the event record builder it is
 * applied to.
 */
package unnamed;

public final class StringApplier implements ConfigAction {
    public final String value;

    public StringApplier(String str) {
        this.value = str;
    }

    @Override
    public final void apply(EventRecordBuilder builder) {
        builder.setIdentifier(this.value);
    }
}
