/*
 * Pairs a string type with an int amount, both set once in the constructor and read through
 * getters.
 */
package unnamed;

public class TypedAmount {
    public final int amount;
    public final String type;

    /**
     * Arguments come as type, then amount.
     */
    public TypedAmount(String str, int quantity) {
        this.type = str;
        this.amount = quantity;
    }

    public int getAmount() {
        return this.amount;
    }

    public String getType() {
        return this.type;
    }
}
