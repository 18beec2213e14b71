/*
 * Reads the type from an item class's KeditorItemType annotation and throws when the annotation is
 * missing.
 */
package com.kakao.keditor

import com.kakao.keditor.plugin.KeditorItemType

internal fun Class<out KeditorItem>.type(): String =
        getAnnotation(KeditorItemType::class.java)?.type ?: throw Exception("[$this] KeditorItem must have KeditorItemType annotation!")
