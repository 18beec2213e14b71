package net.daum.android.cafe.v5.domain.usecase.block

/**
 * An item written by a profile that the user may have blocked; isBlocked asks again on each read,
 * so a block made later shows on items already built.
 */
interface BlockableProfile {
    val isBlocked: Boolean
}

fun BlockableProfile(isBlocked: () -> Boolean): BlockableProfile =
    object : BlockableProfile {
        override val isBlocked: Boolean
            get() = isBlocked()
    }
