/*
 * Adds, removes, modifies and checks favorite cafes and favorite boards (folders) through
 * ApiUrl-based requests. Cafe and board ids go to buildRequestURI as extra arguments, while names
 * and flags go in the parameter map. Every write is a POST, including deletes, and only reads use
 * GET.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.CheckFavoriteRequestResult;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.CafeStringUtil;

public class FavoriteDAOImpl extends ObjectJSONBindDAO implements FavoriteDAO {

    @Override
    public RequestResult insertFavoriteCafe(String grpId) {
        // Insert and delete send the cafe id only as a URI argument, with no parameter map.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/cafe/insert", grpId), RequestResult.class);
    }

    @Override
    public RequestResult deleteFavoriteCafe(String grpId) {
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/cafe/delete", grpId), RequestResult.class);
    }

    @Override
    public RequestResult modifyFavoriteCafe(String grpId) {
        Map<String, String> params = new HashMap<>();
        // A single id is sent under the plural key grpids, exactly as passed in.
        params.put("grpids", grpId);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/cafe/modify"), RequestResult.class, params);
    }

    @Override
    public FavoriteFolders getFavoriteFolders(String grpId) {
        // An empty grpId requests the general "favorite/folders" list. Otherwise, ".folders" is
        // appended to the id as one argument, so "abc" yields "favorite" and "abc.folders".
        if(CafeStringUtil.isEmpty(grpId)) {
            return requestGet(buildRequestURI(ApiUrl.getUrl(), "favorite/folders"), FavoriteFolders.class);
        }
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "favorite", grpId + ".folders"), FavoriteFolders.class);
    }

    @Override
    public RequestResult insertFavoriteBoard(String grpId, String fldId, String grpName, String fldType, String fldName, String notiyn) {
        Map<String, String> params = new HashMap<>();
        params.put("grpname", grpName);
        params.put("fldtype", fldType);
        params.put("fldname", fldName);
        params.put("notiyn", notiyn);
        // Cafe and board ids form the URI arguments, and the four descriptive values go in as POST
        // parameters.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/folder/insert", grpId, fldId), RequestResult.class, params);
    }

    @Override
    public RequestResult deleteFavoriteBoard(String grpId, String fldId, String fldName) {
        Map<String, String> params = new HashMap<>();
        params.put("fldname", fldName);
        // Deletion posts to a delete path rather than using requestDel, and sends the board name
        // along with the ids.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/folder/delete", grpId, fldId), RequestResult.class, params);
    }

    @Override
    public RequestResult modifyFavoriteBoard(String grpId, String fldId, String notiyn) {
        Map<String, String> params = new HashMap<>();
        params.put("notiyn", notiyn);
        // Only the notiyn flag is sent, so this call changes the notification setting and nothing
        // else.
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "favorite/folder/modify", grpId, fldId), RequestResult.class, params);
    }

    @Override
    public CheckFavoriteRequestResult checkFavoriteBoard(String grpId, String fldId) {
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "favorite/folder/check", grpId, fldId), CheckFavoriteRequestResult.class);
    }

    @Override
    public boolean isLoginCheck() {
        return false;
    }
}
