/*
 * Notice item that adds nothing to the shared base class.
 */
package net.daum.android.cafe.model.mynotice

class NoticeCafeItemUnknown : NoticeCafeItemCompat()
