/*
 * Configures a KeditorBuilder through a lambda, sets the activity as its context, then builds it.
 */
package com.kakao.keditor

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.keditor(init: KeditorBuilder.() -> Unit) {
    KeditorBuilder()
            .apply(init)
            .context { this@keditor }
            .build()
}
