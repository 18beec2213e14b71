/*
 * Single-method callback that receives a baseline shift as a float.
 */
package unnamed;

public interface BaselineShiftSetter {
   void baselineShift_4Dl_Bck(float shift);
}
