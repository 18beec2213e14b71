package com.kakao.keditor

/**
 * One block of the editor's document (a paragraph, an image, a rule...). Each concrete item class
 * names its type with the KeditorItemType annotation, which [type] reads; hasPendingFocus asks the
 * editor to focus the item's view once it is bound.
 */
abstract class KeditorItem(var hasPendingFocus: Boolean = false) {

    /** The type string of this item's class, as its KeditorItemType annotation gives it. */
    val type: String
        get() = javaClass.type()
}
