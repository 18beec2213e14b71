/*
 * Mutable holder of five boolean flags, all false until set, with setters that return the same
 * instance so calls can be chained.
 */
package unnamed;

public final class FlagsBuilder3 {

    public boolean flagA;

    public boolean flagB;

    public boolean flagC;

    public boolean flagD;

    public boolean flagE;

    /**
     * Each setter writes one field and returns this, e.g. setFlagA(true).setFlagB(false).
     */
    public final FlagsBuilder3 setFlagA(boolean value) {
        this.flagA = value;
        return this;
    }

    public final FlagsBuilder3 setFlagB(boolean value) {
        this.flagB = value;
        return this;
    }

    public final FlagsBuilder3 setFlagC(boolean value) {
        this.flagC = value;
        return this;
    }

    public final FlagsBuilder3 setFlagD(boolean value) {
        this.flagD = value;
        return this;
    }

    public final FlagsBuilder3 markFlagE(boolean value) {
        this.flagE = true;
        return this;
    }

}
