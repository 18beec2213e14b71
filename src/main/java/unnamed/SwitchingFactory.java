/*
 * Returns a different value depending on the kind fixed at construction, so one class can serve as
 * many different no-argument functions. Kinds 5 to 19 and the default branch return results of
 * model classes' child-serializer and init helpers. The other kinds return fixed defaults, null,
 * boxed zero floats, a new job, a map adapter or new filter options, and one kind always throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kandinsky.core.kdphoto.Signature;
import com.kakao.kandinsky.signature.ui.SavedSignatureBottomSheetKt;

import kotlinx.serialization.SerializationException;

import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.model.popular.SelectAd;
import net.daum.android.cafe.v5.data.model.SearchNameResultDTO;
import net.daum.android.cafe.v5.data.model.SearchPostResultDTO;
import net.daum.android.cafe.v5.data.model.SearchedNameDTO;
import net.daum.android.cafe.v5.data.model.SearchedPostDTO;
import net.daum.android.cafe.v5.data.model.request.SearchNameSortTypeDTO;
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO;
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO;
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO;

public final class SwitchingFactory implements Function0 {
    /**
     * Chooses the branch taken in invoke; any value outside 0 to 28 reaches the default case.
     */
    public final int kind;

    public SwitchingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return DefaultProviders.create();
            case 1:
                return new OptionalValueHolder(null, 1, null);
            case 2:
                // Kinds 2, 20, 21 and 22 all return null.
                return null;
            case 3:
                return SavedSignatureBottomSheetKt.defaultValue();
            case 4: {
                int index = IndexHolder.index;
                return EmptyState.INSTANCE;
            }
            case 5:
                return SearchHistory._childSerializers$_anonymous_();
            case 6:
                return SearchNameResultDTO._childSerializers$_anonymous_();
            case 7:
                return SearchNameSortTypeDTO._init_$lambda$0();
            case 8:
                return SearchPostResultDTO._childSerializers$_anonymous_();
            case 9:
                return SearchPostResultTypeDTO._init_$lambda$0();
            case 10:
                return SearchPostSortTypeDTO._init_$lambda$0();
            case 11:
                return SearchTargetDTO._init_$lambda$0();
            case 12:
                return SearchedNameDTO.CafeName._childSerializers$_anonymous_();
            case 13:
                return SearchedNameDTO.TableName._childSerializers$_anonymous_$0();
            case 14:
                return SearchedNameDTO.TableName._childSerializers$_anonymous_();
            case 15:
                return SearchedPostDTO.CafeArticle._childSerializers$_anonymous_();
            case 16:
                return SearchedPostDTO.CafeArticle._childSerializers$_anonymous_$0();
            case 17:
                return SearchedPostDTO.TablePost._childSerializers$_anonymous_();
            case 18:
                return SearchedPostDTO.TablePost._childSerializers$_anonymous_$0();
            case 19:
                return SelectAd._childSerializers$_anonymous_();
            case 20:
            case 21:
            case 22:
                return null;
            case 23:
                // Kinds 23 and 24 both return 0.0F boxed as a Float.
                return 0.0F;
            case 24:
                return 0.0F;
            case 25:
                // Kind 25 never yields a value; every invoke with it throws
                // SerializationException.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 26: {
                KeyValueMap.Companion companion = KeyValueMap.Companion;
                // Pairs a string serializer for keys with an element serializer for values; a new
                // adapter is made on each call.
                return new MapBuilderAdapter(StringSerializer.INSTANCE, ElementSerializer.INSTANCE);
            }
            case 27:
                // Each call with kind 27 creates a new job.
                return JobBuilders.Job$default(null, 1, null);
            case 28:
                // Creates new filter options on every call, with null for all five leading
                // arguments.
                return new FilterOptions(null, null, null, null, null, 31, null);
            default:
                // Any kind not matched above, including negative values and values of 29 or more,
                // reaches this branch.
                return Signature._childSerializers$_anonymous_();
        }
    }
}
