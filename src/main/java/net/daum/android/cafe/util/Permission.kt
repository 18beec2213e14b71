package net.daum.android.cafe.util

import android.Manifest

import unnamed.AndroidVersions

/**
 * Each constant maps to the platform permission names to request; an empty array means nothing is
 * requested.
 */
enum class Permission(
    val value: Array<String>
) {
    /**
     * The Android version is checked once, when the enum is first loaded, so the array stays the
     * same for the whole process.
     */
    READ_WRITE_SHARED_STORAGE(
        if (AndroidVersions.isROrAbove()) {
            // No storage permissions are requested on Android R and above
            arrayOf()
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    )
}
