/*
 * Reads an error response whose errorOutput root holds httpStatus, message and errorCode children
 * into an ErrorModel, using Android's Xml pull parser. parse returns null for null input, and
 * turns any exception thrown while reading into a logged null. read walks the root's children and
 * passes each recognised one to readText, which leaves the parser on the closing tag so that the
 * require after each call passes. Values go into a builder held as a field, and @Synchronized
 * makes concurrent parse calls on one instance take turns on it.
 */
package com.kakao.tv.ad.parser

import android.util.Xml
import com.kakao.tv.ad.model.ErrorModel
import com.kakao.tv.ad.util.AdLog
import java.io.StringReader
import org.xmlpull.v1.XmlPullParser

class XmlParser(private val data: String?) {

    companion object {
        private const val TAG = "XmlParser"
        private const val ERROR_OUTPUT = "errorOutput"
        private const val ERROR_HTTP_STATUS = "httpStatus"
        private const val ERROR_MESSAGE = "message"
        private const val ERROR_CODE = "errorCode"
    }

    private val errorModelBuilder = ErrorModel.builder()

    @Synchronized
    fun parse(): ErrorModel? {
        if (data == null) {
            return null
        }
        try {
            read(data)
        } catch (e: Exception) {
            AdLog.e("$TAG : Error parsing ERROR XML", e)
            return null
        }
        return errorModelBuilder.build()
    }

    private fun read(data: String) {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(data))
        // nextTag skips whitespace and comments before the root. The require below throws if the
        // root is not errorOutput, and parse catches that and returns null.
        parser.nextTag()

        parser.require(XmlPullParser.START_TAG, null, ERROR_OUTPUT)
        // The loop stops at the first END_TAG reached by next(), which is normally errorOutput's
        // own closing tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when {
                parser.name == ERROR_HTTP_STATUS -> {
                    parser.require(XmlPullParser.START_TAG, null, ERROR_HTTP_STATUS)
                    errorModelBuilder.httpStatus(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, ERROR_HTTP_STATUS)
                }
                parser.name == ERROR_MESSAGE -> {
                    parser.require(XmlPullParser.START_TAG, null, ERROR_MESSAGE)
                    errorModelBuilder.message(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, ERROR_MESSAGE)
                }
                parser.name == ERROR_CODE -> {
                    parser.require(XmlPullParser.START_TAG, null, ERROR_CODE)
                    errorModelBuilder.errorCode(readText(parser))
                    parser.require(XmlPullParser.END_TAG, null, ERROR_CODE)
                }
            }
        }
    }

    private fun readText(parser: XmlPullParser): String {
        var result: CharSequence = ""
        // An empty element such as <message/> gives END_TAG here, so result stays "" and the
        // parser already sits on the end tag that the caller requires.
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        // This is a two-pointer trim. l advances past leading characters at or below ' ' until a
        // visible one sets flag, then r walks back past trailing ones. For " 404\n" it ends with
        // l=1 and r=3, giving "404". For empty or all-blank text l passes r and the result is "".
        var l = 0
        var r = result.length - 1
        var flag = false
        while (l <= r) {
            val char = (if (flag) result[r] else result[l])
            if (char <= ' ') {
                if (flag) {
                    r--
                } else {
                    l++
                }
            } else {
                if (flag) {
                    break
                } else {
                    flag = true
                }
            }
        }

        return result.subSequence(l, r + 1).toString()
    }
}
