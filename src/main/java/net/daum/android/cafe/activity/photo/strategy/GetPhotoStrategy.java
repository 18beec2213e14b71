/*
 * Contract for one photo or video flow: start() launches it, and onActivityResult receives the
 * launched activity's result, which ends in a Callback report.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.content.Intent;

import java.util.List;

public interface GetPhotoStrategy {
    void start();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    public static interface Callback {
        void onSuccess(List<String> resultList);

        void onSinglePickSuccess(Intent intent);

        void onFailed();
        void onFailed(int resultCode);
    }

}
