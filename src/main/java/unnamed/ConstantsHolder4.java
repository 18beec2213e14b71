package unnamed;

public abstract class ConstantsHolder4 {
    public static final int ZERO;

    static {
        // ZERO is assigned before BaseConstants is read, so it does not depend on that read.
        ZERO = 0;
        // Reading the value makes sure BaseConstants is initialized.
        int value = BaseConstants.VALUE;
    }
}
