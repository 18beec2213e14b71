/*
 * Checks a decoded API result and either returns it unchanged or throws. For
 * BasicInfoRequestResult and RequestResult values, an exception code raises NestedCafeException
 * first, and a result that is not OK throws the object's own getException(). Any other type, and
 * null, passes straight through.
 */
package net.daum.android.cafe.external.retrofit;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.BasicInfoRequestResult;
import net.daum.android.cafe.model.RequestResult;

public class Validator {
    public static <T> T validate(T t) {
        if(t instanceof BasicInfoRequestResult) {
            BasicInfoRequestResult basicInfoRequestResult = (BasicInfoRequestResult)t;

            if (basicInfoRequestResult.hasExceptionCode()) {
                throw new NestedCafeException(basicInfoRequestResult);
            }

            if(!basicInfoRequestResult.isResultOk()) {
                throw basicInfoRequestResult.getException();
            }
        }

        if(t instanceof RequestResult) {
            RequestResult requestResult = (RequestResult)t;

            if (requestResult.hasExceptionCode()) {
                throw new NestedCafeException(requestResult);
            }

            if(!requestResult.isResultOk()) {
                throw requestResult.getException();
            }
        }

        return t;
    }
}
