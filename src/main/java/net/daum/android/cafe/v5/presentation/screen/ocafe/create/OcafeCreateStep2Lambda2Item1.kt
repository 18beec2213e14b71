/*
 * Year-of-birth click handler for OcafeCreateStep2Lambda2; its body is empty.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

val OcafeCreateStep2Lambda2Item1: () -> Unit = {}
