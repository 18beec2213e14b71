package unnamed;

public interface FavoriteFoldersInjector {
    void injectFavoriteFoldersSearchableSelectFragment(FavoriteFoldersSearchableSelectFragment fragment);
}
