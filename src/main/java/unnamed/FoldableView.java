package unnamed;

/**
 * A cafe home header that folds as the page scrolls: it shows its folded or unfolded content, and
 * tells how tall it is when unfolded.
 */
public interface FoldableView {
    int getUnfoldHeight();

    void showFoldContent();

    void showUnfoldContent();
}
