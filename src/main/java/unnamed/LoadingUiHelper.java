package unnamed;

public abstract class LoadingUiHelper {
    /**
     * Every result other than Idle, including null, counts as visible.
     */
    public static final boolean isLoadingUiVisible(DaumLoginMailCreationUiState mailCreationResult) {
        return !(mailCreationResult instanceof DaumLoginMailCreationUiState.Idle);
    }
}
