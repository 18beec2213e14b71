/*
 * Value type for a named encoding: the name must be non-null, and equals and hashCode depend only
 * on it, so two instances with the same name are interchangeable, for example as map keys.
 */
package unnamed;

public final class Encoding {
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  @SuppressWarnings("Immutable")
  public final String name;

  public Encoding(String name) {
    if (name == null) {
      Logger4.throwNullPointer("name is null");
      throw null;
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Encoding that)) {
      return false;
    }
    return name.equals(that.name);
  }

  public String getName() {
    return this.name;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the name's hash.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
