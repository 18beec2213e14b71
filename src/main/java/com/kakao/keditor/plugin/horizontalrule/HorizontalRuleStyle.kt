/*
 * Marks Int parameters and properties that hold a horizontal rule style number.
 */
package com.kakao.keditor.plugin.horizontalrule

@Retention(value = AnnotationRetention.RUNTIME)
annotation class HorizontalRuleStyle
