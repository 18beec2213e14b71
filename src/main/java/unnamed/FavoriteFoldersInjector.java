package unnamed;

public interface FavoriteFoldersInjector {
    void injectFavoriteFoldersSearchableSelectFragment(FavoriteFoldersAdapter fragment);
}
