/*
 * Immutable reward type and amount pair.
 */
package unnamed;

public final class TypedAmount2 extends TypedAmountBase {
    public final int amount;
    public final String type;

    public TypedAmount2(String str, int i) {
        this.type = str;
        this.amount = i;
    }

    public TypedAmount2(Reward reward) {
        // A null reward yields an empty type and amount 1 instead of failing.
        this(reward != null ? reward.getType() : "", reward != null ? reward.getAmount() : 1);
    }

    @Override
    public final int getAmount() {
        return this.amount;
    }

    @Override
    public final String getType() {
        return this.type;
    }
}
