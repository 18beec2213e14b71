/*
 * Interface for any object that exposes its ViewGroup through the viewGroup property.
 */
package com.naver.ads.internal.video

import android.view.ViewGroup

internal interface ViewGroupHolder {
    val viewGroup: ViewGroup
}
