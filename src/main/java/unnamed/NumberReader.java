/*
 * Contract for reading one number value from a JSON token reader.
 */
package unnamed;

public interface NumberReader {
    Number readNumber(JsonTokenReader jsonReader);
}
