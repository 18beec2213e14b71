/*
 * Immutable route entry ordered by id, then by sequence within the same id; from and to play no
 * part in the ordering. The constructor rejects null endpoints through getClass.
 */
package unnamed;

public final class OrderedRoute implements Comparable<OrderedRoute> {

    public final String getFrom() {
        return this.from;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getTo() {
        return this.to;
    }

    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public OrderedRoute(int id, int sequence, String from, String to) {
        from.getClass();
        to.getClass();
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(OrderedRoute other) {
        other.getClass();
        // The subtraction gives the sign: ids 3 and 5 yield -2, and equal ids with sequences 4 and
        // 2 yield 2.
        int result = this.id - other.id;
        if (result == 0) {
            result = this.sequence - other.sequence;
        }

        return result;
    }


}
