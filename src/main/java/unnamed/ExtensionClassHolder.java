/*
 * Looks up the protobuf Extension class once at class initialisation, and stores null when that
 * class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionClassHolder {
    public static final Class EXTENSION_CLASS;

    static {
        Class extensionClass;
        try {
            extensionClass = Class.forName("androidx.datastore.preferences.protobuf.Extension");
        }
        catch(ClassNotFoundException e) {
            // A missing class is tolerated, so users of EXTENSION_CLASS must check it for null.
            extensionClass = null;
        }

        EXTENSION_CLASS = extensionClass;
    }
}
