/*
 * Lists the two app id strings; the source-only @StringDef AppId lets lint restrict annotated
 * values to them, with no check at runtime.
 */
package com.kakao.tv.player.common.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppIdConstants {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            KAKAO_TALK,
            KAKAO_STORY
    })
    public @interface AppId {
    }

    public static final String KAKAO_TALK = "kakao_talk";
    public static final String KAKAO_STORY = "kakao_story";

}
