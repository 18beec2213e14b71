/*
 * Builds an Intent for a notice item and supplies the request code to launch it with.
 */
package net.daum.android.cafe.model.mynotice

import android.content.Context
import android.content.Intent

interface NoticeCafeActionIntentSupplier<T> {
    fun get(context: Context, noticeCafeAction: T): Intent
    val requestCode: Int
}
