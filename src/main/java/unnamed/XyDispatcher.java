/*
 * Function0 that calls one of three static XY methods with the stored controller and config,
 * chosen by type: 0 calls e, 1 calls h and any other value calls j. It returns that method's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.adfit.ads.ba.ikDK;
import com.kakao.adfit.banner.XY;

public final class XyDispatcher implements Function0 {
    public final int type;
    public final XY controller;
    public final ikDK config;

    public XyDispatcher(XY controller, ikDK config, int type) {
        this.type = type;
        this.controller = controller;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        ikDK config = this.config;
        XY controller = this.controller;
        switch (i) {
            case 0:
                return XY.e(controller, config);
            case 1:
                return XY.h(controller, config);
            default:
                return XY.j(controller, config);
        }
    }
}
