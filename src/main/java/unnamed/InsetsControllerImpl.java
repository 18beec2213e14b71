/*
 * Implements an insets builder by forwarding each setter to platformBuilder. Before forwarding,
 * InsetsTypeMapper converts the compat type mask and toPlatformInsets converts the insets. One
 * constructor starts from existing WindowInsetsCompat and the other from no insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class InsetsControllerImpl extends InsetsBuilderBase {
        public InsetsControllerImpl(WindowInsetsCompat insets) {
            super(insets);
        }

        public InsetsControllerImpl() {
        }

        @Override
        public void setInsets(int type, CompatInsets insets) {
            InsetsBuilderCalls.setInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
        }

        @Override
        public void setAnimatedInsets(int type, CompatInsets insets) {
            InsetsBuilderCalls.setAnimatedInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
        }

        @Override
        public void setVisible(int types, boolean visible) {
            InsetsBuilderCalls.setVisible(this.platformBuilder, InsetsTypeMapper.toPlatformType(types), visible);
        }
}
