package unnamed;

public final class ResidualDeltaConsumer extends FlagConstants {
    public int accumulated;
    public int carry;
    public int residual;

    public ResidualDeltaConsumer() {
    }

    /**
     * Returns the pending residual and clears it, then folds the accumulated
     * value into the carry when the sum is positive, resetting the carry otherwise.
     *
     * @param delta the pending delta for the current axis (not used).
     * @return the residual pending before this call.
     */
    public final int consumeDelta(int delta) {
        int steps = this.residual;

        this.residual = 0;
        int remainder = this.accumulated + this.carry;

        this.accumulated = remainder;

        if (remainder > 0) {
            this.carry = remainder;
            this.accumulated = 0;
            return steps;
        }
        this.carry = 0;
        return steps;
    }
}
