/*
 * Value specification interface whose static of overloads, for String, boolean and int expected
 * values, all delegate to the shared ValueSpecCompanion instance; implementations expose their
 * value through getValue.
 */
package unnamed;

public interface ValueSpec {
    ValueSpecCompanion Companion = ValueSpecCompanion.INSTANCE;

    static ValueSpec of(String keyValue, String expectedValue, int count, int expectedCount) {
        return Companion.of(keyValue, expectedValue, count, expectedCount);
    }

    static ValueSpec of(String keyValue, boolean expectedValue, int count, int expectedCount) {
        return Companion.of(keyValue, expectedValue, count, expectedCount);
    }

    static ValueSpec of(String keyValue, int expectedValue, int count, int expectedCount) {
        return Companion.of(keyValue, expectedValue, count, expectedCount);
    }

    Object getValue();
}
