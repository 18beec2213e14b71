/*
 * Integer codes for the player's sound state, ON as 1 and OFF as 2, with a marker annotation kept
 * only in source.
 */
package com.kakao.tv.player.common.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerStateConstants {
    public static class Sound {

        @Retention(RetentionPolicy.SOURCE)
        public @interface SoundState {}

        public static final int ON = 1;
        public static final int OFF = 2;
    }
}
