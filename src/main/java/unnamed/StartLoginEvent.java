package unnamed;

import net.daum.android.cafe.activity.setting.SettingAction;

public final class StartLoginEvent extends SettingAction {
    public static final int $stable = 0;
    /**
     * Shared singleton. Constructing further instances is possible, but they still compare equal.
     */
    public static final StartLoginEvent INSTANCE = new StartLoginEvent(null);

    public StartLoginEvent(ConstructorMarker marker) {
        super(marker);
    }

    /**
     * Equality is by type alone, so every StartLoginEvent equals every other one. The constant
     * hashCode keeps that consistent.
     */
    public boolean equals(Object other) {
        return this == other || (other instanceof StartLoginEvent);
    }

    public int hashCode() {
        return -803617044;
    }

    public String toString() {
        return "StartLogin";
    }
}
