package com.kakao.tv.player.ad.model;

/**
 * Skip Button 의 이름과 속성들을 정의한다.
 *
 *<pre>
 * skipoffset: 스킵 버튼이 나타나는 시간을 의미한다.
 * format : offset 값에 대한 형식을 나타낸다.
 * - {@link SkipOffset#FORMAT_PERCENTAGE}
 *  - 비디오 광고 시간 기준 퍼센트 값.(0 ~ 100%)
 * - {@link SkipOffset#FORMAT_TIME}
 *  - 0H:0M:0.000S 형식의 시간 값
 *</pre>
 *
 */
public class SkipOffset {
    /**
     * The Builder's format field defaults to 0, so a SkipOffset built without format() is treated
     * as FORMAT_PERCENTAGE.
     */
    public static final int FORMAT_PERCENTAGE = 0;
    public static final int FORMAT_TIME = 1;

    private int format;
    private String offset;

    public int getFormat() {
        return format;
    }

    public String getOffset() {
        return offset;
    }

    private SkipOffset(Builder builder) {
        this.format = builder.format;
        this.offset = builder.offset;
    }

    @Override
    public String toString() {
        String formatString = "";
        // Only the percentage format gets a "%" suffix. Any other format value prints the offset
        // as it is.
        if (format == FORMAT_PERCENTAGE) {
            formatString = "%";
        }

        return "SkipOffset [offset =" + offset + formatString + "]";
    }

    public static final class Builder {
        private int format;
        private String offset;

        public Builder() {}

        public Builder format(int val) {
            format = val;
            return this;
        }

        public Builder offset(String val) {
            offset = val;
            return this;
        }

        public SkipOffset build() {
            return new SkipOffset(this);
        }
    }
}
