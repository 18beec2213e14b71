package net.daum.android.cafe.util.function;

/**
 * Gives a value each time it is asked, such as the view of a list holder.
 */
public interface Supplier<T> {
    T get();
}
