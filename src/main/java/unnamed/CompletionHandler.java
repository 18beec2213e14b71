package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;


import java.util.List;
import java.util.concurrent.CancellationException;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.CommentsSearchResult;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticle;

/*
 * Kinds whose bodies call library internals (material3's BottomAppBarState saver, foundation's
 * bring-into-view spec, Compose semantics/pager/carousel internals, Compose's semantics node
 * release) throw: those types exist in no served library and only the libraries built them.
 * Kinds that only cast their argument to an obfuscated library type and return Unit keep their
 * result without the cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletionHandler<P, R> implements Function1<P, R> {
    public final int lambdaId;

    public CompletionHandler(int i) {
        this.lambdaId = i;
    }

    // Generic so that a Kotlin caller can pass it where a typed function is expected (a placement
    // block, a saver...); the result is cast to what the caller expects.
    @Override
    public final R invoke(P obj) {
        return (R) dispatch(obj);
    }

    // Each id selects one of the lambda bodies merged into this class.
    private Object dispatch(Object obj) {
        boolean isGreater = false;
        switch (this.lambdaId) {
            case 0:
                // material3's BottomAppBarState saver is internal to it.
                throw new IllegalStateException("kind 0: Compose material3's own lambda, not used by this app");
            case 1:
                SheetValue sheetValue = (SheetValue) obj;
                return Boolean.TRUE;
            case 2:
                // An empty placement block (MinSizeMeasurePolicy).
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // foundation's default bring-into-view spec is internal to it.
                throw new IllegalStateException("kind 4: Compose foundation's own lambda, not used by this app");
            case 5:
                // Compose semantics' own lambda (its setter types exist nowhere here).
                throw new IllegalStateException("kind 5: Compose's own lambda, not used by this app");
            case 6:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            case 7:
                Throwable it = (Throwable) obj;
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                Throwable th = (Throwable) obj;
                if (th instanceof CancellationException) {
                    AppStateSender.sendDownloadError((Exception) th, "cancelDownload");
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                Integer num = (Integer) obj;
                return Unit.INSTANCE;
            case 11:
                Context it2 = (Context) obj;
                return new FrameLayout(it2);
            case 12:
                return Unit.INSTANCE;
            case 13:
                Integer num2 = (Integer) obj;
                return Unit.INSTANCE;
            case 14:
                Integer num3 = (Integer) obj;
                return Unit.INSTANCE;
            case 15:
                SQLiteConnection it3 = (SQLiteConnection) obj;
                SQLiteStatement statement = it3.prepare("DELETE FROM cafeReadUnreadHistory WHERE autoId NOT IN (SELECT autoId from cafeReadUnreadHistory ORDER BY updateDate DESC LIMIT 10000)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            case 16:
                JsonBuilder builder = (JsonBuilder) obj;
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            case 17:
                List list2 = (List) obj;
                return SnapshotStateKt.toMutableStateList(list2);
            case 18:
                // SpecListLambda's open-graph stat callback: nothing to count.
                return Unit.INSTANCE;
            case 19:
                // Compose foundation's pager state saver (its DefaultPagerState is internal).
                throw new IllegalStateException("kind 19: Compose foundation's own lambda, not used by this app");
            case 20:
                // material3's carousel state saver (ListLambda, its item-count lambda, exists nowhere).
                throw new IllegalStateException("kind 20: Compose material3's own lambda, not used by this app");
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Compose ui's own lambda (node semantics release is internal); only the library
                // copy SemanticsPropertiesNode builds it.
                throw new IllegalStateException("kind 23: Compose ui's own lambda, not used by this app");
            case 24:
                Comments it4 = (Comments) obj;
                return (Comments) Validator.validate(it4);
            case 25:
                CommentsSearchResult it5 = (CommentsSearchResult) obj;
                return (CommentsSearchResult) Validator.validate(it5);
            case 26:
                List nautilusParams = (List) obj;
                int intValue3 = ((Number) nautilusParams.get(0)).intValue();
                if (intValue3 > ((Number) nautilusParams.get(1)).intValue()) {
                    isGreater = true;
                }
                return Boolean.valueOf(isGreater);
            case 27:
                Throwable it6 = (Throwable) obj;
                it6.printStackTrace();
                return Unit.INSTANCE;
            case 28:
                Integer num4 = (Integer) obj;
                return Unit.INSTANCE;
            default:
                HomeAllCafePopularArticle homeAllCafePopularArticle = (HomeAllCafePopularArticle) obj;
                return Unit.INSTANCE;
        }
    }
}
