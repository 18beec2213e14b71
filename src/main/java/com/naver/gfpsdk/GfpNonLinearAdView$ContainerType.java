/*
 * Two container kinds, INNER and OUTER, with no data or behavior.
 */
package com.naver.gfpsdk;

public enum GfpNonLinearAdView$ContainerType {
    INNER, OUTER
}
