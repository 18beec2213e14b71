/*
 * Returns true for four or more ads; three, or an empty list, gives false.
 */
package com.naver.gfpsdk.internal

internal object FourItemsCountPredicate : (List<Ad>) -> Boolean
{
    override fun invoke(ads: List<Ad>): Boolean = ads.size >= 4
}
