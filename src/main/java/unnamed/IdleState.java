package unnamed;

import net.daum.android.cafe.activity.popular.view.PopularListUiState;

public final class IdleState extends PopularListUiState {
    public static final int $stable = 0;
    /**
     * Stateless singleton; equals accepts any IdleState, so hashCode is a fixed constant.
     */
    public static final IdleState INSTANCE = new IdleState(null);

    public IdleState(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1581426273;
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
