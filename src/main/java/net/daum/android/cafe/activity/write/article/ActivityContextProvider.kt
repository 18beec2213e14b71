/*
 * Supplies the writing activity as a plain Activity whenever it is invoked.
 */
package net.daum.android.cafe.activity.write.article

import android.app.Activity

internal class ActivityContextProvider(private val activity: WriteArticleActivity) : () -> Activity {
    override fun invoke(): Activity = activity
}
