/*
 * Defines a shared key, editor state bit values and version constants.
 */
package com.kakao.keditor

internal const val KEDITOR_ITEM_INDEX = "keditor_item_index"
/**
 * Each state value is a distinct single bit.
 */
internal const val EDITOR_STATE_DEFAULT = 0x0001
internal const val EDITOR_STATE_READ_ONLY = 0x0002
internal const val EDITOR_STATE_REQUEST_ONLY = 0x0004
const val CDM_VERSION = "1.4"
const val SUPPORT_VERSION = 1
