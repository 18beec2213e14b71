/*
 * Stateless accessors for a view configuration's scaled horizontal and vertical scroll factors.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewScrollFactors
{
    /**
     * One shared instance suffices because the class holds no state.
     */
    public static final ViewScrollFactors INSTANCE = new ViewScrollFactors();

    public final float   getHorizontalScrollFactor(ViewConfiguration vc)
    { return vc.getScaledHorizontalScrollFactor(); }

    public final float   getVerticalScrollFactor(ViewConfiguration vc)
    { return vc.getScaledVerticalScrollFactor(); }
}
