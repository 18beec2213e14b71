/*
 * ValueEntry that carries an int weight, fixed at construction and returned by getWeight.
 */
package unnamed;

public final class WeightedItem extends ValueEntry {

    public final int weight;

    public WeightedItem(Object obj, int i) {
        super(obj);
        this.weight = i;
    }

    @Override // unnamed.ValueEntry
    public int getWeight() {
        return this.weight;
    }
}
