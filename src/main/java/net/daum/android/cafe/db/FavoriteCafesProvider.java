/*
 * Reads and writes a per-user list of favourite cafes in saved_favorite_cafes through static
 * methods that take an already open SQLiteDatabase. Reads come back in insertion order. Writes
 * report success as a boolean and return false instead of throwing when SQLite raises an error.
 */
package net.daum.android.cafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Cafe;

public class FavoriteCafesProvider {
    
    private static String TAG = FavoriteCafesProvider.class.getSimpleName();
    
    /**
     * Returns one Cafe per stored row, oldest first, because the autoincrement _id grows with each
     * insert. _id is selected but not copied. An exception while reading rows is swallowed, so the
     * list holds whatever was read before it, and it is empty when the user has no rows.
     */
    public static List<Cafe> getList(SQLiteDatabase db, String userid) {
    
        List<Cafe> list = new ArrayList<Cafe>();
        
        StringBuffer sb = new StringBuffer();
        
        sb.append(" SELECT _id, grpcode, grpname, iconimage ")
           .append(" FROM saved_favorite_cafes ")
           .append(" WHERE userid = ?")
           .append(" ORDER BY _id ASC");
        
        // String.valueOf turns a null userid into the text "null", so the query matches rows
        // stored under that literal text instead of failing.
        Cursor cursor = db.rawQuery(sb.toString(), new String[] {String.valueOf(userid)});
        
         try {
             
             if (cursor != null) {
                 
                 if (cursor.moveToFirst()) {
                     do {
                         Cafe cafe = new Cafe();
                         cafe.setGrpcode(cursor.getString(1));
                         cafe.setGrpname(cursor.getString(2));
                         cafe.setIconImage(cursor.getString(3));
                         
                         list.add(cafe);
                         
                     } while (cursor.moveToNext());
                 }
             }

        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        
        return list;
        
    }
    
    /**
     * The unique key on (userid, grpcode) makes a second add of the same cafe throw inside
     * execSQL, so that call returns false and the first row stays. Null names or icons are stored
     * as the text "null" because of String.valueOf.
     */
    public static boolean add(SQLiteDatabase db, String userid, String grpcode, String grpname, String iconimage) {
        
        StringBuffer sb = new StringBuffer(); 
        
        sb.append(" INSERT INTO saved_favorite_cafes (")
          .append("userid, grpcode, grpname, iconimage) ")
          .append(" VALUES(")
          .append("?, ?, ?, ?)");
        
        
        try {
            db.execSQL(sb.toString(), new Object[] {String.valueOf(userid), String.valueOf(grpcode),
                    String.valueOf(grpname), String.valueOf(iconimage)});
        } catch (Exception e) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns true even when no row was deleted; false only when SQLite raises an error.
     */
    public static boolean deleteAll(SQLiteDatabase db, String userid) {
        
        StringBuffer sb = new StringBuffer(); 
      
        sb.append(" DELETE FROM saved_favorite_cafes ") 
          .append(" WHERE userid = ? ");
        
        try {
            db.execSQL(sb.toString(), new Object[] {String.valueOf(userid)});
        } catch (Exception e) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Removes a single cafe for the user. As with deleteAll, true means the statement ran, not
     * that a row matched.
     */
    public static boolean delete(SQLiteDatabase db, String userid, String grpcode) {
        
        StringBuffer sb = new StringBuffer(); 
        
        sb.append(" DELETE FROM saved_favorite_cafes ") 
          .append(" WHERE userid = ? ")
          .append(" AND grpcode = ? ");
        
        try {
            db.execSQL(sb.toString(), new Object[] {String.valueOf(userid), String.valueOf(grpcode)});
        } catch (Exception e) {
            return false;
        }
        
        return true;
    }
}
