package unnamed;

import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.apply.ApplyDetailResult;
import net.daum.android.cafe.model.apply.ApplyFormResult;
import net.daum.android.cafe.model.apply.ApplyListResult;
import net.daum.android.cafe.model.apply.ApplyProgressResult;
import net.daum.android.cafe.model.apply.ApplyWriteResult;
import net.daum.android.cafe.model.cafesearch.SuggestResult;
import net.daum.android.cafe.model.write.WritableBoardListResult;

public final class ResultValidator implements Transform2 {
    public final int caseId;

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return (ApplyDetailResult) Validation.validate((ApplyDetailResult) obj);
            case 1:
                return (RequestResult) Validation.validate((RequestResult) obj);
            case 2:
                return (ApplyListResult) Validation.validate((ApplyListResult) obj);
            case 3:
                return (ApplyProgressResult) Validation.validate((ApplyProgressResult) obj);
            case 4:
                return (ApplyFormResult) Validation.validate((ApplyFormResult) obj);
            case 5:
                return (ApplyWriteResult) Validation.validate((ApplyWriteResult) obj);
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
                obj.getClass();
                return Validation.validate(obj);
            default:
                return (SuggestResult) Validation.validate((SuggestResult) obj);
        }
    }

    public ResultValidator(int i) {
        this.caseId = i;
    }

    public ResultValidator(ValidationSource validationSource) {
        this.caseId = 9;
    }
}
