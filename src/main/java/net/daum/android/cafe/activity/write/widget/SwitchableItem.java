/*
 * Implemented by item views that SwitchableLayout builds and then fills from a Writable through
 * initView.
 */
package net.daum.android.cafe.activity.write.widget;

public interface SwitchableItem {
    public void initView(Writable data);
}
