/*
 * Builds clip API URLs and passes them to BaseAccess helpers. The JSON calls are parsed into the
 * given model classes, while clipStart returns the raw String result. Each method only formats a
 * URL and starts the request; results and errors arrive through the callback.
 */
package net.daum.android.tvpot.player.access;

import android.content.Context;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.base.BaseAccess;
import net.daum.android.tvpot.player.access.callbacks.AccessCallback;
import net.daum.android.tvpot.player.model.api.tvpot.CommonResult;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get;
import net.daum.android.tvpot.player.model.api.tvpot.apps.Clip_v1_1_get_relate_clip;

public class ClipAccess extends BaseAccess {

    public static void getClip(Context context, String vid, AccessCallback<Clip_v1_1_get> callback) throws Exception {

        // is_tvpot is "true" only when the app name equals "tvpot" exactly; a null or any other
        // name gives "false".
        String url = String.format("http://tvpot.daum.net/api/apps/clip/v1_1/get.json?vid=%s&is_play_view=true&is_tvpot=%s", vid, 
                ("tvpot".equals(PlayerManager.getInstance().getAppName()) ? "true" : "false"));
        requestGetForJson(context, url, Clip_v1_1_get.class, callback);
    }

    public static void getRelateClip(Context context, int clipid, AccessCallback<Clip_v1_1_get_relate_clip> callback) throws Exception {

        // Defaults to the first page.
        getRelateClip(context, clipid, 1, callback);
    }

    public static void getRelateClip(Context context, int clipid, int page, AccessCallback<Clip_v1_1_get_relate_clip> callback) throws Exception {

        // Both ints are formatted in decimal, e.g. clipid 42 and page 2 give clipid=42&page=2.
        String url = String.format("http://tvpot.daum.net/api/apps/clip/v1_1/get_relate_clip.json?clipid=%s&page=%s", clipid, page);
        requestGetForJson(context, url, Clip_v1_1_get_relate_clip.class, callback);
    }

    public static void riseUp(Context context, int clipid, AccessCallback<CommonResult> callback) throws Exception {

        String url = String.format("http://tvpot.daum.net/api/apps/clip/v1_1/rise_up.json?clipid=%s", clipid);
        requestGetForJson(context, url, CommonResult.class, callback);
    }

    public static void clipStart(Context context, String vid, String playLoc, String ref, String cprog, String mprog, AccessCallback<String> callback) throws Exception {
        // The fixed empty parameters are sent blank, and the caller's values are inserted without
        // encoding, so they must already be URL-safe.
        String url = String.format("http://tvpot.daum.net/player/ClipStart.do?cateid=&vid=%s&pino=false&storage=&clipid=&type=rtes&ip=&mt=aapp&playLoc=%s&ref=%s&cprog=%s&mprog=%s&name=%s", vid, playLoc, ref, cprog, mprog, PlayerManager.getInstance().getAppName());
        requestGet(context, url, callback);
    }
}
