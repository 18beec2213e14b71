package unnamed;

public interface NavigationBarRenderer {

    void NavigationBar(NavigationBarModel model, Composer composer, int i);
}
