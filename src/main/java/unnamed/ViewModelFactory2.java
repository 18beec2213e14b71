/*
 * Ignores the requested class and the extras and always creates a new HandlesViewModel.
 */
package unnamed;

public final class ViewModelFactory2 implements ViewModelFactory3 {
  @Override
  public <T extends ViewModel> T create(ClassInfo modelClass, CreationExtras extras) {
    return (T) new HandlesViewModel();
  }
}
