@file:JvmName("PostOptionKt")

package net.daum.android.cafe.v5.presentation.model

import unnamed.HashUtils

/**
 * Unknown or null raw names are skipped rather than failing.
 */
fun List<String?>.toPostOptionList(): List<PostOption> {
    // The list is only created from this, and entries are appended afterwards, so the result holds
    // only the matched options.
    val list = HashUtils.newArrayList<PostOption>(this)
    this.forEach { raw ->
        PostOption.entries.firstOrNull { it.name == raw }?.let {
            list.add(it)
        }
    }

    return list
}
