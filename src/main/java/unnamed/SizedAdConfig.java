/*
 * Extends the sized configuration with an options object.
 */
package unnamed;

public class SizedAdConfig extends com.naver.gfpsdk.internal.w {
    public final com.naver.gfpsdk.internal.f5 adOptions;

    public SizedAdConfig(float width, float height, int i, boolean flag, com.naver.gfpsdk.internal.f5 adOptions) {
        // Width, height, the int and the flag are forwarded unchanged. The superclass's final
        // argument is always null.
        super(width, height, i, flag, null);
        this.adOptions = adOptions;
    }

    public final com.naver.gfpsdk.internal.f5 getAdOptions() {
        return this.adOptions;
    }
}
