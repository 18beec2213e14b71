/*
 * Adapts an Integer progress value into a call of UploadFileFlows$uploadImage$1.reportProgress
 * with the stored function.
 */
package net.daum.android.cafe.v5.domain.usecase.upload;

import kotlin.jvm.functions.Function1;

public final class UploadImageAction implements Function1 {
    public final Function1 uploadFunction;

    public UploadImageAction(Function1 function1) {
        this.uploadFunction = function1;
    }

    @Override // Function1
    public final Object invoke(Object progress) {
        // A non-Integer argument throws ClassCastException.
        return UploadFileFlows$uploadImage$1.reportProgress((Integer) progress, this.uploadFunction);
    }
}
