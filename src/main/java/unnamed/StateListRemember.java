/*
 * Remembers a SnapshotStateList in a composable, saved and restored across configuration changes
 * through a list saver. The save and restore functions are remembered once, and the initializer is
 * rebuilt when the list argument changes. rememberSaveable with no inputs keeps the same list
 * afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.saveable.Saver;

public abstract class StateListRemember {
    public static final <T> SnapshotStateList<T> rememberMutableStateListOf(List<? extends T> list, Composer composer, int i3, int i4) {
        // Bit 1 of the default mask means no list was passed, so an empty list is used.
        if ((i4 & 1) != 0) {
            list = CollectionsKt.emptyList();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-452101128, i3, -1, "net.daum.android.cafe.v5.presentation.screen.composable.util.rememberMutableStateListOf (CafeState.kt:9)");
        }
        Object[] inputs = new Object[0];
        Object saveFunction = composer.rememberedValue();
        // Each rememberedValue call reads the next slot, so these calls must stay in the same
        // order on every composition.
        if (saveFunction == Composer.Companion.getEmpty()) {
            saveFunction = new ListSaveFunction(24);
            composer.updateRememberedValue(saveFunction);
        }
        Function2 save = (Function2) saveFunction;
        Object restoreFunction = composer.rememberedValue();
        if (restoreFunction == Composer.Companion.getEmpty()) {
            restoreFunction = new ListRestoreFunction(17);
            composer.updateRememberedValue(restoreFunction);
        }
        Saver<Object, Object> listSaver = SaverHelper.listSaver(save, (Function1) restoreFunction);
        int i5 = i3 & 14;
        // The changed bits in i3 may already say whether list changed; only when they do not does
        // the composer compare instances.
        boolean changedInstance = ((i5 ^ 6) > 4 && composer.changedInstance(list)) || (i3 & 6) == 4;
        Object objRememberedValue = composer.rememberedValue();
        if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ListStateInitializer(list, 3);
            composer.updateRememberedValue(objRememberedValue);
        }
        SnapshotStateList<T> snapshotStateList = (SnapshotStateList) SaveableHelper.rememberSaveable(inputs, listSaver, (Function0) objRememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return snapshotStateList;
    }
}
