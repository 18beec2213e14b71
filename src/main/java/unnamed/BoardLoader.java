/*
 * Contract with three no-argument methods for loading boards and unsubscribing.
 */
package unnamed;

public interface BoardLoader {
    void loadBizBoard();

    void loadBoards();

    void unsubscribe();
}
