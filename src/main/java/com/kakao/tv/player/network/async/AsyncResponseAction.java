package com.kakao.tv.player.network.async;

import com.kakao.tv.player.network.request.base.Response;

/**
 * {@link AsyncResponseAction} 정의
 *
 */
public interface AsyncResponseAction {

    /**
     * @param response 응답 {@link Response}
     */
    void onResponse(Response response);

}
