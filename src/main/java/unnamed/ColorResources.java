/*
 * Holds one color resource id as a mutable static int.
 */
package unnamed;

public abstract class ColorResources {
    public static int naver__ads__semitransparent = 2131101138;
}
