/*
 * Result listing the user's interest cafes. getCafeList replaces a missing list with a stored
 * empty one, so it never returns null.
 */
package net.daum.android.cafe.model.interest;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.RequestResult;

public class InterestCafeList extends RequestResult {

    private List<Cafe> cafeList;

    public List<Cafe> getCafeList() {
        if (cafeList == null) {
            cafeList = new ArrayList<>(0);
        }

        return cafeList;
    }

}
