/*
 * Formats counts with grouping separators, for example 1234567 as 1,234,567; the Long overload
 * maps null to "0".
 */
package com.kakao.tv.player.utils;

import java.text.DecimalFormat;

public class FormatUtils {

  private static final DecimalFormat df = new DecimalFormat("###,###");

  public static String parse(Integer number) {
    return df.format(number);
  }

  public static String parse(Long number) {
    return number == null ? "0" : df.format(number);
  }
}
