/*
 * Static entry points for obtaining a ViewModel inside a composition. Each overload passes its
 * arguments unchanged to ViewModelImpl or LegacyViewModelImpl and returns that result. Overloads
 * differ in how the model type is given (type parameter, Class or ClassInfo) and how it is built
 * (a creation function, a factory, or a factory plus CreationExtras). Both overloads marked hidden
 * take a factory without CreationExtras and route to the legacy implementation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.DeprecationLevel;

public abstract class ViewModelKt {
    /**
     * Takes a creation function instead of a factory; the composer and both int flags are passed
     * through untouched.
     */
    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreHolder viewModelStoreHolder, String str, Function1 function1, Composer composer, int changed, int i2) {
        return ViewModelImpl.viewModel(viewModelStoreHolder, str, function1, composer, changed, i2);
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Superseded by viewModel that takes CreationExtras")
    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreHolder viewModelStoreHolder, String str, ViewModelFactory3 viewModelFactory3, Composer composer, int changed, int i2) {
        return LegacyViewModelImpl.viewModel(viewModelStoreHolder, str, viewModelFactory3, composer, changed, i2);
    }

    public static final <VM extends ViewModel> VM viewModel(ViewModelStoreHolder viewModelStoreHolder, String str, ViewModelFactory3 viewModelFactory3, CreationExtras creationExtras, Composer composer, int changed, int i2) {
        return ViewModelImpl.viewModel(viewModelStoreHolder, str, viewModelFactory3, creationExtras, composer, changed, i2);
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Superseded by viewModel that takes CreationExtras")
    public static final ViewModel viewModel(Class modelClass, ViewModelStoreHolder viewModelStoreHolder, String str, ViewModelFactory3 viewModelFactory3, Composer composer, int changed, int i2) {
        return LegacyViewModelImpl.viewModel(modelClass, viewModelStoreHolder, str, viewModelFactory3, composer, changed, i2);
    }

    /**
     * Unlike the other overloads that take CreationExtras, this Class-based one goes through
     * LegacyViewModelImpl.
     */
    public static final <VM extends ViewModel> VM viewModel(Class<VM> cls, ViewModelStoreHolder viewModelStoreHolder, String str, ViewModelFactory3 viewModelFactory3, CreationExtras creationExtras, Composer composer, int changed, int i2) {
        return LegacyViewModelImpl.viewModel(cls, viewModelStoreHolder, str, viewModelFactory3, creationExtras, composer, changed, i2);
    }

    public static final <VM extends ViewModel> VM viewModel(ClassInfo classInfo, ViewModelStoreHolder viewModelStoreHolder, String str, ViewModelFactory3 viewModelFactory3, CreationExtras creationExtras, Composer composer, int changed, int i2) {
        return ViewModelImpl.viewModel(classInfo, viewModelStoreHolder, str, viewModelFactory3, creationExtras, composer, changed, i2);
    }
}
