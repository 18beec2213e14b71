package unnamed;

/**
 * It has a single method for drawing a one-row top app bar.
 */
public interface TopAppBarContent3 {


    void SingleRowTopAppBar(TopAppBarModel topAppBarModel, mb3 composer, int changed);


}
