package com.kakao.adfit.style;

/**
 * Base type of the ad template's style attributes (such as TextShadow), which hold their values
 * as plain properties.
 */
public abstract class StyleAttribute {
}
