package unnamed;

public abstract class LoadingUiHelper {
    /**
     * Every result other than LoadingHiddenResult, including null, counts as visible.
     */
    public static final boolean isLoadingUiVisible(MailCreationResult mailCreationResult) {
        return !(mailCreationResult instanceof LoadingHiddenResult);
    }
}
