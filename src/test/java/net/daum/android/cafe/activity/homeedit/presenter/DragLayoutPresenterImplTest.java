/*
 * Drives DragLayoutPresenterImpl with the real DragEventCalculatorImpl and a RecordingView that
 * logs each callback as a word and keeps the last TouchPosition it was given. Each test feeds a
 * touch sequence (initPosition on touch down, checkLongClick, itemDrag, itemDrop) and asserts the
 * exact order of view calls. validViewPop answers from popAllowed so a test can refuse the pop.
 * The page-swipe and page-select callbacks are not logged.
 */
package net.daum.android.cafe.activity.homeedit.presenter;

import static org.junit.Assert.assertEquals;

import net.daum.android.cafe.activity.homeedit.view.DragLayoutView;
import net.daum.android.cafe.model.homeedit.DragEventCalculatorImpl;
import net.daum.android.cafe.model.homeedit.TouchPosition;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DragLayoutPresenterImplTest {

    /** Records what the presenter asks of the home edit layout. */
    private static class RecordingView implements DragLayoutView {
        final List<String> calls = new ArrayList<>();
        /**
         * Answer for every validViewPop call; true lets a long press start a drag.
         */
        boolean popAllowed = true;
        /**
         * Overwritten by each callback that receives a position, so it ends as the position of the
         * latest one.
         */
        TouchPosition lastPosition;

        @Override
        public void setItemPressState(float x, float y) {
            calls.add("press");
        }

        @Override
        public void startDragPosition(TouchPosition position) {
            lastPosition = position;
            calls.add("start");
        }

        @Override
        public void stopDragPosition(TouchPosition position) {
            lastPosition = position;
            calls.add("stop");
        }

        @Override
        public void moveChildView(TouchPosition position) {
            lastPosition = position;
            calls.add("move");
        }

        @Override
        public boolean validViewPop(TouchPosition position) {
            return popAllowed;
        }

        @Override
        public void validChildViewClick(TouchPosition position) {
            lastPosition = position;
            calls.add("click");
        }

        @Override
        public void showDragView(boolean show) {
            calls.add(show ? "show" : "hide");
        }

        @Override
        public void enableSwipeViewPager(boolean enabled) {
        }

        @Override
        public void selectPage(int currentPage) {
        }

        @Override
        public void unpressItem() {
            calls.add("unpress");
        }
    }

    @Test
    public void aLongPressInPlaceDragsTheItemToWhereItIsDropped() {
        RecordingView view = new RecordingView();
        DragLayoutPresenterImpl presenter = new DragLayoutPresenterImpl(view, new DragEventCalculatorImpl());

        presenter.initPosition(100, 100);
        presenter.checkLongClick();
        presenter.itemDrag(300, 120);
        presenter.itemDrop(300, 120);

        // Press on touch down, start and show once the long press is accepted, one move per drag,
        // then stop and hide on drop.
        assertEquals(List.of("press", "start", "show", "move", "stop", "hide"), view.calls);
        // The last position is the drop point, not the touch-down point.
        assertEquals(300, view.lastPosition.getX());
        assertEquals(120, view.lastPosition.getY());
    }

    @Test
    public void aFingerThatMovedBeforeTheLongPressStartsNoDrag() {
        RecordingView view = new RecordingView();
        DragLayoutPresenterImpl presenter = new DragLayoutPresenterImpl(view, new DragEventCalculatorImpl());

        presenter.initPosition(100, 100);
        // Moving 17 along x before the long press counts as moved, so checkLongClick and the drop
        // that follow send nothing.
        presenter.itemDrag(117, 100);
        presenter.checkLongClick();
        presenter.itemDrop(117, 100);

        assertEquals(List.of("press"), view.calls);
    }

    @Test
    public void aRefusedPopShowsNothingAndASingleClickEndsTheDrag() {
        RecordingView view = new RecordingView();
        view.popAllowed = false;
        DragLayoutPresenterImpl presenter = new DragLayoutPresenterImpl(view, new DragEventCalculatorImpl());

        presenter.initPosition(10, 20);
        presenter.checkLongClick();
        // With the pop refused, no drag view is shown, and the single click reports a click at the
        // touch-down point.
        presenter.checkSingleClick();
        presenter.itemDrop(10, 20);

        assertEquals(List.of("press", "click"), view.calls);
        assertEquals(10, view.lastPosition.getX());
        assertEquals(20, view.lastPosition.getY());
        view.calls.clear();
        // Once the click has ended the gesture, a later drag reaches the view not at all.
        presenter.itemDrag(40, 40);
        assertEquals(List.of(), view.calls);
    }
}
