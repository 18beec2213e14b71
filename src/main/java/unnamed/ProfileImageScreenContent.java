/*
 * Composable content for the profile image viewer, with one class serving two lambda bodies chosen
 * by which. Case 0 wraps content in CafeTheme and passes in a new instance of this class with
 * which set to 1. Case 1 reads the image from the activity's view model and shows
 * ProfileImageViewerScreen with three remembered callbacks. Each case skips its body when no
 * parameter changed and the composer is skipping, and it records trace events only while tracing
 * is on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

import net.daum.android.cafe.v5.presentation.theme.CafeTheme;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity;
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage;

public final class ProfileImageScreenContent implements Function2 {
    public final int which;
    public final ProfileImageViewerActivity activity;
    public final MutableState state;

    public ProfileImageScreenContent(ProfileImageViewerActivity profileImageViewerActivity, MutableState mutableState, int i) {
        this.which = i;
        this.activity = profileImageViewerActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.which;
        ProfileImageViewerActivity activity = this.activity;
        MutableState stateHolder = this.state;
        switch (i) {
            case 0:
                // A value of 2 in the low two bits of the changed mask means no parameter changed;
                // only in that case, and only when the composer is skipping, does skipToGroupEnd
                // reuse the previous output.
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1223131215, iIntValue, -1, "net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity.onCreate.<anonymous>.<anonymous> (ProfileImageViewerActivity.kt:40)");
                    }
                    // The remembered lambda's key, 626004302, is the same one case 1 traces, so
                    // the nested body and its trace refer to one group.
                    ThemeComposables.CafeTheme(false, false, ComposableLambdaKt.rememberComposableLambda(626004302, true, new ProfileImageScreenContent(activity, stateHolder, 1), composer, 54), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (((iIntValue & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(626004302, iIntValue, -1, "net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ProfileImageViewerActivity.kt:41)");
                    }
                    // The view model is resolved through the activity's property delegate, using
                    // the first entry of propertyReferences.
                    CafeThumbnailImage image = ((ThumbnailViewModel) activity.viewModelDelegate.getValue((Object) activity, ProfileImageViewerActivity.propertyReferences[0])).getImage();
                    Object value = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    // Created only when the slot is empty, so the callback that captures the state
                    // holder survives recompositions unchanged.
                    if (value == composerCompanion.getEmpty()) {
                        value = new StateAction(stateHolder, 11);
                        composer.updateRememberedValue(value);
                    }
                    // The remembered value is cast to its function type; if the slot ever held
                    // something else, this cast would throw.
                    Function0 function0 = (Function0) value;
                    boolean zChangedInstance = composer.changedInstance(activity);
                    Object value2 = composer.rememberedValue();
                    // Rebuilt whenever the activity instance changes, so the callback never keeps
                    // a stale activity.
                    if (zChangedInstance || value2 == composerCompanion.getEmpty()) {
                        value2 = new ActivityCallback(activity, 14);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 function1 = (Function1) value2;
                    boolean zChangedInstance2 = composer.changedInstance(activity);
                    Object value3 = composer.rememberedValue();
                    // Follows the same rule as the previous callback: it is recreated on a new
                    // activity instance or an empty slot.
                    if (zChangedInstance2 || value3 == composerCompanion.getEmpty()) {
                        value3 = new ActivityAction(activity, 25);
                        composer.updateRememberedValue(value3);
                    }
                    // The screen receives the image, the state-holder callback, the activity
                    // callback and the activity action, in that order.
                    ProfileImageViewerScreenKt.ProfileImageViewerScreen(image, function0, function1, (Function0) value3, composer, CafeThumbnailImage.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
