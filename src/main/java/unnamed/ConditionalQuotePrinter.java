package unnamed;

/**
 * A printer which can print strings with or without quotes.
 */
public final class ConditionalQuotePrinter extends JsonComposer {

  public final boolean quoteStrings;

  public ConditionalQuotePrinter(JsonWriter jsonWriter, boolean quoteStrings) {
    super(jsonWriter);
    // Throws NullPointerException when jsonWriter is null.
    jsonWriter.getClass();
    this.quoteStrings = quoteStrings;
  }

  /**
   * Prints the given {@code string} either with or without quotes, depending on the state of the
   * {@code quoteStrings} boolean.
   *
   * @param string the string to print
   */
  @Override
  public void printQuoted(String string) {
    // A null string throws even when quoting is off.
    string.getClass();
    if (quoteStrings) {
      super.printQuoted(string);
    } else {
      print(string);
    }
  }
}
