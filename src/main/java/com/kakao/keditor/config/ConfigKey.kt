/*
 * Constant string keys for editor configuration entries; a plugin's config(key) checks its
 * editor's local config map for the key first, then falls back to the global Keditor.config.
 */
package com.kakao.keditor.config

const val SET_SUGGESTION_OFF = "set_keyboard_suggestion_off"
const val DRAG_AND_DROP_ENABLED = "drag_and_drop_enabled"
const val IMAGE_STYLE = "image_style"
const val AUTOMATIC_PARAGRAPH_MERGE_ENABLED = "automatic_paragraph_merge_enabled"
const val FILE_MULTI_SELECT_ENABLED = "file_multi_select_enabled"
const val OPEN_GRAPH_ENABLED = "open_graph_enabled"
const val TEXT_SIZE_POLICY = "text_size_policy"
const val CUSTOM_FONT = "custom_font"
const val KAKAO_TV_SERVICE_NAME = "kakao_tv_service_name"
const val REPRESENTATIVE_IMAGE_ENABLED = "representative_image_enabled"
