/*
 * Adds a map of string keys to views on top of ClickTargetProvider.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View

interface ViewMapOptions : ClickTargetProvider {
    val viewMap: Map<String, View>
}
