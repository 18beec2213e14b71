/*
 * Declares one check applied to a permission request code.
 */
package unnamed;

public interface RequestCodeValidator {
    void validateRequestPermissionsRequestCode(int requestCode);
}
