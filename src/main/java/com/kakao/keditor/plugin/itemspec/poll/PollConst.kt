/*
 * String keys for poll elements (items, footer, common fields), their data-map entries and picker
 * options, grouped by the element they describe.
 */
package com.kakao.keditor.plugin.itemspec.poll

// poll element
const val POLL_ITEM = "pollItem"
const val SELECT_COUNT = "selectCount"
const val POLL_IMAGE = "image"

// poll footer item element
const val POLL_FOOTER_ITEM = "pollFooterItem"
/**
 * The start and end date keys are grouped with the footer item, not with each poll option.
 */
const val START_DATE = "startDate"
const val END_DATE = "endDate"

// common
const val POLL = "poll"
const val TITLE = "title"
const val ID = "id"

// data field
const val DATA = "data"
const val ALIGN = "align"
const val ATTACHED_POLL_IMAGE_COUNT = "attached_poll_image_count"
const val ATTACHED_OTHER_IMAGE_COUNT = "other_image_uploadable_count"
const val EDITOR_ID = "editor_id"
const val EDITABLE = "editable"

const val PICKER_IS_INTENT_LAUNCHER = "picker_is_intent_launcher"
const val REQUEST_CODE = "request_code"
const val IS_EDIT_FLAG = "is_edit_flag"
