package net.daum.android.cafe.db.history.cafearticle;

import androidx.room.RoomDatabase;

import java.util.List;

import unnamed.ArticleHistoryDao;
import unnamed.ArticleHistoryInsertionAdapter;
import unnamed.BlockingDatabaseRunner;
import unnamed.CollectionsKt2;
import unnamed.ConstructorMarker;
import unnamed.ConverterHolder;
import unnamed.LongSwitchCallback;
import unnamed.RequiredConverter;
import unnamed.StringSwitchCallback;
import unnamed.SwitchCallback;

public final class CafeArticleHistoryDao implements ArticleHistoryDao {
   public static final int $stable = 8;
   public static final Companion Companion = new Companion((ConstructorMarker)null);
   public final ConverterHolder converterHolder;
   public final RoomDatabase database;
   public final ArticleHistoryInsertionAdapter insertionAdapter;

   public CafeArticleHistoryDao(RoomDatabase database) {
      this.converterHolder = new ConverterHolder();
      this.database = database;
      this.insertionAdapter = new ArticleHistoryInsertionAdapter(this);
   }

   @Override
   public void addRecentArticle(ArticleHistoryItem article) {
      // Writes and deletes are run as blocking write transactions on the calling thread, so avoid
      // calling them from the main thread.
      SwitchCallback callback = new SwitchCallback(6, this, article);
      BlockingDatabaseRunner.performBlocking(this.database, false, true, callback);
   }

   @Override
   public void deleteArticle(long articleId) {
      LongSwitchCallback callback = new LongSwitchCallback(articleId, 1);
      BlockingDatabaseRunner.performBlocking(this.database, false, true, callback);
   }

   @Override
   public void deleteArticleByLimitCount(String groupUrl) {
      StringSwitchCallback callback = new StringSwitchCallback(groupUrl, 0);
      BlockingDatabaseRunner.performBlocking(this.database, false, true, callback);
   }

   @Override
   public List<ArticleHistoryItem> getRecentArticleList(String groupUrl) {
      SwitchCallback callback = new SwitchCallback(5, groupUrl, this);
      // Reads pass the opposite flag pair from the writes and also block until the query returns.
      return (List)BlockingDatabaseRunner.performBlocking(this.database, true, false, callback);
   }

   public static final class Companion {
      public Companion(ConstructorMarker marker) {
      }

      /**
       * No type converters are needed, so this list is always empty.
       */
      public final List<RequiredConverter> getRequiredConverters() {
         return CollectionsKt2.emptyList();
      }
   }
}
