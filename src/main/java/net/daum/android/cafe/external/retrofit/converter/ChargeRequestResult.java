/*
 * Adds a pocket, a widget score and a fandom rank to the common request result. These fields have
 * no setters here, and the two ints read 0 until they are filled in.
 */
package net.daum.android.cafe.external.retrofit.converter;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.fancafe.Pocket;

public class ChargeRequestResult extends RequestResult {

    private Pocket pocket;
    private int widgetScore;
    private int fandomRank;

    public int getFandomRank() {
        return fandomRank;
    }

    public Pocket getPocket() {
        return pocket;
    }

    public int getWidgetScore() {
        return widgetScore;
    }
}
