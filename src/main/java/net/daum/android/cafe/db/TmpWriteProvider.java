package net.daum.android.cafe.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.daum.android.cafe.model.write.TempWriteArticle;

/**
 * Static SQL helpers for a user's draft articles: the tmp_write table and its attachment rows in
 * tmp_write_attach (linked by write_tmp_id). Id 0 is the automatic draft's fixed slot.
 */
public class TmpWriteProvider {
    public static final String TMP_WRITE_TABLE_NAME = "tmp_write";
    public static final String TMP_WRITE_ATTACH_TABLE_NAME = "tmp_write_attach";

    private static final String COLUMNS = " _id, grpid, grpcode, grpname, node, fldid, fldname, boardtype, parid, parbbsdepth, "
            + "pardataregdttm, subject, content, isscrap, iscopy, ishidden, isnotice, isreplayfromdaum, mapkey, headCont, createdate ";

    /**
     * The user's drafts, newest first, without their attachment rows.
     */
    public static ArrayList<TempWriteArticle> getTmpWriteList(SQLiteDatabase db, String userid) {
        ArrayList<TempWriteArticle> list = new ArrayList<TempWriteArticle>();
        Cursor c = db.rawQuery("SELECT" + COLUMNS + "FROM " + TMP_WRITE_TABLE_NAME + " WHERE userid = ? ORDER BY _id DESC",
                new String[] {String.valueOf(userid)});
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    list.add(readArticle(c));
                }
            } finally {
                c.close();
            }
        }
        return list;
    }

    public static int getTmpWriteSize(SQLiteDatabase db, String userid) {
        int size = 0;
        Cursor c = db.rawQuery("SELECT count(_id) FROM " + TMP_WRITE_TABLE_NAME + " WHERE userid = ?",
                new String[] {String.valueOf(userid)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    size = c.getInt(0);
                }
            } finally {
                c.close();
            }
        }
        return size;
    }

    /**
     * One draft with its attachments, or null when no row has this id.
     */
    public static TempWriteArticle getTmpWrite(SQLiteDatabase db, int id) {
        TempWriteArticle article = null;
        Cursor c = db.rawQuery("SELECT" + COLUMNS + "FROM " + TMP_WRITE_TABLE_NAME + " WHERE _id = ?",
                new String[] {String.valueOf(id)});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    article = readArticle(c);
                }
            } finally {
                c.close();
            }
        }
        if (article == null) {
            return null;
        }

        Cursor ac = db.rawQuery("SELECT _id, path, type FROM " + TMP_WRITE_ATTACH_TABLE_NAME + " WHERE write_tmp_id = ? ORDER BY _id",
                new String[] {String.valueOf(id)});
        if (ac != null) {
            try {
                while (ac.moveToNext()) {
                    TempWriteArticle.ArticleAttach attach = new TempWriteArticle.ArticleAttach();
                    attach.set_id(ac.getInt(0));
                    attach.setTmpId(id);
                    // The path column holds the attachment's JSON; older rows hold an image path
                    // there, which GetTempWriteArticleCommand falls back to when the JSON fails.
                    attach.setPath(ac.getString(1));
                    attach.setPlainAttachInfo(ac.getString(1));
                    attach.setType(ac.getString(2));
                    article.getAttachs().add(attach);
                }
            } finally {
                ac.close();
            }
        }
        return article;
    }

    /**
     * Stores the draft for userid and returns its id, or -1 when the insert fails. A draft that
     * already has an id (0 for the automatic draft) replaces the row with that id; one without
     * gets a new id.
     */
    public static int insert(SQLiteDatabase db, TempWriteArticle article, String userid) {
        int id = article.get_id();
        if (id > -1) {
            delete(db, id);
        }

        ContentValues cv = new ContentValues();
        if (id > -1) {
            cv.put("_id", id);
        }
        cv.put("userid", userid);
        cv.put("grpid", article.getGrpid());
        cv.put("grpcode", article.getGrpcode());
        cv.put("grpname", article.getGrpName());
        cv.put("node", article.getNode());
        cv.put("fldid", article.getFldid());
        cv.put("fldname", article.getFldName());
        cv.put("boardtype", article.getBoardType());
        cv.put("parid", article.getParid());
        cv.put("parbbsdepth", article.getParbbsDepth());
        cv.put("pardataregdttm", article.getPardataRegdttm());
        cv.put("subject", article.getSubject());
        cv.put("content", article.getContent());
        cv.put("isscrap", article.getScrap());
        cv.put("iscopy", article.getCopy());
        cv.put("ishidden", article.getHidden());
        cv.put("isnotice", article.getNotice());
        cv.put("isreplayfromdaum", article.getReplyFromDaum());
        cv.put("mapkey", article.getMapkeys());
        cv.put("headCont", article.getHeadCont());
        // The list shows this as a date, parsed with the pattern yyyyMMddHHmm.
        cv.put("createdate", new SimpleDateFormat("yyyyMMddHHmm", Locale.KOREA).format(new Date()));

        long rowId = db.insert(TMP_WRITE_TABLE_NAME, null, cv);
        if (rowId < 0) {
            return -1;
        }
        int newId = (int) rowId;
        article.set_id(newId);

        // setTmpWrite leaves the attachments as WritableDataInfo; they become rows here.
        if (article.getAttachSize() == 0) {
            article.makeArticleAttach();
        }
        for (TempWriteArticle.ArticleAttach attach : article.getAttachs()) {
            ContentValues acv = new ContentValues();
            acv.put("write_tmp_id", newId);
            String plain = attach.getPlainAttachInfo();
            acv.put("path", plain == null || plain.isEmpty() ? attach.getPath() : plain);
            acv.put("type", attach.getType());
            db.insert(TMP_WRITE_ATTACH_TABLE_NAME, null, acv);
        }
        return newId;
    }

    /**
     * Deletes the draft and its attachment rows; returns whether a draft row was removed.
     */
    public static boolean delete(SQLiteDatabase db, int id) {
        String[] args = new String[] {String.valueOf(id)};
        db.delete(TMP_WRITE_ATTACH_TABLE_NAME, "write_tmp_id = ?", args);
        return db.delete(TMP_WRITE_TABLE_NAME, "_id = ?", args) > 0;
    }

    /**
     * Drafts saved under the member's Daum id are moved to the user id that the draft queries use.
     */
    public static void migrateTmpArticleFromOldTable(SQLiteDatabase db, String daumId, String userId) {
        if (daumId == null || daumId.isEmpty() || userId == null || userId.isEmpty() || daumId.equals(userId)) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("userid", userId);
        db.update(TMP_WRITE_TABLE_NAME, cv, "userid = ?", new String[] {daumId});
    }

    private static TempWriteArticle readArticle(Cursor c) {
        TempWriteArticle article = new TempWriteArticle();
        article.set_id(c.getInt(0));
        article.setGrpid(c.getString(1));
        article.setGrpcode(c.getString(2));
        article.setGrpName(c.getString(3));
        article.setNode(c.getString(4));
        article.setFldid(c.getString(5));
        article.setFldName(c.getString(6));
        article.setBoardType(c.getString(7));
        article.setParid(c.getString(8));
        article.setParbbsDepth(c.getString(9));
        article.setPardataRegdttm(c.getString(10));
        article.setSubject(c.getString(11));
        article.setContent(c.getString(12));
        article.setScrap(c.getString(13));
        article.setCopy(c.getString(14));
        article.setHidden(c.getString(15));
        article.setNotice(c.getString(16));
        article.setReplyFromDaum(c.getString(17));
        article.setMapkeys(c.getString(18));
        article.setHeadCont(c.getString(19));
        article.setDate(c.getString(20));
        article.setAutoSave(article.get_id() == 0);
        return article;
    }
}
