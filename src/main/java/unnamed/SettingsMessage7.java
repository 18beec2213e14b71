/*
 * Generated-style message with an int index, two ier parts and a boolean enabled flag, each
 * tracked by a bit in presenceBits. Loading the class registers a default instance, which also
 * serves newBuilder, the default, builder and parser answers from m, and the fallback for unset
 * parts. Setters store a value and mark it present; the has methods read those marks, while the
 * getters return the stored value or a default.
 */
package unnamed;

public final class SettingsMessage7 extends fkk implements hnk {
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    /**
     * Built lazily by m and shared by every caller.
     */
    private static volatile snk PARSER = null;
    private boolean enabled;
    private ier firstPart;
    private int index;
    /**
     * Bit 1 is index, 2 is firstPart, 4 is secondPart and 8 is enabled.
     */
    private int presenceBits;
    private ier secondPart;

    static {
        SettingsMessage7 settingsMessage = new SettingsMessage7();
        DEFAULT_INSTANCE = settingsMessage;
        // Registers the default instance with the base class as soon as the class is loaded.
        fkk.i(SettingsMessage7.class, settingsMessage);
    }

    public static gkq newBuilder() {
        return (gkq) DEFAULT_INSTANCE.f();
    }

    // Answers the protobuf runtime's per-message requests, selected by index.
    @Override
    public final Object m(int i) {
        // i is shifted to zero-based. Requests 1, 3, 4, 5, 6 and 7 answer, in turn, the
        // initialized flag 1, the aok message info, a new instance, a new builder, the default
        // instance and the shared parser. Request 2 and any other value reach throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i2 == 6) {
                        snk runtime = PARSER;
                        // Double-checked locking: the volatile read lets the unlocked path see a
                        // fully built parser, and the recheck under the class lock keeps it to one
                        // instance.
                        if (runtime == null) {
                            synchronized (SettingsMessage7.class) {
                                runtime = PARSER;
                                if (runtime == null) {
                                    zjk parser = new zjk(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                    runtime = parser;
                                }
                            }
                        }
                        return runtime;
                    }
                    throw null;
                }
                return new gkq(DEFAULT_INSTANCE);
            }
            return new SettingsMessage7();
        }
        return new aok(DEFAULT_INSTANCE, "",new Object[]{"", "", "", "", ""});
    }

    public final void setIndex(int value) {
        this.presenceBits |= 1;
        this.index = value;
    }

    public final void setFirstPart(ier value) {
        // rejects null
        value.getClass();
        this.firstPart = value;
        this.presenceBits |= 2;
    }

    /**
     * Unlike setFirstPart, this stores null as given; getSecondPart then returns ier.zzk() while
     * hasSecondPart reports true.
     */
    public final void setSecondPart(ier value) {
        this.secondPart = value;
        this.presenceBits |= 4;
    }

    public final void setEnabled(boolean value) {
        this.presenceBits |= 8;
        this.enabled = value;
    }

    public final boolean hasIndex() {
        return (this.presenceBits & 1) != 0;
    }

    /**
     * Returns 0 when index was never set; hasIndex tells that apart from an explicit 0.
     */
    public final int getIndex() {
        return this.index;
    }

    public final ier getFirstPart() {
        ier value = this.firstPart;
        if (value != null) {
            return value;
        }
        // An unset part reads as ier.zzk() rather than null.
        return ier.zzk();
    }

    public final boolean hasSecondPart() {
        return (this.presenceBits & 4) != 0;
    }

    public final ier getSecondPart() {
        ier value = this.secondPart;
        if (value != null) {
            return value;
        }
        return ier.zzk();
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 8) != 0;
    }

    /**
     * Presence is separate from the value: after setEnabled(false), hasEnabled is true while this
     * returns false.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }
}
