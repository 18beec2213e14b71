package unnamed;

import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.CheerupRequestResult;
import net.daum.android.cafe.external.retrofit.converter.ChargeRequestResult;

public interface CheerupApi {
    /**
     * Both calls send the same fixed Referer header.
     */
    @RequestHeaders("Referer: https://api.service.example")
    @RuntimeRetained
    @RequestPath("v1/fancafe/cheer/{grpid}/{widgetId}")
    Observable<CheerupRequestResult> cheerup(@PathParam("grpid") String grpid,
                                             @PathParam("widgetId") int widgetId,
                                             @FormField("count") int count);

    @RequestHeaders("Referer: https://api.service.example")
    @RequestPath("v1/fancafe/cheer/charge/{grpid}")
    Observable<ChargeRequestResult> charge(@PathParam("grpid") String grpid);
}
