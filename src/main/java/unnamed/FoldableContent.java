package unnamed;

/**
 * A foldable header that also follows the scroll offset between folded and unfolded.
 */
public interface FoldableContent extends FoldableView {
    void onChangedOffset(float offset);
}
