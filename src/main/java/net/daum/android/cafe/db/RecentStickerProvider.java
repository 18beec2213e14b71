/*
 * Records the stickers each user has recently used in a SQLite table and reads them back newest
 * first. getRecentStickerList returns at most limitCount rows by _id descending, with columns
 * mapped onto the pack, image and URL prefix of a StickerItem. addRecentSticker only inserts,
 * unlike the search history add, which deletes an earlier matching row first. deleteRecentSticker
 * removes entries by user and image.
 */
package net.daum.android.cafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.daum.android.cafe.model.sticker.StickerItem;
import net.daum.android.cafe.util.CafeStringUtil;

public class RecentStickerProvider {

    private static String TAG = "RecentStickerProvider";
    private static final String STICKER_TABLE_NAME = "recent_sticker";

    /**
     * The caller picks the cap through limitCount, which is appended straight into the LIMIT
     * clause.
     */
    public static ArrayList<StickerItem> getRecentStickerList(SQLiteDatabase db, String userId, int limitCount) {
        ArrayList<StickerItem> list = new ArrayList<StickerItem>();
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT _id, pack, image, url ");
        sb.append(" FROM ").append(STICKER_TABLE_NAME).append(" ");
        sb.append(" WHERE userid = ?");
        sb.append(" ORDER BY _id DESC ");
        sb.append(" LIMIT " + limitCount);
        Cursor c = db.rawQuery(sb.toString(), new String[]{String.valueOf(userId)});
        if (c != null) {
            try {
                // An empty result gives an empty list; errors while reading rows are swallowed and
                // the rows read so far are returned.
                if (c.moveToFirst()) {
                    do {
                        // Columns 1 to 3 are passed in the order pack, image, url.
                        list.add(new StickerItem(c.getString(1), c.getString(2), c.getString(3)));
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
            } finally {
                c.close();
            }
        }
        c.close();
        return list;
    }
    
    public static boolean addRecentSticker(SQLiteDatabase db, String userId, StickerItem stickerItem) {
        long result = -1;
        SQLiteStatement statement = null;
        try {
            // No earlier row for the same sticker is removed here, so each use adds a new row.
            statement = db.compileStatement("INSERT INTO "+STICKER_TABLE_NAME+" (userid, pack, image, url) VALUES (?, ?, ?, ?)");
            statement.bindString(1, userId);
            statement.bindString(2, stickerItem.getPack());
            statement.bindString(3, stickerItem.getImage());
            statement.bindString(4, stickerItem.getUrlPrefix());
            result = statement.executeInsert();
            statement.clearBindings();
        } catch (Exception e) {
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
        // True when executeInsert returned a row id rather than -1.
        return (result != -1) ? true : false;
    }
    
    public static boolean deleteRecentSticker(SQLiteDatabase db, String userId, StickerItem stickerItem) {
        // Returns false without touching the database when the user or the image name is empty.
        if (CafeStringUtil.isEmpty(userId) || CafeStringUtil.isEmpty(stickerItem.getImage())) {
            return false;
        }
        StringBuffer sb = new StringBuffer();
        // Every row of this user with the given image is deleted, whatever its pack.
        sb.append("userid=").append("?");
        sb.append(" and ").append("image=").append("?");
        int deletedCount = db.delete(STICKER_TABLE_NAME, sb.toString(), new String[]{userId, stickerItem.getImage()});
        return (deletedCount != -1) ? true : false;
    }

}
