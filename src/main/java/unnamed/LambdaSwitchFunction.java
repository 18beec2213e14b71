/*
 * Packs many unrelated one-argument functions into one class and picks one by the kind fixed at
 * construction. The kinds cover DpSize area and width, article notice flags, tagging search
 * results, SQLite statement runners, Compose node and drawing callbacks, board setting writers and
 * border UI mappers. Each branch casts its argument to the type it expects, so a wrong argument
 * throws ClassCastException. Branches with no value to give return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.RulerScope;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.room.support.AutoClosingRoomOpenHelper;

import coil.compose.AsyncImagePainter;

import com.kakao.kandinsky.border.contract.BorderUiState;
import com.kakao.kandinsky.core.kdphoto.Border;

import java.util.List;

import net.daum.android.cafe.activity.setting.BoardSettingFragment;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.setting.AppSettings;

public final class LambdaSwitchFunction implements Function1 {
    public final int kind;

    public LambdaSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            // Unpacks the size and multiplies width by height, so 10 by 20 gives a float of 200.
            case 0:
                DpSize size = (DpSize) o;
                float width = DpSize.getWidth_D9Ej5fM(size.unbox_impl());
                return DpSize.getHeight_D9Ej5fM(size.unbox_impl()) * width;
            case 1:
                return DpSize.getWidth_D9Ej5fM(((DpSize) o).unbox_impl());
            // Returns the argument unchanged after checking its type through the cast.
            case 2:
                return (PassthroughValue) o;
            // Kinds 3 and 4 both return the article's notice value as it is.
            case 3:
                return ((Article) o).getNotice();
            case 4:
                return ((Article) o).getNotice();
            // Gives every article in a search result the result's search context, its zero-based
            // row number and the mode SEARCH, then returns the same Articles. With three articles
            // the row numbers are 0, 1 and 2. A null list or context fails its getClass check
            // before any article changes.
            case 5:
                Articles articles = (Articles) o;
                articles.getClass();
                List<Article> article = articles.getArticle();
                article.getClass();
                String searchCtx = articles.getSearchCtx();
                searchCtx.getClass();

                int articleCount = article.size();
                for (int i = 0; i < articleCount; ++i) {
                    Article articleItem = article.get(i);
                    articleItem.setSearchCtx(searchCtx);
                    articleItem.setRownum(i);
                    articleItem.setMode("SEARCH");
                }

                return articles;
            // Kinds 6 and 7 only cast the argument; 6 yields Unit and 7 returns the state it was
            // given.
            case 6:
                androidx.compose.ui.layout.a0.a scope = (androidx.compose.ui.layout.a0.a) o;
                return Unit.INSTANCE;
            case 7:
                AsyncImagePainter.b state = (AsyncImagePainter.b) o;
                AsyncImagePainter.a painterCompanion = AsyncImagePainter.Companion;
                return state;
            // Only checks that the database is non-null, then yields null.
            case 8:
                ((SupportSQLiteDatabase) o).getClass();
                return null;
            // Kinds 9 to 13 run a compiled statement after a null check. They return a single
            // long, a single string, the update or delete row count as an Integer, the insert row
            // id as a Long, or Unit after a plain execute.
            case 9:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) o;
                AutoClosingRoomOpenHelper.a.a_2 companion = AutoClosingRoomOpenHelper.a.Companion;
                statement.getClass();
                return statement.simpleQueryForLong();
            case 10:
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) o;
                AutoClosingRoomOpenHelper.a.a_2 companion2 = AutoClosingRoomOpenHelper.a.Companion;
                statement2.getClass();
                return statement2.simpleQueryForString();
            case 11:
                SupportSQLiteStatement statement3 = (SupportSQLiteStatement) o;
                AutoClosingRoomOpenHelper.a.a_2 companion3 = AutoClosingRoomOpenHelper.a.Companion;
                statement3.getClass();
                return Integer.valueOf(statement3.executeUpdateDelete());
            case 12:
                SupportSQLiteStatement statement4 = (SupportSQLiteStatement) o;
                AutoClosingRoomOpenHelper.a.a_2 companion4 = AutoClosingRoomOpenHelper.a.Companion;
                statement4.getClass();
                return Long.valueOf(statement4.executeInsert());
            case 13:
                SupportSQLiteStatement statement5 = (SupportSQLiteStatement) o;
                AutoClosingRoomOpenHelper.a.a_2 companion5 = AutoClosingRoomOpenHelper.a.Companion;
                statement5.getClass();
                statement5.execute();
                return Unit.INSTANCE;
            // Kinds 14 and 15 tell the compatibility node that draw-cache reads or its
            // modifier-local consumer need refreshing.
            case 14:
                ((BackwardsCompatNode) o).onDrawCacheReadsChanged$ui_release();
                return Unit.INSTANCE;
            case 15:
                ((BackwardsCompatNode) o).updateModifierLocalConsumer();
                return Unit.INSTANCE;
            // Provides the measured width and a zero offset to the ruler scope.
            case 16:
                RulerScope scope2 = (RulerScope) o;
                // The upper 32 bits of the packed size hold the width
                scope2.provides(LayoutKeys.widthKey, (int) (scope2.getCoordinates().getSize_YbymL2g() >> 32));
                scope2.provides(LayoutKeys.offsetKey, 0.0F);
                return Unit.INSTANCE;
            // Marks the semantics receiver as a dialog.
            case 17:
                SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            // Kinds 18 to 21 accept an event and do nothing beyond the cast.
            case 18:
                EventValue value = (EventValue) o;
                return Unit.INSTANCE;
            case 19:
                EventValue value2 = (EventValue) o;
                return Unit.INSTANCE;
            case 20:
                EventValue value3 = (EventValue) o;
                return Unit.INSTANCE;
            case 21:
                EventValue value4 = (EventValue) o;
                return Unit.INSTANCE;
            // Unboxing throws on null; otherwise the same Long object is returned.
            case 22:
                Long value5 = (Long) o;
                value5.longValue();
                return value5;
            // Kinds 23, 25 and 26 store the boolean as given into their board setting.
            case 23:
                boolean allowPreview = ((Boolean) o).booleanValue();
                BoardSettingFragment.Companion companion6 = BoardSettingFragment.Companion;
                AppSettings.setAllowPreviewSetting(allowPreview);
                return Unit.INSTANCE;
            // Stores the negation, so an argument of true saves false for hiding notices.
            case 24:
                boolean hideNotice = ((Boolean) o).booleanValue();
                BoardSettingFragment.Companion companion7 = BoardSettingFragment.Companion;
                AppSettings.setHideNoticeSetting(!hideNotice);
                return Unit.INSTANCE;
            case 25:
                boolean readRole = ((Boolean) o).booleanValue();
                BoardSettingFragment.Companion companion8 = BoardSettingFragment.Companion;
                AppSettings.setReadRolecodeSetting(readRole);
                return Unit.INSTANCE;
            case 26:
                boolean hideBoard = ((Boolean) o).booleanValue();
                BoardSettingFragment.Companion companion9 = BoardSettingFragment.Companion;
                AppSettings.setHideRecentBoardSetting(hideBoard);
                return Unit.INSTANCE;
            // Draws the node's own content with nothing added around it.
            case 27:
                ((ContentDrawScope) o).drawContent();
                return Unit.INSTANCE;
            // Kind 28 maps a Rect, and every other kind, including values above 28 or below 0,
            // maps a Border.
            case 28:
                return BorderUiState.mapAnimationValue((Rect) o);
            default:
                return BorderUiState.mapBorder((Border) o);
        }
    }
}
