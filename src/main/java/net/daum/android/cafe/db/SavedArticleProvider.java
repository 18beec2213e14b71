/*
 * Saves articles per user in the saved_article table and reads them back. getSavedArticleList
 * returns summary columns for one user, newest _id first, while getSavedArticleById loads the full
 * row, including contents. Contents are escaped by escapeSingleQuoteForSQLLite on insert and
 * unescaped on read, so the two methods must stay paired. getSavedArticle and delSavedArticle both
 * identify a row by user, group id, folder id and dataid. getSavedArticleSize counts rows for the
 * user currently logged in through LoginFacade rather than for a user passed in.
 */
package net.daum.android.cafe.db;

import net.daum.android.cafe.login.LoginFacade;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;

public class SavedArticleProvider {
    private static String TAG = "SavedArticleProvider";
    
	public static ArrayList<SavedArticle> getSavedArticleList(SQLiteDatabase db, String userid) {
		// Contents are not selected here, only list fields; read failures are swallowed, leaving
		// the rows read so far.
		ArrayList<SavedArticle> list = new ArrayList<SavedArticle>();
		
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT _id, userid, grpid, fldid, dataid, grpname, fldname, dataname, nickname, regdt, headCont, imgurl ");
		sb.append(" FROM saved_article ");
		sb.append(" WHERE userid = ?");
		sb.append(" ORDER BY _id desc ");
		String query = sb.toString();
		
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(userid)});
		if (c != null) {
			try {
				if (c.moveToFirst()) {
					do {
						SavedArticle article = new SavedArticle();
						article.setId(c.getInt(0));
						article.setUserid(c.getString(1));
						article.setGrpid(c.getString(2));
						article.setFldid(c.getString(3));
						article.setDataid(c.getInt(4));
						article.setGrpname(c.getString(5));
						article.setFldname(c.getString(6));
						article.setDataname(c.getString(7));
						article.setNickname(c.getString(8));
						article.setRegdt(c.getString(9));
						article.setHeadCont(c.getString(10));
						article.setImgurl(c.getString(11));
						list.add(article);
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
	
	public static int getSavedArticleSize(SQLiteDatabase db) {
		// Stays 0 when the user has no rows or the query fails.
		int size = 0;
		
		StringBuffer sb = new StringBuffer();
		sb.append(" select count(_id) from saved_article where userid = ? ");
		String query = sb.toString();
		
		// The user comes from LoginFacade, so the count follows whoever is logged in at call time.
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(LoginFacade.INSTANCE.getUserId())});
		if (c != null) {
			try {
				if (c.moveToFirst()) {
					size = c.getInt(0);
				}
			} catch (Exception e) {
			} finally {
				c.close();
			}
		}
		c.close();
		
		return size;
	}
	
	public static SavedArticle getSavedArticleById(SQLiteDatabase db, int id) {
		// Stays null when no row has this id.
		SavedArticle article = null;
		
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT _id, grpid, grpcode, grpname, fldid, dataid, node, fldtype, fldname, dataname, nickname, regdt, viewcnt, contents, headCont, addfiles");
		sb.append(" FROM saved_article ");
		// The int id is appended directly as a numeric literal.
		sb.append(" WHERE _id = "+id);
		String query = sb.toString();
		
		Cursor c = db.rawQuery(query, null);
		if (c != null) {
			try {
				if (c.moveToFirst()) {
					article = new SavedArticle();
					article.setId(c.getInt(0));
					article.setGrpid(c.getString(1));
					article.setGrpcode(c.getString(2));
					article.setGrpname(c.getString(3));
					article.setFldid(c.getString(4));
					article.setDataid(c.getInt(5));
					article.setNode(c.getString(6));
					article.setFldtype(c.getString(7));
					article.setFldname(c.getString(8));
					article.setDataname(c.getString(9));
					article.setNickname(c.getString(10));
					article.setRegdt(c.getString(11));
					article.setViewcnt(c.getInt(12));
					// Reverses the escaping applied to contents in addSavedArticle.
					article.setContents(CafeStringUtil.unescapeSingleQuoteForSQLLite(c.getString(13)));
					article.setHeadCont(c.getString(14));
					article.setAddfiles(c.getString(15));
				}
			} catch (Exception e) {
			} finally {
				c.close();
			}
		}
		c.close();
		
		return article;
	}
	
	public static SavedArticle getSavedArticle(SQLiteDatabase db, String userid, String grpid, String fldid, int dataid) {
	    // Never null: when no row matches, the object is returned as built by its no-arg
	    // constructor, so callers must tell found from not found by its fields.
	    SavedArticle article = new SavedArticle();

		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT _id, userid, grpid, fldid, dataid");
		sb.append(" FROM saved_article ");
		sb.append(" WHERE userid = ?");
		sb.append(" AND grpid = ?");
		sb.append(" AND fldid = ?");
		// dataid is an int and is appended as a literal; the three text keys are bound.
		sb.append(" AND dataid = "+dataid);
		String query = sb.toString();
		
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(userid), String.valueOf(grpid), String.valueOf(fldid)});
		if (c != null) {
			try {
				if (c.moveToFirst()) {
				    article.setId(c.getInt(0));
				    article.setUserid(c.getString(1));
				    article.setGrpid(c.getString(2));
				    article.setFldid(c.getString(3));
				    article.setDataid(c.getInt(4));
				}
			} catch (Exception e) {
			} finally {
				c.close();
			}
		}
		c.close();
		
		return article;
	}
	
	public static boolean addSavedArticle(SQLiteDatabase db, SavedArticle article) {
		// A null article returns false without touching the database.
		if (article == null) {
			return false;
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(" INSERT INTO saved_article (userid, grpid, grpcode, fldid, dataid, node, grpname, fldname, dataname, fldtype, nickname, regdt, viewcnt, contents, headCont, imgurl, addfiles) ");
		sb.append(" VALUES(");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		// dataid and viewcnt are inlined as numbers, which leaves 15 placeholders; bindArgs must
		// list 15 values in the column order above.
		sb.append(article.getDataid() + ",");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append(article.getViewcnt() + ",");
		sb.append("?,");
		sb.append("?,");
		sb.append("?,");
		sb.append("?)"); // 추가파일
		// Values wrapped in String.valueOf are stored as the text "null" when unset, while
		// grpname, fldname, dataname and nickname are bound as given; headCont, imgurl and
		// addfiles become empty strings when empty.
		String query = sb.toString();
		
		// '?' 자리에 들어갈 값 (순서대로)
		Object[] bindArgs = new Object[]{
				String.valueOf(article.getUserid()),
				String.valueOf(article.getGrpid()),
				String.valueOf(article.getGrpcode()),
				String.valueOf(article.getFldid()),
				String.valueOf(article.getNode()),
				article.getGrpname(),
				article.getFldname(),
				article.getDataname(),
				String.valueOf(article.getFldtype()),
				article.getNickname(),
				String.valueOf(article.getRegdt()),
				CafeStringUtil.escapeSingleQuoteForSQLLite(article.getContents()),
				CafeStringUtil.isEmpty(article.getHeadCont()) ? "" : article.getHeadCont(),
				CafeStringUtil.isEmpty(article.getImgurl()) ? "" : article.getImgurl(),
				CafeStringUtil.isEmpty(article.getAddfiles()) ? "" : article.getAddfiles()
		};
		
		try {
			// execSQL throws on failure, which is turned into false; otherwise true.
			db.execSQL(query, bindArgs);
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	
	public static boolean delSavedArticle(SQLiteDatabase db, SavedArticle article) {
		// A null article returns false without running the delete.
		if (article == null) {
			return false;
		}
		
		StringBuffer sb = new StringBuffer();
		sb.append(" DELETE FROM saved_article ");
		sb.append(" WHERE userid = ? ");
		sb.append(" AND grpid = ? ");
		sb.append(" AND fldid = ? ");
		// Uses the same four keys as getSavedArticle, with dataid written inside quotes.
		sb.append(" AND dataid = '"+article.getDataid()+"' ");
		String query = sb.toString();
		
		try {
			// execSQL reports no row count, so true is returned even when no row matched.
			db.execSQL(query, new Object[]{String.valueOf(article.getUserid()), String.valueOf(article.getGrpid()), String.valueOf(article.getFldid())});
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
