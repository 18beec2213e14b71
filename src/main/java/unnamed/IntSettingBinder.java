/*
 * On each result, casts the object to Builder and calls setSetting with the target and index fixed
 * at construction. An object that is not a Builder fails the cast.
 */
package unnamed;

public final class IntSettingBinder implements ResultCallback10 {
    public final SettingKey target;
    public final int index;

    public IntSettingBinder(SettingKey target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onResult(Object obj) {
        Builder builder = (Builder) obj;
        int unused = Constants2.DEFAULT_VALUE;
        builder.setSetting(this.target, this.index);
    }
}
