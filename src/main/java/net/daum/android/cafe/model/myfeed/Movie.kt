/*
 * Describes a movie by key, thumbnail and playtime; movieType may be null.
 */
package net.daum.android.cafe.model.myfeed

data class Movie(
    val movieKey: String,
    val movieType: String?,
    val thumbnail: String,
    val playtime: Int
)
