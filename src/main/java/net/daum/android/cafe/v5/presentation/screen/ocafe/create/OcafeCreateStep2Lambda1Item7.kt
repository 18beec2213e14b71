/*
 * Seventh and last step-2 screen callback; takes nothing, empty body.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

val OcafeCreateStep2Lambda1Item7: () -> Unit = {}
