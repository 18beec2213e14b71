package unnamed;

/**
 * Handler contract for a media format: acceptance, priority, resolved response, plus a shared
 * default.
 */
public interface FormatDispatcher {
  FormatDispatcher DEFAULT_INSTANCE = new DefaultDispatcher2();

  boolean accepts(MediaFormat2 mediaTypeBuilder);

  int getPriority(MediaFormat2 mediaTypeBuilder);

  ResponseData2 resolve(MediaFormat2 mediaTypeBuilder);
}
