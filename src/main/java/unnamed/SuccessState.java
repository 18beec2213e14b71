package unnamed;

import net.daum.android.cafe.activity.popular.view.PopularListUiState;

public final class SuccessState extends PopularListUiState {
    public static final int $stable = 0;
    public static final SuccessState INSTANCE = new SuccessState(null);

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessState);
    }

    @Override
    public int hashCode() {
        return -10301864;
    }

    @Override
    public String toString() {
        return "Success";
    }

    public SuccessState(ConstructorMarker marker) {
        super(marker);
    }
}
