package unnamed;

public interface Converter4 {

  /**
   * Converts one image request into its result.
   */
  ImageResult convert(ImageRequest request);
}
