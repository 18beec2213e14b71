/*
 * Checks that CafeHomeMediator forwards its four fold and unfold requests to a single listener
 * slot. A request made while no listener is set is dropped without throwing. Setting a second
 * listener replaces the first, so only the newest one hears later calls. Recorder appends one tag
 * per callback to a list owned by the test, so one equality check verifies both which callbacks
 * ran and their order.
 */
package net.daum.android.cafe.activity.cafe.home.mediator;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.cafe.home.listener.OnRequestFoldActionListener;

import org.junit.Test;

public class CafeHomeMediatorTest {

    @Test
    public void foldRequestsReachOnlyTheLastRegisteredListener() {
        CafeHomeMediator mediator = new CafeHomeMediator();
        mediator.onRequestFold(); // nothing registered yet: dropped

        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        mediator.setOnRequestFoldActionListener(new Recorder(first));
        mediator.setOnRequestFoldActionListener(new Recorder(second));
        mediator.onRequestFold();
        mediator.onRequestFoldSmooth();
        mediator.onRequestUnfold();
        mediator.onRequestUnfoldSmooth();

        assertEquals(0, first.size());
        assertEquals(List.of("fold", "foldSmooth", "unfold", "unfoldSmooth"), second);
    }

    /**
     * Writes a fixed tag for each callback into the list it was given. The test keeps that list
     * and reads it after the mediator calls.
     */
    private static final class Recorder implements OnRequestFoldActionListener {
        private final List<String> calls;

        Recorder(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void onRequestFold() {
            calls.add("fold");
        }

        @Override
        public void onRequestFoldSmooth() {
            calls.add("foldSmooth");
        }

        @Override
        public void onRequestUnfold() {
            calls.add("unfold");
        }

        @Override
        public void onRequestUnfoldSmooth() {
            calls.add("unfoldSmooth");
        }
    }
}
