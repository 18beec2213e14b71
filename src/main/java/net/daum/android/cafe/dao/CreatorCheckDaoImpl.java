/*
 * Runs the creator check as a GET on the "provision" path and binds the JSON reply to
 * CreatorCheckResult.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.create.CreatorCheckResult;

public class CreatorCheckDaoImpl extends ObjectJSONBindDAO implements CreatorCheckDao {
    @Override
    public CreatorCheckResult check() {
        // The empty map means the GET carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return requestGet(buildRequestURI(ApiUrl.getUrl(), "provision"), CreatorCheckResult.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
