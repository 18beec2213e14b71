/*
 * foreachUntil advances the parser and hands each event to block until the end tag called name,
 * which stops the loop without reaching block.
 */
package com.kakao.tv.ad.util

import org.xmlpull.v1.XmlPullParser

fun XmlPullParser.foreachUntil(name: String, block: (XmlPullParser) -> Unit) {
    while (true) {
        next()
        if (this.isEnd && this.name == name) break
        else block.invoke(this)
    }
}

val XmlPullParser.isEnd get() = eventType == XmlPullParser.END_TAG

val XmlPullParser.isStart get() = eventType == XmlPullParser.START_TAG
