/*
 * Reports the outcome of adding a plus friend: success, cancellation or failure.
 */
package com.kakao.tv.player.listener

interface OnPlusFriendCallback {

    fun addPlusFriendSuccess()

    fun addPlusFriendCanceled()

    fun addPlusFriendFailed()
}
