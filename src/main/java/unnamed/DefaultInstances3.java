/*
 * Holds one shared PlatformSupport2 instance, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultInstances3 {
    public static final PlatformSupport2 defaultInstance = new PlatformSupport2();
}
