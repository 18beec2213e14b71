/*
 * Links an editor view to its WritableData: initWritable loads data plus a callback,
 * getWritableData returns it.
 */
package net.daum.android.cafe.activity.write.widget;

import net.daum.android.cafe.activity.write.listener.OnWritableLayoutCallback;
import net.daum.android.cafe.model.write.WritableData;

public interface Writable {

    public void initWritable(WritableData data, OnWritableLayoutCallback listener);

    public WritableData getWritableData();
}
