/*
 * Wraps a failed response: it keeps the status code, parses the body with XmlParser at
 * construction, and falls back to "UnknownError" and an empty message when parsing yields null.
 */
package com.kakao.tv.ad.exception

import com.kakao.tv.ad.model.ErrorModel
import com.kakao.tv.ad.parser.XmlParser

class KTVAdXmlException(statusCode: Int, bodyString: String) : KTVAdException() {
    companion object {
        private const val serialVersionUID = 6545586814063462705L
    }

    val responseCode: Int = statusCode
    val errorModel: ErrorModel? = XmlParser(bodyString).parse()

    val errorCode: String
        get() = errorModel?.errorCode ?: "UnknownError"

    val errorMessage: String
        get() = errorModel?.message ?: ""
}
