/*
 * Creates a ViewModel by reflection through its no-argument constructor. A constructor that is
 * missing or non-public is logged and yields null, and so is one that cannot be instantiated or
 * accessed. An InvocationTargetException from the constructor is instead rethrown as it is,
 * through an unchecked cast.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import androidx.lifecycle.ViewModel;

public final class ViewModelCreator {
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public final <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        Constructor constructor;
        try {
            // Passing null asks for the constructor with no parameters; declared constructors
            // include non-public ones, hence the public check below.
            constructor = modelClass.getDeclaredConstructor(null);
        }
        catch(NoSuchMethodException e) {
            ErrorLogger2.error("Cannot create an instance of " + modelClass, e);
            return null;
        }
        // A declared but non-public constructor falls through to the warning and null.
        if(Modifier.isPublic(constructor.getModifiers())) {
            try {
                Object instance = constructor.newInstance(null);
                return (T)instance;
            }
            catch(InstantiationException e) {
                // Raised when the class is abstract, an interface or otherwise cannot be
                // instantiated.
                ErrorLogger2.error("Cannot create an instance of " + modelClass, e);
                return null;
            }
            catch(IllegalAccessException e) {
                ErrorLogger2.error("Cannot create an instance of " + modelClass, e);
                return null;
            }
            catch(InvocationTargetException e) {
                // passed on unchanged without declaring it
                throw ViewModelCreator.<RuntimeException>sneakyThrow(e);
            }
        }
        ErrorLogger2.warn("Cannot create an instance of " + modelClass);
        return null;
    }

    /**
     * The generic cast lets a checked throwable leave without a throws clause: the call site picks
     * RuntimeException for E, and the erased cast does nothing at run time; the return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
