/*
 * Loads one saved draft by id from the local database and turns it into the entity the write
 * screen uses. onBackground opens the adapter, reads the draft, closes the adapter in every case,
 * and then hands the row to the converter. A negative id or a failed read yields null. The
 * converter builds writable data from each stored attachment, falling back to a local image file
 * when the stored attachment info is not valid JSON. When needed, it puts the body text first in
 * the list.
 */
package net.daum.android.cafe.command.db;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.activity.write.factory.WriteContentFactory;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.TempWriteArticle;
import net.daum.android.cafe.model.write.WritableContent;
import net.daum.android.cafe.model.write.WritableData;
import net.daum.android.cafe.model.write.WritableDataInfo;
import net.daum.android.cafe.model.write.WriteArticleEntity;
import net.daum.android.cafe.util.FileUtils;

public class GetTempWriteArticleCommand extends CafeBaseCommand<Integer, WriteArticleEntity> {
    private DbAdapter db = new DbAdapter();

    public GetTempWriteArticleCommand(Context context) {
        super(context);
    }

    @Override
    protected WriteArticleEntity onBackground(Integer... params) throws Exception {
        int id = params[0];
        TempWriteArticle tmpWriteArticle = null;
        // Ids below zero never touch the database and return null.
        if (id > -1) {
            try {
                db.open();
                tmpWriteArticle = TmpWriteProvider.getTmpWrite(db.getDatabase(), id);
            } catch (Exception e) {
                Logger.e(e);
            } finally {
                // Read errors are logged and swallowed, so tmpWriteArticle stays null and the
                // conversion returns null.
                db.close();
            }
            return convertArticleEntityFromTempWriteArticle(tmpWriteArticle);
        }
        return null;
    }

    private WriteArticleEntity convertArticleEntityFromTempWriteArticle(TempWriteArticle tmpWriteArticle) throws Exception {
        if (tmpWriteArticle == null)
            return null;

        WriteArticleEntity entity = new WriteArticleEntity(tmpWriteArticle);
        // Decides whether the body text is added to the list; it is set by any attachment that
        // falls back to the image path, or when there are no attachments at all.
        boolean hasContent = false;
        List<WritableDataInfo> arrListAttachInfo = new ArrayList<WritableDataInfo>();
        WritableData writableData = null;
        for (TempWriteArticle.ArticleAttach attach : tmpWriteArticle.getAttachs()) {
            WriteContentType attachType = WriteContentType.convertTempWriteAttachTypeToWriteContentType(attach.getType());
            try {
                writableData = WriteContentFactory.createWritableData(attach.getPlainAttachInfo(), attachType);
            } catch (JsonSyntaxException e) {
                String path = attach.getPath();
                String realImagePath = ImageLoadController.getRealImagePath(path);

                if (FileUtils.isExists(realImagePath)) {
                    writableData = new AttachableImage(path, path, FileUtils.getFileSize(realImagePath));
                } else {
                    // writableData is reused across iterations, so resetting it here keeps the
                    // previous attachment from being added a second time.
                    writableData = null;
                }

                hasContent = true;
            }

            if (writableData != null)
                arrListAttachInfo.add(WritableDataInfo.createWritableData(writableData));
        }

        // Example: a draft with no attachments gives a list holding only the body. Two attachments
        // that both parse give those two entries and no body.
        if (!hasContent && tmpWriteArticle.getAttachs().isEmpty()) {
            hasContent = true;
        }

        if (hasContent) {
            // Index 0 places the body ahead of all attachments.
            arrListAttachInfo.add(0, WritableDataInfo.createWritableData(new WritableContent(tmpWriteArticle.getContent())));
        }

        entity.setWritableDataInfoList(arrListAttachInfo);

        return entity;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
