/*
 * Creates a view model through a factory. It first tries create with the ClassInfo and extras,
 * then with the Java class and extras, then with the Java class alone.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.JvmClassMappingKt;

public abstract class ViewModelCreator2 {

    public static final <VM extends BaseViewModel> VM createViewModel(
            ViewModelFactory3 factory, ClassInfo clazz, CreationExtras extras) {

        Objects.requireNonNull(factory);

        Objects.requireNonNull(clazz);

        Objects.requireNonNull(extras);

        VM result;

        try {

            result = (VM) factory.create(clazz, extras);

        } catch (AbstractMethodError ignore) {

            try {

                result = (VM) factory.create(JvmClassMappingKt.getJavaClass(clazz), extras);

            } catch (AbstractMethodError oldAbi2) {

                result = (VM) factory.create(JvmClassMappingKt.getJavaClass(clazz));
            }
        }
        return result;
    }
}
