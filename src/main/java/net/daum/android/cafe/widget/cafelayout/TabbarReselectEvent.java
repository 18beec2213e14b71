/*
 * Five constants, one for each tab that a reselect event can refer to.
 */
package net.daum.android.cafe.widget.cafelayout;

public enum TabbarReselectEvent {
    Apphome, MyCafe, Popular, MyFeed, MyNotice
}
