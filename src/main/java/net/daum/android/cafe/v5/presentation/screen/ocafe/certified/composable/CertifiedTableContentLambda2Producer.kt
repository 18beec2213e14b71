/*
 * Action click handler for CertifiedTableContentLambda2; its body is empty.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable

val CertifiedTableContentLambda2Producer: () -> Unit = {}
