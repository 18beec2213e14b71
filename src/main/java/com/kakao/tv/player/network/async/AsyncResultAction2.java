package com.kakao.tv.player.network.async;

import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

/**
 * {@link AsyncResultAction2} 정의
 *
 */
public interface AsyncResultAction2<ActionResult> {

    /**
     * @param header OK response message
     * @param cookies OK response cookies
     * @param result OK response result
     */
    void onResult(final Map<String, String> header, final List<HttpCookie> cookies, final ActionResult result);

}
