/*
 * Handles the server's content check for an uploaded image and ends the upload with complete or
 * fail; caseIndex picks the role. Case 0 reads a PublishCheck. If the check is not ok and has
 * recheck settings, it polls the recheck endpoint on the calling thread, sleeping between tries,
 * and passes the verdict to a case 2 instance. Every other answer completes the upload. Case 1
 * completes after a failed check call. Case 2 completes on true and fails on false.
 * InterruptedException from sleep and IOException from execute are rethrown unchecked.
 */
package unnamed;

import retrofit2.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.model.uploader.Check;
import net.daum.android.cafe.model.uploader.PublishCheck;
import net.daum.android.cafe.model.uploader.Recheck;
import net.daum.android.cafe.uploader.UploadErrorCodes;
import net.daum.android.cafe.v5.data.model.Tenth2UploadResultDTO;

public final class UploadCheckCallback implements Function1 {
    public final int caseIndex;
    public final ImageUploadTask uploader;
    public final Tenth2UploadResultDTO dto;

    public UploadCheckCallback(ImageUploadTask imageUploadTask, Tenth2UploadResultDTO tenth2UploadResultDTO, int i) {
        this.caseIndex = i;
        this.uploader = imageUploadTask;
        this.dto = tenth2UploadResultDTO;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.caseIndex;
            Tenth2UploadResultDTO tenth2UploadResultDTO = this.dto;
            ImageUploadTask uploader = this.uploader;
            switch (i) {
                case 0:
                    PublishCheck publishCheck = (PublishCheck) obj;
                    if (publishCheck.isResultOk()) {
                        // A cancel stops all work here, and neither complete nor fail is called.
                        if (uploader.isCanceled) {
                            return Unit.INSTANCE;
                        }
                        Check check = publishCheck.getCheck();
                        // A missing check gives a null result, which is not "ok", but the recheck
                        // branch then finds no settings and completes the upload.
                        if (!Intrinsics.areEqual(check != null ? check.getResult() : null, "ok")) {
                            Check check2 = publishCheck.getCheck();
                            Recheck recheck;
                            if (check2 != null && (recheck = check2.getRecheck()) != null) {
                                // The recheck settings live on the uploader, and the counter
                                // restarts at 0, so at most count polls run. For example, count 3
                                // with interval 1000 means up to three requests, each after a 1000
                                // ms sleep. A count of 0 skips the loop, and the image is accepted
                                // below.
                                uploader.recheckCount = recheck.getCount();
                                uploader.recheckInterval = recheck.getInterval();
                                uploader.recheckAttempt = 0;
                                String str = uploader.requestId;
                                long key = recheck.getKey();
                                // Case 2 instance that turns a poll verdict into complete or fail.
                                UploadCheckCallback uploadCheckCallback = new UploadCheckCallback(uploader, tenth2UploadResultDTO, 2);
                                // Stays empty if no poll gives a usable answer; then the image
                                // is accepted after the loop.
                                String str2 = "";
                                // Poll the server until it reports "ok" or "fail", or the attempts run out.
                                while (uploader.recheckAttempt++ < uploader.recheckCount) {
                                    // The sleep comes before every request, including the first,
                                    // so the first poll is sent one interval after the initial
                                    // check.
                                    Thread.sleep(uploader.recheckInterval);
                                    // This is a blocking call on the current thread; an
                                    // IOException leaves the loop and reaches the rethrow below.
                                    Response<PublishCheck> execute = uploader.uploadService.recheck(str, key).execute();
                                    // An unsuccessful response, or a body lacking an ok result and
                                    // a check, just uses up one attempt.
                                    if (execute.isSuccessful()) {
                                        Object body = execute.body();
                                        body.getClass();
                                        PublishCheck recheckResult = (PublishCheck) body;
                                        if (recheckResult.isResultOk() && recheckResult.getCheck() != null) {
                                            if (uploader.isCanceled) {
                                                return Unit.INSTANCE;
                                            }
                                            Object body2 = execute.body();
                                            body2.getClass();
                                            Check check3 = ((PublishCheck) body2).getCheck();
                                            check3.getClass();
                                            str2 = check3.getResult();
                                            if (Intrinsics.areEqual(str2, "ok")) {
                                                uploadCheckCallback.invoke(Boolean.TRUE);
                                                // Setting the counter to the count ends the loop
                                                // after this pass. A str2 of "ok" also fails the
                                                // test after the loop, so the verdict is delivered
                                                // once.
                                                uploader.recheckAttempt = uploader.recheckCount;
                                                continue;
                                            }
                                            if (Intrinsics.areEqual(str2, "fail")) {
                                                uploadCheckCallback.invoke(Boolean.FALSE);
                                                // The loop stops in the same way for "fail". Any
                                                // other answer, such as "checking", keeps polling.
                                                uploader.recheckAttempt = uploader.recheckCount;
                                            }
                                        }
                                    }
                                }
                                // If the last answer was still "checking", or no usable answer came,
                                // when attempts ran out, the image is accepted.
                                if ((Intrinsics.areEqual(str2, "checking") || str2.isEmpty()) && uploader.recheckAttempt >= uploader.recheckCount) {
                                    uploadCheckCallback.invoke(Boolean.TRUE);
                                }
                            } else {
                                uploader.complete(tenth2UploadResultDTO);
                            }
                        } else {
                            uploader.complete(tenth2UploadResultDTO);
                        }
                    } else {
                        uploader.complete(tenth2UploadResultDTO);
                    }
                    return Unit.INSTANCE;
                case 1:
                    Throwable throwable = (Throwable) obj;
                    // A failed check request does not hold the upload back; the upload is
                    // completed.
                    uploader.complete(tenth2UploadResultDTO);
                    return Unit.INSTANCE;
                default:
                    if ((Boolean) obj) {
                        uploader.complete(tenth2UploadResultDTO);
                    } else {
                        // A false verdict fails the upload with the illegal-image code and the
                        // original image URL.
                        uploader.fail(UploadErrorCodes.UPLOAD_FAIL_IMAGE_IS_ILLEGAL, tenth2UploadResultDTO.getUrl().getOriginal());
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws the given throwable unchanged while the compiler treats it as unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
