package unnamed

/**
 * Listener of the my-cafe board list (MyBoardAdapter and its rows); its section header's edit
 * button starts the order editing of the favorite boards.
 */
interface MyBoardDataSource : EditHost.Listener
