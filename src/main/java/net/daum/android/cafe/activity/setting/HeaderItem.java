/*
 * Mutable holder for one Cafe reference, which stays null until setCafe is called.
 */
package net.daum.android.cafe.activity.setting;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;

public class HeaderItem {

    private Cafe cafe = null;
    private Board board = null;

    public Cafe getCafe() {
    	return cafe;
    }

    public void setCafe(Cafe cafe) {
    	this.cafe = cafe;
    }
}
