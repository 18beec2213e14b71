/*
 * Contract with two calls, one to show and one to hide.
 */
package unnamed;

public interface Visibility {

    void show();

    void hide();

}
