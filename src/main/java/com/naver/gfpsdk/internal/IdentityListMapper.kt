package com.naver.gfpsdk.internal

/**
 * Returns the same list instance, not a copy.
 */
internal object IdentityListMapper : (List<Ad>) -> List<Ad> {
    override fun invoke(p1: List<Ad>): List<Ad> = p1
}
