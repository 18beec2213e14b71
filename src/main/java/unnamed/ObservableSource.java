/*
 * Declares one method for handing an Observer to a source.
 */
package unnamed;

public interface ObservableSource {
    void subscribe(Observer observer);
}
