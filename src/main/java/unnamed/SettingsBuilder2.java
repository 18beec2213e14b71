/*
 * Builder over a VideoErrorInfo message: reads forward to the held instance, and each setter calls
 * copyOnWrite before changing the error code, then returns this for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.VideoErrorCode;

public final class SettingsBuilder2 extends GeneratedBuilder implements SignalsProvider2 {
    @Override
    public final boolean isReady4() {
        return ((VideoErrorInfo) this.instance).isReady4();
    }

    @Override
    public final VideoErrorCode getRequestConfig() {
        return ((VideoErrorInfo) this.instance).getRequestConfig();
    }

    public final SettingsBuilder2 setValue(VideoErrorCode errorCode) {
        // Runs before the mutation, so the change goes to the instance as it stands after
        // copyOnWrite.
        copyOnWrite();
        ((VideoErrorInfo) this.instance).setErrorCode(errorCode);
        return this;
    }

    public final SettingsBuilder2 clearValue() {
        copyOnWrite();
        ((VideoErrorInfo) this.instance).clearErrorCode();
        return this;
    }

    public SettingsBuilder2(GeneratedMessageBase messageLite) {
        super(messageLite);
    }
}
