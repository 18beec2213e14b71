/*
 * Defines the player's enumerations: player types and video profiles that carry string codes,
 * orientation, screen and live content types, and completion modes that carry integer values.
 * VideoProfile.convert maps a code string back to a profile.
 */
package com.kakao.tv.player.common;

import android.text.TextUtils;

public class KakaoTVEnums {

    public enum PlayerType {
        NORMAL("NORMAL"),
        FEED("FEED"),
        CHANNEL_TOP("CHANNEL_TOP"),
        AD_CONTENTS("AD_CONTENTS"),
        AD_CONTENTS_FEED("AD_CONTENTS_FEED"),
        CUSTOM("CUSTOM");

        /**
         * Code string, equal to the constant's own name.
         */
        private String code;

        PlayerType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum VideoOrientationType {
        PORTRAIT,
        LANDSCAPE
    }

    public enum ScreenMode {
        MINI, NORMAL, FULL
    }

    public enum VideoProfile {
        LOW("LOW"),
        BASE("BASE"),
        MAIN("MAIN"),
        HIGH("HIGH"),
        HIGH4("HIGH4"),
        ULTRA("ULTRA"),
        ORIGINAL("ORIGINAL"),
        AUTO("AUTO");

        private String code;

        VideoProfile(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Matches the exact, case-sensitive code; null, empty or unknown input falls back to MAIN,
         * e.g. "HIGH" gives HIGH but "high" gives MAIN.
         */
        public static VideoProfile convert(String profile) {
            if (TextUtils.isEmpty(profile)) {
                return VideoProfile.MAIN;
            }
            VideoProfile[] profileTypes = VideoProfile.values();
            for (VideoProfile profileType : profileTypes) {
                if (profileType.getCode().equals(profile)) {
                    return profileType;
                }
            }
            return VideoProfile.MAIN;
        }
    }

    public enum LiveContentType {
        HLS, RTSP
    }

    public enum CompletionMode {
        NORMAL(0), REPLAY_ONLY(1), CLEAR(2);

        /**
         * Explicit integer value, here 0 to 2 in declaration order.
         */
        private int value;

        CompletionMode(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }
}
