/*
 * Base class for factories that build a view of type VIEW from a Context while exposing an
 * IFactory type key.
 */
package com.kakao.tv.player.factory

import android.content.Context
import android.view.View

abstract class ViewFactory<out VIEW : View> : IFactory {

    abstract fun create(context: Context): VIEW
}
