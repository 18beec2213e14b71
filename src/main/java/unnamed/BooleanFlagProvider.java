/*
 * Supplies the current Boolean value of AdSettings.booleanFlag from the shared SettingsProvider on
 * each get; the shared instance comes from BooleanFlagHolder.
 */
package unnamed;

public final class BooleanFlagProvider implements ObjectProvider {
    @Override
    public final Object get() {
        SettingKey booleanFlag = AdSettings.booleanFlag;
        return (Boolean) SettingsProvider.get().getValue(booleanFlag);
    }

    public static BooleanFlagProvider getInstance() {
        return BooleanFlagHolder.INSTANCE;
    }
}
