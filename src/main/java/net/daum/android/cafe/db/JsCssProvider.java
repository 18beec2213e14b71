/*
 * Caches versioned script and stylesheet text in article_js and article_css. The caller passes the
 * table name; JS_TABLE_NAME selects the js column and any other name selects css. insert removes
 * the row with the same version and then adds the new one, and getVer and get each keep the value
 * from the last row the cursor yields.
 */
package net.daum.android.cafe.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class JsCssProvider {

    public static final String JS_TABLE_NAME = "article_js";
    public static final String CSS_TABLE_NAME = "article_css";
    
    /**
     * tbname is concatenated into the SQL, so it must be one of the two table constants. The loop
     * overwrites ver for each row, so the last row read wins; with no rows the method returns an
     * empty string.
     */
    public static String getVer(SQLiteDatabase db, String tbname) {
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(" SELECT ver")
           .append(" FROM " + tbname + " ");
        
        Cursor cursor = db.rawQuery(sb.toString(), null);
        String ver = "";
         try {
             if (cursor != null) {
                 
                 if (cursor.moveToFirst()) {
                     do {
                         ver = cursor.getString(0);
                         
                     } while (cursor.moveToNext());
                 }
             }

        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        
        return ver;
    }

    /**
     * Same reading pattern as getVer, but it returns the stored text from the column that matches
     * the table.
     */
    public static String get(SQLiteDatabase db, String tbname) {
        
        // Any table name other than JS_TABLE_NAME maps to the css column, so a wrong name fails in
        // the query, not here.
        String storeIndex = tbname.equals(JS_TABLE_NAME) ? "js" : "css";
        StringBuffer sb = new StringBuffer();
        
        sb.append(" SELECT " + storeIndex ) 
           .append(" FROM " + tbname + " ");
        
        Cursor cursor = db.rawQuery(sb.toString(), null);
        String content = "";
         try {
             if (cursor != null) {
                 
                 if (cursor.moveToFirst()) {
                     do {
                    	 content = cursor.getString(0);
                         
                     } while (cursor.moveToNext());
                 }
             }

        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        
        return content;
    }
    
    /**
     * The delete only removes rows with the same ver, so rows for other versions stay and the
     * reads above return whichever row the cursor yields last. db.insert returns -1 on failure,
     * which becomes false.
     */
    public static boolean insert(SQLiteDatabase db, String tbname, String ver, String content) {
        
        delete(db, tbname, ver);
        
        String storeIndex = tbname.equals(JS_TABLE_NAME) ? "js" : "css";
        
        ContentValues cv = new ContentValues();
        cv.put("ver", ver);
        cv.put(storeIndex, content);
        
        
        long result = db.insert(tbname, null, cv);
        
        return result != -1;
    }
    
    public static boolean delete(SQLiteDatabase db, String tbname, String ver) {
        
        StringBuffer sb = new StringBuffer();
        
        sb.append("ver=").append("?");
        
        int rowsAffected = db.delete(tbname, sb.toString(), new String[] {String.valueOf(ver)});
        
        return rowsAffected == 0 ? true : false;
        
    }
    
}
