/*
 * Creates a cafe by POSTing grpname and jointype, with the id passed as an extra argument after
 * the "generate" path. The JSON reply is bound to CreateResult.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.create.CreateResult;

public class CreateDaoImpl extends ObjectJSONBindDAO implements CreateDao {
    @Override
    public CreateResult create(String id, String name, String joinType) {
        Map<String, String> params = new HashMap<>();
        params.put("grpname", name);
        params.put("jointype", joinType);
        return requestPost(buildRequestURI(ApiUrl.getUrl(), "generate", id), CreateResult.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
