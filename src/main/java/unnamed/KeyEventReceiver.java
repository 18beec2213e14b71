package unnamed;

import android.view.KeyEvent;

public interface KeyEventReceiver extends NodeOwner {
    @Override
    ChildNode getNode();

    /**
     * Returns true when the event is consumed.
     */
    boolean onKeyEvent_ZmokQxo(KeyEvent keyEvent);

    boolean onPreKeyEvent_ZmokQxo(KeyEvent keyEvent);
}
