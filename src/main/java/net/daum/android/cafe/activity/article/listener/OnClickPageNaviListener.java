/*
 * Callback that receives the position chosen through the page navigation control.
 */
package net.daum.android.cafe.activity.article.listener;

public interface OnClickPageNaviListener {
    public void onClickPageNavi(int position);
}
