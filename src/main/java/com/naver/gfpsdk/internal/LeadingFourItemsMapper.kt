package com.naver.gfpsdk.internal

internal object LeadingFourItemsMapper : (List<Ad>) -> List<Ad>
{
    /**
     * Keeps at most the first four ads; shorter lists pass whole.
     */
    override fun invoke(p1: List<Ad>): List<Ad> = p1.take(4)
}
