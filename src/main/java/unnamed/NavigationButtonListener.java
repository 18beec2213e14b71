/*
 * Callback for a navigation bar button click, receiving the button's type and a view.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public interface NavigationButtonListener {

    public void onClickButton(NavigationButtonType buttonType, View targetView);
}
