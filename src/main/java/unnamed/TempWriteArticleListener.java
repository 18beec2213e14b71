package unnamed;

import net.daum.android.cafe.model.write.WriteArticleEntity;

/**
 * What TempWriteManager reports back to the write screen: a loaded draft, the draft count, and
 * that a save-and-leave finished.
 */
public interface TempWriteArticleListener {
    void finishWrite();

    void setTempWriteArticleCount(int count);

    void tempWriteArticleInit(WriteArticleEntity entity);
}
