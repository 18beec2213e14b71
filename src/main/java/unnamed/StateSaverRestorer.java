/*
 * Builds a Compose Saver from two function objects: save passes the SaverScope and value to the
 * two-argument saver, and restore passes a saved value to the one-argument restorer, returning
 * whatever each gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.Saver;

public final class StateSaverRestorer implements Saver {
    public final Function2 saver;
    public final Function1 restorer;

    public StateSaverRestorer(Function2 saver, Function1 restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public Object restore(Object value) {
        return restorer.invoke(value);
    }

    @Override
    public Object save(SaverScope saverScope, Object value) {
        return saver.invoke(saverScope, value);
    }
}
