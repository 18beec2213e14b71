/*
 * RxJava mapping function whose case id picks the handling of a network result. Most cases cast
 * the value to one result type and pass it to Validator.validate; case 6 only casts, cases 7 and 8
 * trim folder names on Articles and return the same object, and case 9 validates any non-null
 * object.
 */
package unnamed;

import io.reactivex.functions.Function;

import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyDetailResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyFormResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyListResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyProgressResult;
import net.daum.android.cafe.activity.cafe.apply.model.ApplyWriteResult;
import net.daum.android.cafe.model.cafesearch.SuggestResult;
import net.daum.android.cafe.model.write.WritableBoardListResult;

public final class ResultValidator implements Function<Object, Object> {
    /**
     * Values 0 to 9 select a case; any other value, including negatives, falls to the
     * SuggestResult validation.
     */
    public final int caseId;

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // A value of another type throws ClassCastException at the cast.
                return Validator.validate((ApplyDetailResult) obj);
            case 1:
                return Validator.validate((RequestResult) obj);
            case 2:
                return Validator.validate((ApplyListResult) obj);
            case 3:
                return Validator.validate((ApplyProgressResult) obj);
            case 4:
                return Validator.validate((ApplyFormResult) obj);
            case 5:
                return Validator.validate((ApplyWriteResult) obj);
            case 6:
                return (WritableBoardListResult) obj;
            case 7:
                Articles result = (Articles) obj;
                result.trimFolderNames();
                return result;
            case 8:
                Articles result2 = (Articles) obj;
                result2.trimFolderNames();
                return result2;
            case 9:
                // getClass() throws on a null input before validation.
                obj.getClass();
                return Validator.validate(obj);
            default:
                return Validator.validate((SuggestResult) obj);
        }
    }

    public ResultValidator(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The argument is ignored; this constructor always selects case 9.
     */
    public ResultValidator(Object validationSource) {
        this.caseId = 9;
    }
}
