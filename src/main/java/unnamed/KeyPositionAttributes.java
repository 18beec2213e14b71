/*
 * Builds once, at class load, a shared SparseIntArray mapping each KeyPosition styleable attribute
 * id to an integer code from 1 to 12.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyPositionAttributes {
  public static final SparseIntArray attributeMap = new SparseIntArray();

  static {
    attributeMap.append(Styleable.KeyPosition_motionTarget, 1);
    attributeMap.append(Styleable.KeyPosition_framePosition, 2);
    attributeMap.append(Styleable.KeyPosition_transitionEasing, 3);
    attributeMap.append(Styleable.KeyPosition_curveFit, 4);
    attributeMap.append(Styleable.KeyPosition_drawPath, 5);
    attributeMap.append(Styleable.KeyPosition_percentX, 6);
    attributeMap.append(Styleable.KeyPosition_percentY, 7);
    // Codes need not follow line order: keyPositionType takes 9 before sizePercent takes 8, and
    // append still keeps the keys sorted.
    attributeMap.append(Styleable.KeyPosition_keyPositionType, 9);
    attributeMap.append(Styleable.KeyPosition_sizePercent, 8);
    attributeMap.append(Styleable.KeyPosition_percentWidth, 11);
    attributeMap.append(Styleable.KeyPosition_percentHeight, 12);
    attributeMap.append(Styleable.KeyPosition_pathMotionArc, 10);
  }
}
