/*
 * Names the places a Go event can navigate to; HOME is the only one.
 */
package com.kakao.kandinsky.base.contract

enum class Destination {
    HOME
}
