/*
 * Two public static int fields, license and omsdk_v1; they are not final, so they can be
 * reassigned.
 */
package unnamed;

public abstract class OmsdkResourceIds {

    public static int license = 2131886087;

    public static int omsdk_v1 = 2131886088;
}
