package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.material3.SheetValue;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.kakao.keditor.plugin.itemspec.opengraph.OpenGraphItem;

import java.util.List;
import java.util.concurrent.CancellationException;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.CommentsSearchResult;
import net.daum.android.cafe.util.AppStateSender;
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticle;

public final class CompletionHandler implements SingleArgFunction {
    public final int lambdaId;

    public CompletionHandler(int i) {
        this.lambdaId = i;
    }

    // Each id selects one of the lambda bodies merged into this class.
    @Override
    public final Object invoke(Object obj) {
        boolean isGreater = false;
        switch (this.lambdaId) {
            case 0:
                List list = (List) obj;
                return androidx.compose.material3.a.BottomAppBarState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            case 1:
                SheetValue sheetValue = (SheetValue) obj;
                return Boolean.TRUE;
            case 2:
                androidx.compose.ui.layout.a0.a placementScope = (androidx.compose.ui.layout.a0.a) obj;
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.layout.a0.a placementScope2 = (androidx.compose.ui.layout.a0.a) obj;
                return Unit.INSTANCE;
            case 4:
                CurrentValueReader currentValueReader = (CurrentValueReader) obj;
                return !((Context) currentValueReader.getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback") ? ScrollBehavior.Companion.getDefaultBringIntoViewSpec$foundation() : BringIntoViewSpecDefaults.defaultSpec;
            case 5:
                SemanticsSetters.setRole_kuIjeqM((ActionHandler) obj, ControlType.Companion.getButton_o7Vup1c());
                return Unit.INSTANCE;
            case 6:
                ((DrawContentScope) obj).drawContent();
                return Unit.INSTANCE;
            case 7:
                Throwable it = (Throwable) obj;
                return Unit.INSTANCE;
            case 8:
                ActionHandler actionHandler = (ActionHandler) obj;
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
                DatabaseConnection it3 = (DatabaseConnection) obj;
                DatabaseStatement statement = it3.prepare("DELETE FROM cafeReadUnreadHistory WHERE autoId NOT IN (SELECT autoId from cafeReadUnreadHistory ORDER BY updateDate DESC LIMIT 10000)");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            case 16:
                JsonConfigBuilder builder = (JsonConfigBuilder) obj;
                builder.setIgnoreUnknownKeys(true);
                builder.setCoerceInputValues(true);
                builder.setLenient(true);
                return Unit.INSTANCE;
            case 17:
                List list2 = (List) obj;
                return StateListFactory.toMutableStateList(list2);
            case 18:
                OpenGraphItem increaseOpenGraphItemHashCallStat = (OpenGraphItem) obj;
                return Unit.INSTANCE;
            case 19:
                List list3 = (List) obj;
                Object companion = ListPagerState.Companion;
                Object obj2 = list3.get(0);
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list3.get(1);
                return new ListPagerState(intValue, ((Float) obj3).floatValue(), new ListLambda(list3, 4));
            case 20:
                List list4 = (List) obj;
                Object companion2 = CarouselState.Companion;
                Object obj4 = list4.get(0);
                int intValue2 = ((Integer) obj4).intValue();
                Object obj5 = list4.get(1);
                return new CarouselState(intValue2, ((Float) obj5).floatValue(), new ListLambda(list4, 5));
            case 21:
                PageKeyMapper selector = (PageKeyMapper) obj;
                return Unit.INSTANCE;
            case 22:
                ActionHandler actionHandler2 = (ActionHandler) obj;
                return Unit.INSTANCE;
            case 23:
                ModifierNode focusTarget = (ModifierNode) obj;
                ((SemanticsHolderNode) focusTarget).releaseSemantics();
                return Boolean.FALSE;
            case 24:
                Comments it4 = (Comments) obj;
                return (Comments) Validation.validate(it4);
            case 25:
                CommentsSearchResult it5 = (CommentsSearchResult) obj;
                return (CommentsSearchResult) Validation.validate(it5);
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
                NoOpLambda noOpLambda = NoOpLambda.INSTANCE;
                return Unit.INSTANCE;
            default:
                HomeAllCafePopularArticle homeAllCafePopularArticle = (HomeAllCafePopularArticle) obj;
                return Unit.INSTANCE;
        }
    }
}
