/*
 * An exception that carries an HTTP status code and a KatzError, and takes its message from that
 * error.
 */
package com.kakao.tv.player.network.exception

import com.kakao.tv.common.model.KatzError

class KatzException(val statusCode: Int, val data: KatzError) : Exception() {

    override val message: String?
        get() = data.message

    override fun toString(): String {
        return "KlimtException(status=$statusCode, $data)"
    }
}
