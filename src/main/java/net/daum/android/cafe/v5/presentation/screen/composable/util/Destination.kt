package net.daum.android.cafe.v5.presentation.screen.composable.util

/**
 * Where an open-cafe screen's content asks its host to go, through [Navigator]; the host (the
 * fragment) opens the matching screen: the cafe search for a query, a table's home, a post, or a
 * post's comments.
 */
sealed interface Destination {
    data class Search(val query: String) : Destination

    data class Home(val tableId: Long) : Destination

    data class Post(val tableId: Long, val postId: String) : Destination

    data class Comments(val tableId: Long, val postId: String) : Destination
}

/** Back: the host closes the screen. */
data object Back
