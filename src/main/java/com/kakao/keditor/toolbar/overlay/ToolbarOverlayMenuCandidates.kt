/*
 * Keeps the registry of overlay menu entries the toolbar can offer, keyed by the string that
 * type() returns for each editor item class. Each entry pairs a view id, an icon, an accessibility
 * description and a label string with an order from 1 to 7. The quote, horizontal rule and list
 * strings come from the editor module's R, and the rest from the toolbar's R. Both maps are
 * mutable top-level values, so any code in the program can add, replace or remove entries, and
 * every reader shares the same instances.
 */
package com.kakao.keditor.toolbar.overlay

import com.kakao.keditor.plugin.blockquote.BlockQuoteItem
import com.kakao.keditor.plugin.codeblock.CodeBlockItem
import com.kakao.keditor.plugin.file.FileItem
import com.kakao.keditor.plugin.horizontalrule.HorizontalRuleItem
import com.kakao.keditor.plugin.html.HtmlItem
import com.kakao.keditor.plugin.list.TextListItem
import com.kakao.keditor.plugin.poll.PollItem
import com.kakao.keditor.toolbar.R
import com.kakao.keditor.type

/**
 * 툴바에서 오버레이 메뉴에 대한 후보 목록. 오버레이 메뉴 아이템의 타입별로 구성됨
 */
val candidates: MutableMap<String, ToolbarOverlayMenuItem> = mutableMapOf(
    type(BlockQuoteItem::class.java)         to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_blockquote, R.drawable.ke_toolbar_btn_menu_item_block_quote, com.kakao.keditor.R.string.cd_add_quote, com.kakao.keditor.R.string.plugin_more_quote, order = 1),
    type(HorizontalRuleItem::class.java)     to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_horizontal_rule, R.drawable.ke_toolbar_btn_menu_item_horizontal_line, com.kakao.keditor.R.string.cd_add_horizontal_rule, com.kakao.keditor.R.string.plugin_more_horizontal_rule, order = 2),
    type(TextListItem::class.java)           to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_list, R.drawable.ke_toolbar_btn_menu_item_list, com.kakao.keditor.R.string.cd_add_list, com.kakao.keditor.R.string.plugin_more_list, order = 3),
    type(FileItem::class.java)               to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_file, R.drawable.ke_toolbar_btn_menu_item_file, R.string.cd_add_file, R.string.plugin_more_attach_file, order = 4),
    type(PollItem::class.java)               to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_poll, R.drawable.ke_toolbar_btn_menu_item_poll, R.string.cd_add_poll, R.string.plugin_more_poll, order = 5),
    type(HtmlItem::class.java)               to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_html, R.drawable.ke_toolbar_btn_menu_item_html, R.string.cd_add_html, R.string.plugin_more_html, order = 6),
    type(CodeBlockItem::class.java)          to ToolbarOverlayMenuItem(R.id.ke_toolbar_overlay_code_block, R.drawable.ke_toolbar_btn_menu_item_code_block, R.string.cd_add_code_block, R.string.plugin_more_code_block, order = 7),
)

/**
 * Starts empty and, as a linkedMapOf, iterates its entries in the order they were first inserted.
 */
val extraCandidates: MutableMap<String, ExtraCandidate> = linkedMapOf()
