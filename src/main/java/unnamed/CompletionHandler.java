/*
 * Folds many small Kotlin callbacks into one Function1 whose lambdaId picks the body that each
 * invoke runs. The bodies rebuild saved UI state from lists, configure JSON parsing, prune a
 * read-history table, validate comment responses and react to errors. The id is fixed at
 * construction. Each body casts the argument to the type it expects, so a call with the wrong type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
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
 * Kinds whose bodies call library internals (foundation's bring-into-view spec and pager state,
 * Compose's semantics node release) or a mangled name Java can't call throw, naming what they need.
 * Kinds that only cast their argument to a library type whose real class is not known keep their
 * result without the cast.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletionHandler<P, R> implements Function1<P, R> {
    // Set once by the creator: 0 to 28 select the named cases, and any other value falls to the
    // default body.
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
        // Only kind 26 sets this.
        boolean isGreater = false;
        switch (this.lambdaId) {
            case 0:
                List list = (List) obj;
                // Rebuilds the bottom app bar state from a saved list of three numbers, passed by
                // position 0, 1 and 2.
                return AppBarKt.BottomAppBarState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            case 1:
                SheetValue sheetValue = (SheetValue) obj;
                // Answers true whatever the sheet value is.
                return Boolean.TRUE;
            case 2:
                // An empty placement block (MinSizeMeasurePolicy).
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 3:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 4:
                throw new IllegalStateException("kind 4: needs Compose foundation's internal BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation");
            case 5:
                throw new IllegalStateException("kind 5: needs Compose ui's SemanticsPropertiesKt.setRole-kuIjeqM and Role.Button, whose mangled inline-class names Java can't call");
            // Draws the content unchanged, with nothing drawn before or after it.
            case 6:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            case 7:
                Throwable it = (Throwable) obj;
                return Unit.INSTANCE;
            case 8:
                SemanticsPropertyReceiver actionHandler = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 9:
                Throwable th = (Throwable) obj;
                // Only a cancellation is reported as a download error, and any other throwable is
                // ignored. The cast to Exception holds because CancellationException is an
                // Exception subclass.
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
                // Creates an empty FrameLayout in the given context.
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
                // Keeps only the 10000 most recently updated rows of the read history by deleting
                // every row whose autoId is not among them; with 10003 rows, the 3 oldest are
                // removed.
                SQLiteStatement statement = it3.prepare("DELETE FROM cafeReadUnreadHistory WHERE autoId NOT IN (SELECT autoId from cafeReadUnreadHistory ORDER BY updateDate DESC LIMIT 10000)");
                // The statement is closed even if step throws.
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            case 16:
                JsonBuilder builder = (JsonBuilder) obj;
                // The resulting parser skips unknown keys, replaces unusable input values with
                // property defaults, and accepts non-strict JSON.
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            case 17:
                List list2 = (List) obj;
                // Copies the saved list into a snapshot-observable mutable list.
                return SnapshotStateKt.toMutableStateList(list2);
            case 18:
                // SpecListLambda's open-graph stat callback: nothing to count.
                return Unit.INSTANCE;
            case 19:
                throw new IllegalStateException("kind 19: needs Compose foundation's internal DefaultPagerState");
            case 20:
                List list4 = (List) obj;
                // The saved list holds an Integer current item at index 0 and a Float offset
                // fraction at index 1. The boxed types must match exactly or the casts fail.
                Object obj4 = list4.get(0);
                int intValue2 = ((Integer) obj4).intValue();
                Object obj5 = list4.get(1);
                // The restored state's item count is the saved list's third value.
                return new CarouselState(intValue2, ((Float) obj5).floatValue(), () -> (Integer) list4.get(2));
            case 21:
                return Unit.INSTANCE;
            case 22:
                SemanticsPropertyReceiver actionHandler2 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 23:
                throw new IllegalStateException("kind 23: needs Compose ui's internal semantics node release (releaseSemantics), which the served Compose 1.7.6 does not expose");
            case 24:
                // Both comment result kinds return the validator's result for the parsed response.
                Comments it4 = (Comments) obj;
                return Validator.validate(it4);
            case 25:
                CommentsSearchResult it5 = (CommentsSearchResult) obj;
                return Validator.validate(it5);
            case 26:
                List nautilusParams = (List) obj;
                int intValue3 = ((Number) nautilusParams.get(0)).intValue();
                // True only when the first value is strictly greater than the second: [5, 3] gives
                // true and [3, 3] gives false.
                if (intValue3 > ((Number) nautilusParams.get(1)).intValue()) {
                    isGreater = true;
                }
                return Boolean.valueOf(isGreater);
            case 27:
                Throwable it6 = (Throwable) obj;
                // Prints the stack trace and swallows the error.
                it6.printStackTrace();
                return Unit.INSTANCE;
            case 28:
                Integer num4 = (Integer) obj;
                return Unit.INSTANCE;
            // Any id outside 0 to 28, negatives included, lands here, and this body only checks
            // the argument's type.
            default:
                HomeAllCafePopularArticle homeAllCafePopularArticle = (HomeAllCafePopularArticle) obj;
                return Unit.INSTANCE;
        }
    }
}
