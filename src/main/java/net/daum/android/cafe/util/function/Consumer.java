package net.daum.android.cafe.util.function;

/**
 * An operation that takes one value and returns nothing, such as a success or error callback.
 */
public interface Consumer<T> {
    void accept(T t);
}
