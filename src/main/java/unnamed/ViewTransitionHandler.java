/*
 * Reports that no transition happened, returning false, when the adapter has no view.
 */
package unnamed;

public class ViewTransitionHandler implements DataSource3 {
    public ViewTransitionHandler(TransitionAnimator animator) {
    }

    @Override
    public boolean transition(Object current, TransitionViewAdapter adapter) {
        if (adapter.getView() == null) {
            return false;
        }
        adapter.getView();
        throw null;
    }
}
