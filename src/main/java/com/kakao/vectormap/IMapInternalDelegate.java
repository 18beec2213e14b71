/*
 * Declares lifecycle notifications for initialization, errors and destruction, plus context
 * access.
 */
package com.kakao.vectormap;

import android.content.Context;

interface IMapInternalDelegate {
    void notifyInitialize();
    void notifyError(String message);
    void notifyDestroy();

    Context getContext();
}
