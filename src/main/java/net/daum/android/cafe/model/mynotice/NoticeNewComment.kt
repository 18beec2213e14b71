/*
 * Holds one new-comment notice entry as a serializable NoticeCafeItemCompat, carrying names, a
 * count and an id.
 */
package net.daum.android.cafe.model.mynotice

import java.io.Serializable

data class NoticeNewComment(
  val nickname: String,
  val dataname: String,
  val fldtype: String,
  val followType: String,
  val fldname: String,
  val cnt: Int,
  val id: Long,
) : NoticeCafeItemCompat(), Serializable
