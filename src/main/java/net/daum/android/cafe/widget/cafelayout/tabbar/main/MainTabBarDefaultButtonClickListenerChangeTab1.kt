package net.daum.android.cafe.widget.cafelayout.tabbar.main
