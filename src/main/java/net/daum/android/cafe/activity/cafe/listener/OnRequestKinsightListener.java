/*
 * Callback contract with one method that receives a string-keyed parameter map.
 */
package net.daum.android.cafe.activity.cafe.listener;

import java.util.HashMap;

public interface OnRequestKinsightListener {
    void OnRequestKinsightListener(HashMap<String, Object> params);
}
