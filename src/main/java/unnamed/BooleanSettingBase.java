/*
 * Boolean-typed setting entry that parses text with Boolean.parseBoolean, casts incoming objects
 * to Boolean, and keeps the current value in a volatile field that newInstance returns boxed.
 */
package unnamed;

public abstract class BooleanSettingBase extends MutableEntry {
    /**
     * Volatile so a write from setValue is visible to readers on other threads without locking.
     */
    public volatile boolean value;

    public BooleanSettingBase(final String key, final SettingKind mode) {
        super(key, mode);
    }

    @Override
    public final Object parseValue(final String value) {
        // Any string other than a case-insensitive "true", including null, yields false.
        return Boolean.parseBoolean(value);
    }

    @Override
    public final Object castValue(final Object value) {
        return (Boolean) value;
    }

    @Override
    public final Object newInstance() {
        return value;
    }

    @Override
    public final void setValue(final Object value) {
        this.value = (Boolean) value;
    }

}
