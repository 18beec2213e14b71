/*
 * Reports loading as visible for every state except Login; a null state throws
 * NullPointerException.
 */
package unnamed;

public abstract class LoadingVisibilityKt {
    public static final boolean isLoadingVisible(LoadingState loadingState) {
        loadingState.getClass();
        return !(loadingState instanceof Login);
    }
}
