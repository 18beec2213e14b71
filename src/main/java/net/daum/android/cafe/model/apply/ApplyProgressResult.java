/*
 * Response model telling whether applications are in progress and whether a new one is acceptable.
 * toString appends both flags after the base RequestResult text.
 */
package net.daum.android.cafe.model.apply;

import net.daum.android.cafe.model.RequestResult;

public class ApplyProgressResult extends RequestResult {

    private boolean progress;
    private boolean acceptable;

    public boolean isAcceptable() {
        return acceptable;
    }

    public boolean isProgress() {
        return progress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("ApplyProgressResult{");
        builder.append("progress=").append(progress).append(',');
        builder.append("acceptable=").append(acceptable);
        builder.append('}');
        return builder.toString();
    }

}
