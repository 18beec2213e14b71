package unnamed;

import java.util.Map;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.admin.Statistics;
import net.daum.android.cafe.model.write.WritableBoardListResult;

/**
 * Path segments are filled from the named arguments; getManagementArticles also appends each map
 * entry as a query parameter.
 */
public interface CafeAdminApi {
    /**
     * Changes a member's role; grpcode, userid and rolecode all go into the path.
     */
    @soc("v1/admin/changerolecode/{grpcode}/{userid}/{rolecode}")
    m5g<RequestResult> changeRoleCode(@zvc("grpcode") String str, @zvc("userid") String str2, @zvc("rolecode") String str3);

    /**
     * Lists the boards an article in fldid can be moved to, for picking a moveArticle target.
     */
    @cy6("v2/folders/{grpcode}/{fldid}/movables")
    m5g<WritableBoardListResult> getBoardList(@zvc("grpcode") String str, @zvc("fldid") String str2);

    @cy6("v1/admin/articles/{grpcode}")
    m5g<Articles> getManagementArticles(@zvc("grpcode") String str, @u3e Map<String, String> map);

    @cy6("v1/statistics/{grpcode}")
    m5g<Statistics> getStatistics(@zvc("grpcode") String str);

    /**
     * Moves article dataid from fldid to targetFldid within the same group.
     */
    @soc("v1/admin/move/article/{grpcode}/{fldid}/{dataid}/{targetFldid}")
    m5g<Article> moveArticle(@zvc("grpcode") String str, @zvc("fldid") String str2, @zvc("dataid") String str3, @zvc("targetFldid") String str4);

    @soc("v2/article/delete-spam/{grpcode}/{fldid}/{dataid}")
    m5g<RequestResult> spamArticle(@zvc("grpcode") String str, @zvc("fldid") String str2, @zvc("dataid") String str3);
}
