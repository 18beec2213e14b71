/*
 * Six browser screen variants, passed in through the Builder's type extra.
 */
package net.daum.android.cafe.activity.webbrowser

enum class WebBrowserType {
    Default,
    NotOpenToday,
    NotOpenForever,
    RecentNotice,
    InitNotice,
    CloseOnly,
}
