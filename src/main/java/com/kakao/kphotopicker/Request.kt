/*
 * Lists two kinds of request as enum constants: photo picking and photo editing.
 */
package com.kakao.kphotopicker

enum class Request {
    PHOTO_PICKER,
    PHOTO_EDITOR
}
