package com.kakao.adfit.device;

import android.graphics.Rect;

/**
 * Counts the uncovered area of the bounds like {@link RectAreaCounter}, but ignores covering parts
 * smaller than the given fraction of the bounds (a close button over an ad, for example).
 */
public class ThresholdAreaCounter extends RectAreaCounter {
    private final int minCoveredArea;

    public ThresholdAreaCounter(Rect bounds, float threshold) {
        super(bounds);
        this.minCoveredArea = Math.round(bounds.width() * bounds.height() * threshold);
    }

    @Override
    public void onCovered(Rect coveredRect) {
        if (coveredRect.width() * coveredRect.height() >= minCoveredArea) {
            super.onCovered(coveredRect);
        }
    }
}
