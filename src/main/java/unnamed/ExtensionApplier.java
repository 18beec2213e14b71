/*
 * Config action that sets its fixed DataMessage as the location on any builder it is applied to.
 */
package unnamed;

public final class ExtensionApplier implements ConfigAction {
    public final DataMessage value;

    public ExtensionApplier(DataMessage value) {
        this.value = value;
    }

    @Override
    public final void applyTo(EventRecordBuilder builder) {
        builder.setLocation(this.value);
    }
}
