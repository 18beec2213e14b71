/*
 * Click handler for the title bar. In order, it notifies the controller of the click, clears the
 * query, restores the stored title text, and switches the controller to state 1.
 */
package unnamed;

import android.view.View;

public final class TitleClickListener implements View.OnClickListener {
    public final TitleBarController host;

    public TitleClickListener(TitleBarController controller) {
        this.host = controller;
    }

    @Override
    public final void onClick(View view) {
        TitleBarController controller = this.host;
        controller.onTitleClicked(view);
        controller.setQuery("");
        controller.titleView.setTitleText(controller.titleText);
        controller.setState(1);
    }
}
