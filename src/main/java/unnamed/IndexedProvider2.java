/*
 * Supplies values on demand through invoke, and the index fixed at construction selects one branch
 * on every call. Branches create fresh random values (an int, UUID objects and a UUID string),
 * return serializers or singletons, build a repository, fetch an API object, or return Unit or
 * null. Indices 3 to 7 report a missing composition local and then throw. Any index above 28, or
 * any negative one, falls to the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.kakao.kandinsky.bitmap.repository.BitmapRepository;
import com.kakao.kandinsky.core.kdphoto.Blur;

import java.util.UUID;

import kotlin.random.Random;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.advertisement.Advertisement;
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationIconDTO;
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationIconType;
import net.daum.android.cafe.v5.data.model.request.AppHomeMigrationRequestDTO;

// Several merged provider lambdas; the index picks which one runs.
public final class IndexedProvider2 implements Function0 {

    /**
     * Never changes after construction, so an instance runs the same branch on every invoke.
     */
    public final int index;

    public IndexedProvider2(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                int state = RandomIdRegistry.state;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 (Integer.MAX_VALUE) without overflow. Results below 65536 never
                // occur.
                return Random.Default.nextInt(2147418112) + 65536;
            }

            // Returns the string form, unlike indices 8, 10 and 20, which return the UUID object
            // itself.
            case 1: return UUID.randomUUID().toString();

            case 2: return Advertisement.buildSerializer();

            case 3:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalConfiguration");
                // If the helper returns, throw null raises NullPointerException, so indices 3 to 7
                // never yield a value.
                throw null;

            case 4:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalContext");
                throw null;

            case 5:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalImageVectorCache");
                throw null;

            case 6:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalResourceIdCache");
                throw null;

            case 7:
                AndroidCompositionLocals_androidKt.noLocalProvidedFor("LocalView");
                throw null;

            // Each call builds a new UUID, so no two calls share one.
            case 8: return UUID.randomUUID();

            case 9: return "DEFAULT_TEST_TAG";

            case 10: return UUID.randomUUID();

            // Indices 11 to 13 do nothing beyond reading the companion and returning Unit.
            case 11:
                AndroidViewHolder.Companion companion = AndroidViewHolder.Companion;
                return Unit.INSTANCE;

            case 12: {
                AndroidViewHolder.Companion companion2 = AndroidViewHolder.Companion;
                return Unit.INSTANCE;
            }

            case 13: {
                AndroidViewHolder.Companion companion3 = AndroidViewHolder.Companion;
                return Unit.INSTANCE;
            }

            case 14: return DefaultSingleRowTopAppBarOverride.INSTANCE;

            case 15: return DefaultTwoRowsTopAppBarOverride.INSTANCE;

            case 16: return AppHomeMigrationIconDTO.typeSerializer();

            case 17: return AppHomeMigrationIconType.enumSerializer();

            case 18: return AppHomeMigrationRequestDTO.iconsSerializer();

            // Wraps the autofill highlight color in a SolidColor brush, which is built anew on
            // each call.
            case 19: return new SolidColor(ColorDefaults.autofillHighlightColor(), null);

            case 20: return UUID.randomUUID();

            // Indices 21 and 22 supply null, so callers must accept a null result.
            case 21: return null;

            case 22: return null;

            case 23: return BitmapRepository.create();

            case 24: return Blur.matrixValuesSerializer();

            case 25: return Blur.sizeSerializer();

            case 26: return Blur.blurTypeSerializer();

            case 27: return Blur.textureSizeRatioSerializer();

            // Gets the API object from CafeApiProvider on every call.
            case 28: {
                ApiModule.Companion companion4 = ApiModule.Companion;
                return CafeApiProvider.getCafeApi();
            }

            // Any index not listed, negatives included, builds a new RetrofitManager on every call
            // instead of reusing one.
            default: {
                ApiModule.Companion companion5 = ApiModule.Companion;
                return new RetrofitManager();
            }
        }
    }
}
