/*
 * Writable that also sets its image from a visibility Rect, besides getting and initializing
 * WritableData.
 */
package unnamed;

import android.graphics.Rect;

import net.daum.android.cafe.model.write.WritableData;

public interface WritableImageHost extends Writable {
    @Override
    WritableData getWritableData();

    @Override
    void initWritable(WritableData writableData, WritableContext writableSnapshot);

    void setImageByVisibility(Rect rect);
}
