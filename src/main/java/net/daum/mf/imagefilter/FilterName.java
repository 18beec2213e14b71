/*
 * Lists the filter ids a caller passes to the filter calls as string constants, each value spelled
 * the same as its field name, grouped by a leading letter and numbered from 01.
 */
package net.daum.mf.imagefilter;

/**
 * 사용가능 필터 리스트를 가지고 잇는 클래스
 */
public class FilterName {
    /**
     * 원본 필터의 아이디
     */
    public static String ORIGINAL = "ORIGINAL";

    /**
     * These fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time instead of having it inlined.
     */
    public static String P01 = "P01";
    public static String P02 = "P02";
    public static String P03 = "P03";
    public static String P04 = "P04";
    public static String P05 = "P05";

    public static String V01 = "V01";
    public static String V02 = "V02";
    public static String V03 = "V03";
    public static String V04 = "V04";
    public static String V05 = "V05";
    public static String V06 = "V06";

    public static String B01 = "B01";
    public static String B02 = "B02";

    public static String S01 = "S01";
    public static String S02 = "S02";
    public static String S03 = "S03";
    public static String S04 = "S04";

    public static String G01 = "G01";
    public static String G02 = "G02";
    public static String G03 = "G03";
    public static String G04 = "G04";
    public static String G05 = "G05";
    public static String G06 = "G06";
    public static String G07 = "G07";
    public static String G08 = "G08";
}
