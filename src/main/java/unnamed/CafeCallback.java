/*
 * Callback a cafe data source reports into, with one method for each result kind (cafe list,
 * keywords, suggested keywords, a cafe's boards), one for a deleted keyword and one for failures
 * as an ExceptionCode.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.SuggestedKeywords;

public interface CafeCallback {
    void onGetCafeList(final Cafes cafes);

    void onGetKeywords(final Keywords keywords);

    void onGetSuggestKeywords(final SuggestedKeywords suggestedKeywords);

    void onGetBoardList(final CafeInfo cafeInfo, final List<Board> boards);

    void onKeywordDeleted();

    void onException(final ExceptionCode exceptionCode);
}
