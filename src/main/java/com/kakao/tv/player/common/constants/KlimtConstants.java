/*
 * Holds three public string constants, one of whose values is Korean text.
 */
package com.kakao.tv.player.common.constants;

public class KlimtConstants {

    public static final String CLEAN_CENTER_TEMPORARY = "CLEAN_CENTER_TEMPORARY";
    public static final String CcuCount_Private = "비공개";
    public static final String CcuCount_Full = "FULL";

}
