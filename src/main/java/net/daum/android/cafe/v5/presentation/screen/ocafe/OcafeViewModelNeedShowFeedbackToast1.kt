package net.daum.android.cafe.v5.presentation.screen.ocafe
