/*
 * Maps each OutStreamVideoAdPlayback.CoverType ordinal to a case number, THUMBNAIL to 1 and
 * BUFFERING to 2, with any other ordinal left at 0.
 */
package com.naver.ads.video.player;

// Ordinal lookup table for switches over OutStreamVideoAdPlayback.CoverType.
public abstract class CoverTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OutStreamVideoAdPlayback.CoverType.values().length];
        // Swallowing NoSuchFieldError lets a missing constant leave its slot at 0.
        try {
            mapping[OutStreamVideoAdPlayback.CoverType.THUMBNAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutStreamVideoAdPlayback.CoverType.BUFFERING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
