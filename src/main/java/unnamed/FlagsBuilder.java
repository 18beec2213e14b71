/*
 * Builder over a FlagsMessage3 held in the inherited instance field. Getters read that message
 * directly. Every mutator calls copyOnWrite before changing it, and new mutators must keep that
 * same order. Every method casts instance to FlagsMessage3, so any other message type throws
 * ClassCastException.
 */
package unnamed;

public final class FlagsBuilder extends GeneratedBuilder implements Flags {
    public FlagsBuilder(GeneratedMessageBase generatedMessage) {
        super(generatedMessage);
    }

    @Override
    public boolean isEnabled() {
        return ((FlagsMessage3) instance).isEnabled();
    }

    public FlagsBuilder setEnabled(boolean value) {
        copyOnWrite();

        ((FlagsMessage3) instance).doSetEnabled(value);
        return this;
    }

    public FlagsBuilder clear() {
        copyOnWrite();

        ((FlagsMessage3) instance).doClear();
        return this;
    }

    @Override
    public boolean isVisible() {
        return ((FlagsMessage3) instance).isVisible();
    }

    @Override
    public boolean isLocked() {
        return ((FlagsMessage3) instance).isLocked();
    }

    @Override
    public int getStyle() {
        return ((FlagsMessage3) instance).getStyle();
    }

    public FlagsBuilder setStyle(int value) {
        copyOnWrite();

        ((FlagsMessage3) instance).doSetStyle(value);
        return this;
    }

    public FlagsBuilder reset() {
        copyOnWrite();

        ((FlagsMessage3) instance).doReset();
        return this;
    }
}
