/*
 * Checks how ResultState.fromResponse maps a reward callback's code to SUCCESS, FAIL or WAIT, with
 * each body parsed by RewardCallbackResponse.PARSER.
 */
package com.naver.gfpsdk.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.RewardCallbackResponse

class ResultStateTest {

    @Test
    fun rewardCallbackCodeDecidesTheResult() {
        fun stateOf(body: String) = ResultState.fromResponse(RewardCallbackResponse.PARSER.parse(body))

        assertEquals(ResultState.SUCCESS, stateOf("""{"code":"0","message":"ok"}"""))
        assertEquals(ResultState.FAIL, stateOf("""{"code":"150","message":"denied"}"""))
        assertEquals(ResultState.WAIT, stateOf("""{"code":"250","message":"pending"}"""))
        assertEquals(ResultState.FAIL, stateOf("""{"code":"500","message":"error"}"""))
        // A body that is not JSON gives WAIT, not FAIL.
        assertEquals(ResultState.WAIT, stateOf("not json"))
    }
}
