/*
 * Opens the app's SQLite database through an SQLiteOpenHelper subclass and hands out the raw
 * SQLiteDatabase that the provider classes take as their first argument. The helper builds every
 * table at its latest shape on a fresh install and moves older files forward through version-gated
 * steps in onUpgrade. Callers get a new adapter from getInstance, call open or getDatabase to
 * obtain the handle, and call close when done. The public entry points always request a writable
 * handle.
 */
package net.daum.android.cafe.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.daum.android.cafe.MainApplication;

public class DbAdapter {

    /**
     * Name of the database file the helper opens in the app's private database directory.
     */
    private static final String DATABASE_NAME = "daumcafe";
    /**
     * Schema version given to SQLiteOpenHelper; a file stamped with a lower number triggers
     * onUpgrade with this as newVersion, so raising it goes together with a new block in onUpgrade
     * and the same change in onCreate.
     */
    private static final int DATABASE_VERSION = 206;

    /**
     * Null until the first open and again after close; open treats null as the sign that the
     * database still has to be opened.
     */
    private DatabaseHelper mDbHelper = null;
    /**
     * Handle fetched by the first open; getDatabase returns it to callers.
     */
    private SQLiteDatabase mDb = null;

    /**
     * SQLiteOpenHelper compares the version stored in the file with DATABASE_VERSION the first
     * time a handle is requested, and calls onCreate for a new file or onUpgrade for an older one.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * No cursor factory is passed, so queries return the default cursor type.
         */
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the database file does not exist yet and creates all tables in their
         * current form in one go. Existing installs reach their tables through onUpgrade instead,
         * so a schema change has to be made in both places.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            // saved_article 테이블
            db.execSQL("CREATE TABLE IF NOT EXISTS saved_article (" + "  _id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "  userid VARCHAR NOT NULL, " + "  grpid VARCHAR NOT NULL, " + "  grpcode VARCHAR NOT NULL, "
                + "  fldid VARCHAR NOT NULL, " + "  dataid INTEGER NOT NULL, " + "  node VARCHAR NOT NULL, "
                + "  grpname TEXT NOT NULL, " + "  fldname TEXT NOT NULL, " + "dataname TEXT NOT NULL, "
                + "  fldtype VARCHAR, " + "  nickname TEXT, " + "  regdt VARCHAR, " + "  viewcnt INTEGER, "
                + "  headCont TEXT, " + "imgurl TEXT, " + "  addfiles TEXT, " + "  contents TEXT, "
                + "  CONSTRAINT saved_article_uk UNIQUE(userid, grpid, fldid, dataid))");

            // recent_board 테이블 (마지막 방문한 카페별 최근 이동한 게시판 5개)
            db.execSQL("CREATE TABLE IF NOT EXISTS recent_board " + "( _id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "userid VARCHAR NOT NULL, " + "grpcode VARCHAR NOT NULL, " + "fldid VARCHAR NOT NULL, "
                + "fldname TEXT NOT NULL, " + "fldtype VARCHAR, "
                + "CONSTRAINT recent_board_uk UNIQUE (userid, grpcode, fldid) " + "); ");

            // Before each insert into recent_board, this trigger first deletes any row with the
            // same grpcode and fldid, which keeps the unique key from rejecting a revisited board.
            // It then deletes the rows found at offset 4 onward, newest first, for that cafe.
            // Example: a cafe already has rows with _id 1 to 5; the select orders them 5,4,3,2,1,
            // skips four and returns the fldid of row 1, which is deleted. Once the new row is
            // added, five remain. Matching here uses grpcode and fldid only.
            db.execSQL("CREATE TRIGGER IF NOT EXISTS recent_board_insert BEFORE INSERT ON recent_board BEGIN "
                + "DELETE FROM recent_board WHERE grpcode = new.grpcode AND fldid = new.fldid; "
                + "DELETE FROM recent_board WHERE grpcode = new.grpcode AND fldid in (SELECT fldid from recent_board WHERE grpcode = new.grpcode ORDER BY _id DESC LIMIT 4, 5); "
                + "END; ");

            // saved_favorite_cafes
            // 즐겨찾는 카페 리스트
            db.execSQL(" CREATE TABLE IF NOT EXISTS saved_favorite_cafes ("
                + "  _id INTEGER PRIMARY KEY AUTOINCREMENT, " + "  grpcode VARCHAR NOT NULL, "
                + "  userid VARCHAR NOT NULL, " + "  grpname TEXT , " + "  iconimage TEXT, "
                + "  CONSTRAINT saved_favorite_cafes_uk UNIQUE(userid, grpcode))");

            db.execSQL("CREATE TABLE IF NOT EXISTS tmp_write ( _id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                + "userid VARCHAR NOT NULL,  " + "grpid VARCHAR, " + "grpcode VARCHAR,  " + "grpname VARCHAR, "
                + "node VARCHAR, " + "fldid VARCHAR, " + "fldname VARCHAR, " + "boardtype VARCHAR, "
                + "parid VARCHAR, " + "parbbsdepth VARCHAR, " + "pardataregdttm VARCHAR, " + "subject VARCHAR, "
                + "content TEXT, " + "isscrap VARCHAR, " + "iscopy VARCHAR, " + "ishidden VARCHAR, "
                + "isnotice VARCHAR, " + "isreplayfromdaum VARCHAR, " + "mapkey VARCHAR,"+ "headCont TEXT, " + "createdate VARCHAR);");

            db.execSQL("CREATE TABLE IF NOT EXISTS tmp_write_attach (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                + "write_tmp_id INTEGER NOT NULL, " + "path VARCHAR," + "name VARCHAR," + "size INTEGER, " + "type CHAR, "
                + "position_x DOUBLE, " + "position_y DOUBLE);");

            // 자바스크립트
            db.execSQL("CREATE TABLE IF NOT EXISTS article_js (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                + "ver VARCHAR," + "js VARCHAR);");
            // css
            db.execSQL("CREATE TABLE IF NOT EXISTS article_css (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                + "ver VARCHAR," + "css VARCHAR);");
            
            //최근 사용한 sticker
            db.execSQL("CREATE TABLE IF NOT EXISTS recent_sticker (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " 
                + "userid VARCHAR NOT NULL, " + "pack VARCHAR NOT NULL,"+ "image VARCHAR NOT NULL," + "url VARCHAR);");
            
            //최근 사용한 query
            db.execSQL("CREATE TABLE IF NOT EXISTS search_content_history (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " 
                    + "userid VARCHAR NOT NULL, " + "date VARCHAR NOT NULL, "+ "query VARCHAR NOT NULL);");
            
            //전체검색 - 최근 사용한 query
            db.execSQL("CREATE TABLE IF NOT EXISTS overall_search_content_history (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " 
                    + "date VARCHAR NOT NULL, "+ "query VARCHAR NOT NULL);");
        }

        /**
         * Steps are cumulative and ordered by version: each block runs when the stored version is
         * below its threshold and the target reaches it. Tracing an upgrade from 14 to 206: the 13
         * and 14 blocks are skipped, then the 15, 201, 202, 203, 204, rename and 206 blocks run in
         * turn. SQLite rejects ADD COLUMN for a column that already exists, so a step must not run
         * twice on the same file.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 13 && newVersion >= 13) {
                // 사용하지 않는 테이블들
                db.execSQL("DROP TRIGGER IF EXISTS insert_saved_recent_camps;");
                // IF EXISTS keeps both drops from failing on files that never had this trigger or
                // table.
                db.execSQL("DROP TABLE IF EXISTS saved_recent_camps;");

                db.execSQL("ALTER TABLE saved_article ADD COLUMN 'headCont' TEXT;");
                db.execSQL("ALTER TABLE tmp_write ADD COLUMN 'headCont' TEXT;");
            }
            if (oldVersion < 14 && newVersion >= 14) {
                // 임시작성 첨부파일명 추가
                db.execSQL("ALTER TABLE tmp_write_attach ADD COLUMN 'name' VARCHAR;");
                // 임시작성 첨부파일 사이즈
                db.execSQL("ALTER TABLE tmp_write_attach ADD COLUMN 'size' VARCHAR;");
                // 부모글 등록일시 추가
                db.execSQL("ALTER TABLE tmp_write ADD COLUMN 'pardataregdttm' VARCHAR;");
            }
            // The CREATE TABLE IF NOT EXISTS statements in this block repeat definitions from
            // onCreate and do nothing on a file that already has those tables.
            if (oldVersion < 15 && newVersion >= 15) {
                db.execSQL("ALTER TABLE saved_article ADD COLUMN 'imgurl' VARCHAR;");
                db.execSQL("ALTER TABLE tmp_write ADD COLUMN 'grpcode' VARCHAR;");
                db.execSQL("ALTER TABLE recent_board ADD COLUMN 'grpcode' VARCHAR;");
                // 즐겨찾는 카페 리스트
                db.execSQL(" CREATE TABLE IF NOT EXISTS saved_favorite_cafes ("
                    + "  _id INTEGER PRIMARY KEY AUTOINCREMENT, " + "  grpcode VARCHAR NOT NULL, "
                    + "  userid VARCHAR NOT NULL, " + "  grpname TEXT , " + "  iconimage TEXT, "
                    + "  CONSTRAINT saved_favorite_cafes_uk UNIQUE(userid, grpcode))");
                // 자바스크립트
                db.execSQL("CREATE TABLE IF NOT EXISTS article_js (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                    + "ver VARCHAR," + "js VARCHAR);");
                // css
                db.execSQL("CREATE TABLE IF NOT EXISTS article_css (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                    + "ver VARCHAR," + "css VARCHAR);");
            }
            if (oldVersion < 201 && newVersion >= 201) {
                // 게시물의 첨부파일 url들
                db.execSQL("ALTER TABLE saved_article ADD COLUMN 'addfiles' VARCHAR;");
            }
            // The table is created without url here; the 203 block adds it, so a file upgraded
            // from below 202 ends with the same columns as onCreate.
            if (oldVersion < 202 && newVersion >= 202) {
                //최근 사용한 sticker
                db.execSQL("CREATE TABLE IF NOT EXISTS recent_sticker (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "userid VARCHAR NOT NULL, " + "pack VARCHAR NOT NULL," + "image VARCHAR NOT NULL);");
            }
            // SQLite LIKE is case-insensitive for ASCII letters, so the prefixes also match
            // upper-case image names.
            if(oldVersion < 203 && newVersion >= 203) {
                //최근 사용한 sticker image url
                db.execSQL("ALTER TABLE recent_sticker ADD COLUMN 'url' VARCHAR;");
                // 시즌 별 전용 스티커는 최근 사용 목록에서 제외함
                db.execSQL("DELETE FROM recent_sticker WHERE image LIKE 'ester%' or image LIKE 'xmas%';");
            }
            if(oldVersion < 204 && newVersion >= 204) {
                //최근 사용한 query
                db.execSQL("CREATE TABLE IF NOT EXISTS search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "userid VARCHAR NOT NULL, " + "query VARCHAR NOT NULL);");
            }
            // Runs when the stored version is below 205 and the target is 206 or above. The date
            // column is added while the table still has its old name, then the table is renamed to
            // search_content_history, the name onCreate uses. SQLite only accepts an added NOT
            // NULL column when it has a non-null default, which it fills into every existing row.
            if(oldVersion < 205 && newVersion >= 206) {
                //최근 사용일 정보 추가 및 테이블 명 변경
                db.execSQL("ALTER TABLE search_history ADD COLUMN date VARCHAR NOT NULL DEFAULT '';");
                db.execSQL("ALTER TABLE search_history RENAME TO search_content_history;");
            }
            if(oldVersion < 206 && newVersion >= 206) {
                //전체검색 - 최근 사용한 query
                db.execSQL("CREATE TABLE IF NOT EXISTS overall_search_content_history (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "date VARCHAR NOT NULL, "+ "query VARCHAR NOT NULL);");
            }
        }
    }

    /**
     * Each call returns a separate adapter with its own helper, so each caller opens and closes
     * its own connection.
     */
    public static DbAdapter getInstance() {
        return new DbAdapter();
    }

    public DbAdapter open() throws SQLException {
        return open(false);
    }

    /**
     * Only the first call after construction or close creates the helper and fetches the handle;
     * later calls return this unchanged, so the readOnly choice of the first call sticks. Fetching
     * the handle is what makes the helper run onCreate or onUpgrade. getWritableDatabase throws
     * SQLiteException, a subclass of SQLException, when the file cannot be opened for writing.
     */
    private DbAdapter open(boolean readOnly) throws SQLException {
        if (mDbHelper == null) {
            mDbHelper = new DatabaseHelper(MainApplication.getInstance());
            if (readOnly) {
                mDb = mDbHelper.getReadableDatabase();
            } else {
                mDb = mDbHelper.getWritableDatabase();
            }
        }
        return this;
    }

    /**
     * Closing the helper closes the database it opened. Clearing mDbHelper lets a later open build
     * a new helper and fetch a new handle.
     */
    public void close() {
        if (mDbHelper != null) {
            mDbHelper.close();
            mDbHelper = null;
        }
    }

    /**
     * Opens writable only when no handle has been fetched yet; otherwise returns the stored handle
     * as it is.
     */
    public SQLiteDatabase getDatabase() {
        if (mDb == null) {
            open();
        }
        return mDb;
    }
}
