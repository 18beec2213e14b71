/*
 * Returns the given ad list itself, without filtering or copying it.
 */
package com.naver.gfpsdk.internal

internal object IdentityListMapper : (List<Ad>) -> List<Ad> {
    override fun invoke(ads: List<Ad>): List<Ad> = ads
}
