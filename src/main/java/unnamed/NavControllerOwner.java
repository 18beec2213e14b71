package unnamed;

public interface NavControllerOwner {
    NavController getNavController();
}
