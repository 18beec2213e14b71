/*
 * Consumer that applies the setting held by a ConfigHolder to each Builder given to accept.
 */
package unnamed;

public final class BuilderSettingApplier implements ObjectConsumer {
    public final ConfigHolder holder;

    public BuilderSettingApplier(ConfigHolder holder) {
        this.holder = holder;
    }

    /**
     * The holder's setting field is read at each call, not captured at construction.
     */
    @Override
    public final void accept(Object object0) {
        ((Builder)object0).applySetting(this.holder.setting);
    }
}
