/*
 * Describes a writer by a required user id, with an optional nickname and profile image.
 */
package net.daum.android.cafe.model.myfeed

data class Writer(val nickName: String?, val userid: String, val userProfileImage: String?)
