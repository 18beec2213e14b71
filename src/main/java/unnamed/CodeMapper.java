/*
 * Maps 1 to the error default; other codes shift down by two.
 */
package unnamed;

public abstract class CodeMapper {
    public static int mapCode(int code) {
        if(code == 1) {
            return ErrorCodes.defaultValue();
        } else {
            return code - 2;
        }
    }
}
