/*
 * A tab's category code, its item list and a Bundle form of the tab, plus two named category
 * constants.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface TabItem {
    public static final int GAMES = 1;
    public static final int FITNESS = 3;

    int getCategory();

    List getItems();

    Bundle toBundle();
}
