/*
 * Maps a Status to an Exception by passing it to ApiExceptionUtil.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    public final Exception getException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
