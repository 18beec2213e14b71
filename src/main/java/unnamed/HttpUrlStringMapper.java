package unnamed;

/**
 * Maps the value to its string form.
 */
public final class HttpUrlStringMapper implements DataMapper<okhttp3.j, String> {

  @Override
  public String map(okhttp3.j value, BitmapRequestOptions key) {
    // The options argument is ignored; the result depends only on value.toString().
    return value.toString();
  }

}
