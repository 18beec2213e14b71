/*
 * Second step-2 screen callback; takes no argument and has an empty body.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

val OcafeCreateStep2Lambda1Item2: () -> Unit = {}
