/*
 * Room access object for the articleHistories read-history table. Every method runs through
 * DBUtil.performBlocking on the given database and blocks the caller. Going by the flags, writes
 * run in a write transaction and the list read runs read-only outside one. Inserts use
 * insertionAdapter, whose INSERT OR REPLACE overwrites a row with the same id. Insert and list
 * work is handed to SwitchCallback objects tagged 6 and 5.
 */
package net.daum.android.cafe.db.history.cafearticle;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

import unnamed.ArticleHistoryDao;
import unnamed.SwitchCallback;

public final class CafeArticleHistoryDao implements ArticleHistoryDao {
   public static final int $stable = 8;
   public final RoomDatabase database;
   /**
    * Built once per DAO and reused for every insert of an ArticleHistoryItem.
    */
   public final EntityInsertAdapter<ArticleHistoryItem> insertionAdapter;

   public CafeArticleHistoryDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertAdapter<ArticleHistoryItem>() {
         // id 0 becomes NULL, so AUTOINCREMENT assigns the key of a new row.
         @Override
         protected String createQuery() {
            // OR REPLACE means a conflicting row, such as one with an existing id, is deleted and
            // the new values are written in its place.
            return "INSERT OR REPLACE INTO `articleHistories` (`id`,`userId`,`readDate`,`grpcode`,`fldid`,`dataid`,`cafeName`,`boardName`,`title`,`thumbnail`,`regDttm`,`boardType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SQLiteStatement statement, ArticleHistoryItem entity) {
            // Bind positions follow the column order in createQuery, so a column added or moved
            // there must be moved here too.
            statement.bindLong(1, entity.getId());
            statement.bindText(2, entity.getUserId());
            // readDate is kept as epoch milliseconds.
            statement.bindLong(3, entity.getReadDate().getTime());
            statement.bindText(4, entity.getGrpcode());
            statement.bindText(5, entity.getFldid());
            statement.bindLong(6, entity.getDataid());
            statement.bindText(7, entity.getCafeName());
            statement.bindText(8, entity.getBoardName());
            statement.bindText(9, entity.getTitle());
            statement.bindText(10, entity.getThumbnail());
            statement.bindLong(11, entity.getRegDttm());
            statement.bindText(12, entity.getBoardType());
         }
      };
   }

   @Override
   public void addRecentArticle(ArticleHistoryItem article) {
      // The callback receives this DAO and the article, so it can reach insertionAdapter.
      SwitchCallback callback = new SwitchCallback(6, this, article);
      DBUtil.performBlocking(this.database, false, true, callback);
   }

   @Override
   public void deleteArticle(long articleId) {
      // A missing id matches no rows and raises no error.
      DBUtil.performBlocking(this.database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("DELETE FROM articleHistories WHERE id = ?");
         try {
            statement.bindLong(1, articleId);
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public void deleteArticleByLimitCount(String groupUrl) {
      DBUtil.performBlocking(this.database, false, true, connection -> {
         // Keeps a user's 100 most recently read rows and deletes the rest. groupUrl is bound to
         // both userId placeholders. For example, 130 rows for one user lose the 30 with the
         // oldest readDate. Rows of other users are untouched.
         SQLiteStatement statement = connection.prepare("DELETE FROM articleHistories WHERE userId = ? AND id NOT IN (SELECT id FROM articleHistories WHERE userId = ? ORDER BY readDate DESC LIMIT 100)");
         try {
            statement.bindText(1, groupUrl);
            statement.bindText(2, groupUrl);
            statement.step();
            return Unit.INSTANCE;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public List<ArticleHistoryItem> getRecentArticleList(String groupUrl) {
      SwitchCallback callback = new SwitchCallback(5, groupUrl, this);
      // The callback gets the key and this DAO; its result is cast to List without a check.
      return (List)DBUtil.performBlocking(this.database, true, false, callback);
   }

   /**
    * Declares that this DAO needs no type converters; readDate is converted to a long by hand in
    * bind.
    */
   public static List<KClass<?>> getRequiredConverters() {
      return CollectionsKt.emptyList();
   }
}
