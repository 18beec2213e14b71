/*
 * Request result with two flags, progress and acceptable. The values are read through getters, and
 * toString appends them after the RequestResult text.
 */
package net.daum.android.cafe.activity.cafe.apply.model;

import net.daum.android.cafe.model.RequestResult;

@SuppressWarnings("unused")
public class ApplyProgressResult extends RequestResult {
    private boolean progress;
    private boolean acceptable;

    public boolean isProgress() {
        return progress;
    }

    public boolean isAcceptable() {
        return acceptable;
    }

    @Override
    public String toString() {
        return super.toString() + "ApplyProgressResult{" +
                "progress=" + progress +
                ",acceptable=" + acceptable +
                "}";
    }
}
