/*
 * Blocking cafe operations that return their decoded model directly rather than the Single or
 * Observable that CafeApi returns, so the result or failure reaches the caller when the method
 * returns.
 */
package net.daum.android.cafe.dao;

import android.content.Context;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfoModel;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.ChangeCafeImageResult;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.cafe.CafeIcon;
import net.daum.android.cafe.model.cafe.GrpcodeModel;
import net.daum.android.cafe.model.search.SearchArticleEntity;

public interface CafeDAO {
    ChangeCafeImageResult changeCafeImage(String grpCode, String iconImage, String homeImage);
    Boards getBoards(String grpcode);
    CafeInfoModel getCafeInfo(Context context, String grpCode);
    /**
     * CafeDAOImpl puts urlpath as the last path segment after cafeinfo/grpcode.
     */
    GrpcodeModel getCafeGrpcode(String urlpath);
    Cafes getCafes();
    /**
     * The three searches all read one SearchArticleEntity. The cafe-wide search ignores its fldid,
     * while the board and memo searches add fldid to the path.
     */
    Articles getSearchCafeArticles(SearchArticleEntity searchArticleEntity);
    Articles getSearchBoardArticles(SearchArticleEntity searchArticleEntity);
    Articles getSearchMemoBoardArticles(SearchArticleEntity searchArticleEntity);
    CafeIcon getCafeIcon(String grpCode);
    RequestResult withdrawCafe(String grpCode);
    RequestResult updateLastVisit(String grpcode);
    CafeProfileInfo getCafeProfileInfo(String grpcode);
}
