/*
 * Keeps at most the first four ads; a shorter list keeps all of its items.
 */
package com.naver.gfpsdk.internal

internal object LeadingFourItemsMapper : (List<Ad>) -> List<Ad>
{
    override fun invoke(ads: List<Ad>): List<Ad> = ads.take(4)
}
