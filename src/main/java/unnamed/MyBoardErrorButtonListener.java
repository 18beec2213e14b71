package unnamed;

import android.view.View;

/**
 * The board list's error layout button loads the list again.
 */
public final class MyBoardErrorButtonListener implements View.OnClickListener {
    public final MyBoardView view;

    public MyBoardErrorButtonListener(MyBoardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.listener.loadData();
    }
}
