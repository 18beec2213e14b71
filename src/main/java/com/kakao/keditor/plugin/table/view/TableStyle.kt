/*
 * Holds two line widths, 0.5f for thin and 1.0f for thick, each passed through dp2px.
 */
package com.kakao.keditor.plugin.table.view

import com.kakao.common.util.dp2px

val THIN_LINE_WIDTH = dp2px(0.5f)
val THICK_LINE_WIDTH = dp2px(1.0f)
