/*
 * Contract for a playable item that supplies identifiers, display text and a media URL. It also
 * carries a replaceable playing-status record and HTTP headers that callers add and read back.
 */
package com.kakao.tv.player.models.klimt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface BaseVideo {

    @Nullable
    PlayingInfo getPlayingInfo();

    void setPlayingInfo(@Nullable PlayingInfo playingInfo);

    void addHttpHeaders(@NonNull Map<String, String> httpHeaders);

    Map<String, String> getHttpHeaders();

    String getTid();

    @Nullable
    String getTitle();

    @Nullable
    String getThumbnailUrl();

    @Nullable
    String getVideoUrl();
}
