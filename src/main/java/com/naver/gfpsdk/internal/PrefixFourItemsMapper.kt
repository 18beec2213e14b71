package com.naver.gfpsdk.internal

internal object PrefixFourItemsMapper : (List<Ad>) -> List<Ad>
{
    /**
     * Returns up to the first four ads in their original order.
     */
    override fun invoke(p1: List<Ad>): List<Ad> = p1.take(4)
}
