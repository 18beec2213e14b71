/*
 * General extension helpers: float rounding, LiveData defaults, string and list edits, Parcel map
 * reading and writing, integer gcd and lcm, and View visibility. The click debouncer keeps one
 * file-level timestamp, so every listener installed through clickWithDebounce shares a single
 * window. A click handled on one view therefore suppresses clicks on any other such view for the
 * debounce time.
 */
@file:JvmName("KotlinUtils")

package com.kakao.tv.player.utils

import android.os.Parcel
import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import kotlin.math.pow

private const val INTERVAL_THRESHOLD = 500L

private var lastClickTime = 0L

fun Float.round(decimals: Int): Float {
  val multiplier = 10f.pow(decimals)
  // Example: 1.2345f.round(2) scales to 123.45, rounds to 123 and divides back to about 1.23,
  // within float precision.
  return kotlin.math.round(this * multiplier) / multiplier
}

fun <T> MutableLiveData<T>.default(initValue: T) = apply { value = initValue }

fun String.replaceIfNotNull(oldValue: String, newValue: String?) =
    newValue?.let { replace(oldValue, it) } ?: this

fun String.substringOrNull(startIndex: Int, endIndex: Int = length) =
    try {
      this.substring(startIndex, endIndex)
    } catch (e: Exception) {
      null
    }

fun <E> MutableList<E>.removeIfMatch(isMatchConsumer: (E) -> Boolean) {
  var index = 0
  var size = this.size - 1
  // The index advances only when nothing is removed, because removeAt shifts the next element into
  // the current slot. Example: removing 2 from [1,2,2,3] checks index 1 twice and leaves [1,3].
  while (index <= size && size >= 0) {
    if (isMatchConsumer(this[index])) {
      this.removeAt(index)
      size--
    } else {
      index++
    }
  }
}

fun <A, B> Parcel.readGenericHashMap(): HashMap<A, B> {
  val hashMap = HashMap<String, Any?>()
  val cl = String::class.java.classLoader
  this.readMap(hashMap, cl)
  val resultMap = HashMap<A, B>()
  for ((key, value) in hashMap) {
    // Entries with a null key or null value are dropped, so a map written with nulls reads back
    // smaller.
    if(key != null && value != null) {
      resultMap[key as A] = value as B
    }
  }
  return resultMap
}

fun <A, B> Parcel.writeGenericHashMap(hashMap: HashMap<A, B>) {
  this.writeMap(HashMap(hashMap))
}

fun gcd(a: Int, b: Int): Int {
  var n1 = if (a <= 0) -a else a
  var n2 = if (b <= 0) -b else b
  // Works on absolute values by repeated subtraction. If either value is zero, the other's
  // absolute value is returned. Example: gcd(12, 18) goes 18→6, then 12→6, giving 6.
  if (n1 == 0 || n2 == 0) return n1 + n2
  while(n1 != n2) {
    if(n1 > n2) {
      n1 -= n2
    } else {
      n2 -= n1
    }
  }
  return n1
}

fun lcm(a: Int, b: Int): Int {
  // Example: lcm(4, 6) = 24 / gcd 2 = 12.
  return (a * b) / gcd(a, b)
}

fun View?.setVisible(visible: Boolean) {
  this?.run {
    visibility = if (visible) View.VISIBLE else View.GONE
  }
}

fun View?.visible() {
  this.setVisible(true)
}

fun View?.gone() {
  this.setVisible(false)
}

fun View.setVisibleWithAnimationByLaidOut(visible: Boolean) {
  // Before the first layout, visibility is set directly without animation. After layout, showing
  // fades in, and hiding fades out only a view that is currently VISIBLE.
  if (ViewCompat.isLaidOut(this)) {
    if (visible) {
      this.fadeInView()
    } else if (visibility == View.VISIBLE) {
      this.fadeOutView()
    }
  } else {
    this.setVisible(visible)
  }
}

fun View?.clickWithDebounce(debounceTime: Long = INTERVAL_THRESHOLD, action: (View) -> Unit) {
  this?.setOnClickListener { view ->
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
      return@setOnClickListener
    }
    action(view)
    // The timestamp is taken after the action returns, so the window counts from when the action
    // finished.
    lastClickTime = SystemClock.elapsedRealtime()
  }
}

fun String?.isNumeric(): Boolean = this?.matches("\\d+".toRegex()) ?: false

fun Any?.isNull(): Boolean {
  return this == null
}

fun Any?.isNotNull(): Boolean {
  return !this.isNull()
}
