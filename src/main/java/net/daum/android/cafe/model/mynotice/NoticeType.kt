package net.daum.android.cafe.model.mynotice

data class NoticeType(val type: String? = null, val atype: String? = null) {
  // atype followed by type
  fun concat(): String {
    // A null part is rendered as the text "null", so NoticeType() yields "nullnull".
    return "$atype$type"
  }
}
