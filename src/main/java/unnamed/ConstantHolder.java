package unnamed;

public abstract class ConstantHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the field makes sure LinkedConstants is initialized.
        int linked = LinkedConstants.VALUE;
    }
}
