package unnamed;

/**
 * Callback receiving a parsed text decoration.
 */
public interface TextDecorationListener {
    void textDecoration(ParsedDecoration parsedDecoration);
}
