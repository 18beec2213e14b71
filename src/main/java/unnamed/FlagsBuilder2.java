/*
 * Wraps a FlagsMessage4 held in the inherited message field. Queries read that message straight
 * through. Each setter and clearer first calls ensureMutable, then changes the message and returns
 * this so calls can be chained.
 */
package unnamed;

public final class FlagsBuilder2
extends BaseBuilder
implements ValueTypeInfo
{
    @Override
    public boolean isPrimitive() {
        // The cast assumes the base message is a FlagsMessage4; with any other type every accessor
        // here throws ClassCastException.
        return ((FlagsMessage4)this.message).isPrimitive();
    }

    @Override
    public boolean isNullable() {
        return ((FlagsMessage4)this.message).isNullable();
    }

    public FlagsBuilder2 setOpen(boolean bl) {
        // Every setter and clearer here calls ensureMutable before writing, so new mutators should
        // keep that order.
        this.ensureMutable();
        ((FlagsMessage4)this.message).setOpen(bl);
        return this;
    }

    public FlagsBuilder2 clearOpen() {
        this.ensureMutable();
        ((FlagsMessage4)this.message).clearOpen();
        return this;
    }

    @Override
    public boolean isEmpty() {
        return ((FlagsMessage4)this.message).isEmpty();
    }

    @Override
    public boolean isConstant() {
        return ((FlagsMessage4)this.message).isConstant();
    }

    public FlagsBuilder2 setLoaded(boolean bl) {
        this.ensureMutable();
        ((FlagsMessage4)this.message).setLoaded(bl);
        return this;
    }

    public FlagsBuilder2 clearLoaded() {
        this.ensureMutable();
        ((FlagsMessage4)this.message).clearLoaded();
        return this;
    }

    @Override
    public boolean isDefined() {
        return ((FlagsMessage4)this.message).isDefined();
    }

    @Override
    public int getLength() {
        return ((FlagsMessage4)this.message).getLength();
    }

    public FlagsBuilder2 setPriority(int n) {
        this.ensureMutable();
        ((FlagsMessage4)this.message).setPriority(n);
        return this;
    }

    public FlagsBuilder2 clearPriority() {
        this.ensureMutable();
        ((FlagsMessage4)this.message).clearPriority();
        return this;
    }

    /**
     * The given message becomes the inherited message that every method in this class casts to
     * FlagsMessage4.
     */
    public FlagsBuilder2(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
