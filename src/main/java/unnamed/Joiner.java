package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * Joins the string forms of parts with a fixed separator. Null parts are rejected by
 * toCharSequence, and useForNull and skipNulls return joiners built on this one.
 */
public class Joiner {

  /**
   * Returns a joiner which automatically places {@code separator} between consecutive elements.
   */
  public static Joiner on(String separator) {
    return new Joiner(separator);
  }

  /**
   * Returns a joiner which automatically places {@code separator} between consecutive elements.
   */
  public static Joiner on(char separator) {
    return new Joiner(String.valueOf(separator));
  }

  public final String separator;

  public Joiner(String separator) {
    // A null separator is rejected at construction rather than at join time.
    this.separator = Preconditions4.checkNotNull(separator);
  }

  /**
   * Copies only the separator, so derived joiners keep the same separator.
   */
  public Joiner(Joiner prototype) {
    this.separator = prototype.separator;
  }

  /**
   * Returns a string containing the string representation of each of {@code parts}, using the
   * previously configured separator between each.
   */
  public final String join(Iterable<? extends Object> parts) {
    return join(parts.iterator());
  }

  /**
   * Returns a string containing the string representation of each of {@code parts}, using the
   * previously configured separator between each.
   */
  public final String join(Object[] parts) {
    // Arrays.asList wraps the array without copying it, and a null array throws.
    return join(Arrays.asList(parts));
  }

  /**
   * Returns a string containing the string representation of each argument, using the previously
   * configured separator between each.
   */
  public final String join(Object first, Object second, Object... rest) {
    Preconditions4.checkNotNull(rest);
    return join(new PrefixedArrayList(rest, first, second));
  }

  /**
   * Appends the string representation of each of {@code parts}, using the previously configured
   * separator between each, to {@code appendable}.
   */
  public <A extends Appendable> A appendTo(A appendable, Iterable<? extends Object> parts) throws
      IOException {
    return appendTo(appendable, parts.iterator());
  }

  /**
   * Appends the string representation of each of {@code parts}, using the previously configured
   * separator between each, to {@code appendable}.
   */
  public final <A extends Appendable> A appendTo(A appendable, Object[] parts) throws IOException {
    return appendTo(appendable, Arrays.asList(parts));
  }

  /**
   * Appends to {@code builder} the string representation of each of the remaining arguments.
   */
  public final StringBuilder appendTo(StringBuilder builder, Iterable<? extends Object> parts) {
    return appendTo(builder, parts.iterator());
  }

  /**
   * Appends to {@code builder} the string representation of each of the remaining arguments.
   */
  public final StringBuilder appendTo(StringBuilder builder, Iterator<? extends Object> parts) {
    try {
      appendTo((Appendable) builder, parts);
    } catch (IOException impossible) {
      UnexpectedErrors.report(impossible);
      return null;
    }
    return builder;
  }

  /**
   * Appends to {@code builder} the string representation of each of the remaining arguments.
   */
  public final StringBuilder appendTo(StringBuilder builder, Object[] parts) {
    return appendTo(builder, Arrays.asList(parts));
  }

  /**
   * Appends to {@code builder} the string representation of each of the supplied arguments.
   */
  public final StringBuilder appendTo(StringBuilder builder, Object first,
                                      Object second, Object... rest) {
    Preconditions4.checkNotNull(rest);
    return appendTo(builder, new PrefixedArrayList(rest, first, second));
  }

  /**
   * Appends to {@code appendable} the string representation of each of the supplied arguments.
   */
  public final <A extends Appendable> A appendTo(A appendable, Object first,
                                                 Object second, Object... rest) throws IOException {
    Preconditions4.checkNotNull(rest);
    return appendTo(appendable, new PrefixedArrayList(rest, first, second));
  }

  /**
   * Appends the string representation of each of {@code parts}, using the previously configured
   * separator between each, to {@code appendable}.
   */
  public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Object> parts)
      throws IOException {
    Preconditions4.checkNotNull(appendable);
    // An empty iterator appends nothing. The separator goes only between parts, so a, b, c joined
    // with ", " gives "a, b, c".
    if (parts.hasNext()) {
      Object next = parts.next();
      appendable.append(toCharSequence(next));
      while (parts.hasNext()) {
        appendable.append(separator);
        next = parts.next();
        appendable.append(toCharSequence(next));
      }
    }
    return appendable;
  }

  /**
   * Returns the string representation of each of {@code parts}, using the previously configured
   * separator between each.
   */
  public final String join(Iterator<? extends Object> parts) {
    return appendTo(new StringBuilder(), parts).toString();
  }

  public Joiner useForNull(String nullText) {
    // nullText is checked right away, not on the first join.
    Preconditions4.checkNotNull(nullText);
    return new NullReplacingJoiner(this, this, nullText);
  }

  public Joiner skipNulls() {
    // The returned joiner wraps this one, and this joiner is left unchanged.
    return new SkipNullsJoiner(this, this);
  }

  /**
   * Returns a {@code MapJoiner} using the given key-value separator.
   */
  public MapJoiner withKeyValueSeparator(String keyValueSeparator) {
    return new MapJoiner(this, keyValueSeparator);
  }

  /**
   * Returns a {@code MapJoiner} using the given key-value separator.
   */
  public MapJoiner withKeyValueSeparator(char keyValueSeparator) {
    // The char is turned into a one-character string separator.
    return withKeyValueSeparator(String.valueOf(keyValueSeparator));
  }

  public CharSequence toCharSequence(Object o) {
    // A null part throws here unless a subclass overrides this method.
    Objects.requireNonNull(o);

    // CharSequence parts are appended as they are, without calling toString.
    return (o instanceof CharSequence) ? (CharSequence) o : o.toString();
  }
}
