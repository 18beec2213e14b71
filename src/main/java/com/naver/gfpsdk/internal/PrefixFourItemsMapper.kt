/*
 * Maps an ad list to its first four items, or to all items if there are fewer.
 */
package com.naver.gfpsdk.internal

internal object PrefixFourItemsMapper : (List<Ad>) -> List<Ad>
{
    override fun invoke(ads: List<Ad>): List<Ad> = ads.take(4)
}
