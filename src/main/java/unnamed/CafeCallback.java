package unnamed;

import java.util.List;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.SuggestedKeywords;

public interface CafeCallback {
    void onGetCafeList(final Cafes p0);

    void onGetKeywords(final Keywords p0);

    void onGetSuggestKeywords(final SuggestedKeywords p0);

    void onGetBoardList(final CafeInfo p0, final List<Board> p1);

    void onKeywordDeleted();

    void onException(final ExceptionCode p0);
}
