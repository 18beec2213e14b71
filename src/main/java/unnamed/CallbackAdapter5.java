/*
 * Wraps one Function1 and adapts it to several callback interfaces, with an int kind fixed at
 * construction. Every interface method forwards its argument to the function. Alignment positions
 * and double transforms unbox the function's result as a Number. Activity results pass an
 * ArticleInfo extra, native ads pass the loaded ad, and failures pass the exception. Only
 * onFailure takes a different path by kind; the other switches run the same code in every branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.android.gms.ads.nativead.NativeAd;

import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase;
import net.daum.android.cafe.model.ArticleInfo;

public final class CallbackAdapter5 implements AlignmentLineCalculator, androidx.activity.result.ActivityResultCallback, NativeAdLoadedListener, FailureListener, DoubleTransform {
    /**
     * Branch selector: in onFailure, 3 invokes the function directly and any other value goes
     * through com.naver.gfpsdk.internal.z4.c.a.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter5(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final int calculateAlignmentLinePosition(Measurable measurable) {
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                // The function must return a Number, or the cast throws ClassCastException.
                return ((Number) function1.invoke(measurable)).intValue();
            default:
                return ((Number) function1.invoke(measurable)).intValue();
        }
    }

    @Override
    public final double invoke(double d) {
        Function1 function1 = this.callback;
        switch (kind) {
            case 4: {
                Rgb.Companion companion = Rgb.Companion;
                // The double is boxed for the function and the result unboxed; e.g. a function
                // returning the float 0.5f yields 0.5.
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
            }
            case 5: {
                Rgb.Companion companion = Rgb.Companion;
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
            }
            case 6: {
                Rgb.Companion companion = Rgb.Companion;
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
            }
            default: {
                Rgb.Companion companion = Rgb.Companion;
                return ((Number) function1.invoke(Double.valueOf(d))).doubleValue();
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
        activityResult.getClass();
        // -1 is Activity.RESULT_OK, so any other result code, such as a cancel (0), is ignored.
        if (resultCode != -1) {
            return;
        }
        Intent data = activityResult.getData();
        // The "return_article_info" extra is read as an ArticleInfo; when the intent or the extra
        // is missing, the callback is not invoked.
        ArticleInfo articleInfo = (ArticleInfo) (data != null ? IntentExtensions.getSerializableExtraCompat(data, "return_article_info", ArticleInfo.class) : null);
        if (articleInfo != null) {
            this.callback.invoke(articleInfo);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 3:
                // getClass throws NullPointerException on a null exception before the function
                // runs.
                exc.getClass();
                function1.invoke(exc);
                return;
            default:
                com.naver.gfpsdk.internal.z4.c.a(function1, exc);
                return;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        LoadGoogleAdManagerPopularAdUseCase.Companion companion = LoadGoogleAdManagerPopularAdUseCase.Companion;
        // getClass throws NullPointerException on a null ad, so the callback never receives null.
        nativeAd.getClass();
        this.callback.invoke(nativeAd);
    }
}
