/*
 * Builder wrapper over a FlagsMessage held in the inherited instance field. Getters delegate
 * straight to that message, while each setter and clear method calls ensureMutable first, then
 * writes, then returns this so calls can be chained.
 */
package unnamed;

public final class ControlWrapper extends GeneratedBuilder implements FlagsMessageOrBuilder
{
    
    @Override
    public final boolean isReady() {
        return ((FlagsMessage)this.instance).isReady();
    }
    
    @Override
    public final boolean isActive() {
        return ((FlagsMessage)this.instance).isActive();
    }
    
    public final ControlWrapper setFlag(final boolean b) {
        this.ensureMutable();
        ((FlagsMessage)this.instance).setFlag(b);
        return this;
    }
    
    public final ControlWrapper clearFlag() {
        this.ensureMutable();
        ((FlagsMessage)this.instance).clearFlag();
        return this;
    }
    
    @Override
    public final boolean isFinished() {
        return ((FlagsMessage)this.instance).isFinished();
    }
    
    @Override
    public final int getState() {
        return ((FlagsMessage)this.instance).getState();
    }
    
    /**
     * The state accessors map onto the message's value field: setState writes with setValue and
     * clearState uses clearValue, while getState reads the message's getState.
     */
    public final ControlWrapper setState(final int n) {
        this.ensureMutable();
        ((FlagsMessage)this.instance).setValue(n);
        return this;
    }
    
    public final ControlWrapper clearState() {
        this.ensureMutable();
        ((FlagsMessage)this.instance).clearValue();
        return this;
    }
    
    public ControlWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
