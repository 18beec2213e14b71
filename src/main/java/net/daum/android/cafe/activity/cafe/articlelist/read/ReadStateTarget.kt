package net.daum.android.cafe.activity.cafe.articlelist.read

import android.view.View

/**
 * Where an article row shows its read state: the view the state is looked up for, and what to do
 * with the answer (true: read). Without a consumer the answer is dropped.
 */
class ReadStateTarget(
    val view: View,
    val consumer: ((Boolean) -> Unit)? = null,
)
