package unnamed;

import net.daum.android.cafe.model.write.WritableData;

/**
 * A memo editor item backed by a WritableData model.
 */
public interface Writable {
    void initWritable(WritableData writableData, WritableContext writableContext);

    WritableData getWritableData();
}
