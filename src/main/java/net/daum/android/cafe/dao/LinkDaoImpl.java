/*
 * Fetches link information with a GET on link/info under ApiUrl.getUrl() and binds the reply to
 * LinkInfoModel.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.LinkInfoModel;

public class LinkDaoImpl extends ObjectJSONBindDAO implements LinkDao {

    @Override
    public boolean isLoginCheck() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public LinkInfoModel getLinkInfo(String url) {
        // The interface calls this argument prefixUrl; here it is sent whole as the url parameter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", url);

        return requestGet(buildRequestURI(ApiUrl.getUrl(), "link/info"), LinkInfoModel.class, params);
    }
}
