/*
 * Serves as a zero-argument factory whose result is picked by the id fixed at construction. Ids 0
 * to 28 each have their own case, and any other id returns Boolean.FALSE. Some cases delegate to
 * static lazy-value factories, some build a new object on every invoke, two return null, two
 * throw, and case 25 assembles a logger configuration. Nothing is cached here, so a caller that
 * needs one shared value must keep it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.node.LayoutNode;

import com.kakao.kandinsky.contract.KandinskyUiState;
import com.kakao.kandinsky.core.kdphoto.KDPhoto;
import com.kakao.kandinsky.launcher.KandinskyInput;
import com.kakao.kandinsky.launcher.KandinskyMenu;
import com.kakao.kandinsky.launcher.KandinskyOutput;
import com.kakao.kandinsky.utils.Logger;
import com.kakao.keditor.internal.KeditorAdapter;
import com.kakao.keditor.plugin.pluginspec.codeblock.editor.view.LanguageOverlay;

import java.util.HashSet;

import net.daum.android.cafe.external.editor.CoilBitmapLoader;
import net.daum.android.cafe.log.Logger$Tag;

public final class ComponentInstanceProvider implements Function0 {
    /**
     * This id is read on every invoke and never changes. Ids outside 0 to 28 fall through to the
     * default case.
     */
    public final int providerId;

    public ComponentInstanceProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public Object invoke() {
        switch (this.providerId) {
            case 0: {
                return KDPhoto.createFirstLazyValue();
            }
            case 1: {
                return KDPhoto.createSecondLazyValue();
            }
            case 2: {
                return KDPhoto.createThirdLazyValue();
            }
            case 3: {
                return KDPhoto.createFourthLazyValue();
            }
            case 4: {
                return KDPhoto.createFifthLazyValue();
            }
            case 5: {
                return KDPhoto.createSixthLazyValue();
            }
            case 6: {
                return KandinskyInput.createFirstLazyValue();
            }
            case 7: {
                return KandinskyInput.createSecondLazyValue();
            }
            case 8: {
                return KandinskyInput.createThirdLazyValue();
            }
            case 9: {
                return KandinskyMenu.createLazyValue();
            }
            case 10: {
                return KandinskyOutput.createLazyValue();
            }
            case 11: {
                return KandinskyUiState.createFirstLazyValue();
            }
            case 12: {
                return KandinskyUiState.createSecondLazyValue();
            }
            case 13: {
                return KandinskyUiState.createThirdLazyValue();
            }
            case 14: {
                return KeditorAdapter.createLazyValue();
            }
            case 15: {
                // Cases 15 and 16 create a new instance on every call.
                return new AsyncImageComposer();
            }
            case 16: {
                return new CoilBitmapLoader();
            }
            case 17: {
                return LanguageOverlay.createLazyValue();
            }
            case 18: {
                boolean isVirtual = false;
                int semanticsId = 0;
                int defaultsMask = 3;
                // Case 18 builds a non-virtual LayoutNode with mask 3. Case 28 differs only in
                // being virtual and passing mask 2.
                return new LayoutNode(isVirtual, semanticsId, defaultsMask, null);
            }
            case 19: {
                // This case only touches the companion object, and its result is Unit.
                LazyLayoutItemAnimation.Companion companion = LazyLayoutItemAnimation.Companion;
                return Unit.INSTANCE;
            }
            case 20: {
                // Cases 20 and 22 yield null, so callers of those ids must accept a null result.
                return null;
            }
            case 21: {
                // Cases 21 and 24 throw IllegalStateException naming the missing CompositionLocal.
                // Reading that local with nothing provided therefore fails at once instead of
                // returning a default.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 22: {
                return null;
            }
            case 23: {
                return EmptyCompositionHook.INSTANCE;
            }
            case 24: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 25: {
                // getClass() only null-checks the shared ErrorLogger instance. A new configuration
                // is built on every call.
                ErrorLogger instance = ErrorLogger.INSTANCE;
                instance.getClass();
                LoggerConfig.Builder builder = new LoggerConfig.Builder();
                Logger$Tag tag = Logger$Tag.DEFAULT;
                String tagString = tag.getTag();
                builder.setDefaultTag(tagString);
                boolean debuggable = false;
                builder.setDebuggable(debuggable);
                // The level goes to the builder as a plain int, with debugging turned off.
                int loggerLevel = 3;
                builder.setLoggerLevel(loggerLevel);
                builder.setStackPrefix("net.daum.android.cafe");

                // ErrorLogger's own class name is the only entry in this set, and the set is
                // handed to the builder alongside the stack prefix.
                HashSet<String> ignoreSet = new HashSet<>();
                Class<?> errorLoggerClass = ErrorLogger.class;
                String className = errorLoggerClass.getName();
                ignoreSet.add(className);
                builder.setIgnoreSet(ignoreSet);

                // This raw-typed set collects three Logger$Tag constants, which are passed as the
                // ignored tags.
                HashSet ignoreTags = new HashSet<>();
                Logger$Tag lifeCycleTag = Logger$Tag.LIFE_CYCLE;
                ignoreTags.add(lifeCycleTag);

                Logger$Tag tiaraTag = Logger$Tag.TIARA;
                ignoreTags.add(tiaraTag);

                Logger$Tag httpCdnTag = Logger$Tag.HTTP_CDN;
                ignoreTags.add(httpCdnTag);
                builder.setIgnoreTag(ignoreTags);

                return builder.build();
            }
            case 26: {
                return Logger.createLazyValue();
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                boolean isVirtual = true;
                int semanticsId = 0;
                int defaultsMask = 2;
                return new LayoutNode(isVirtual, semanticsId, defaultsMask, null);
            }
            // Any other id, including a negative one, returns Boolean.FALSE instead of failing.
            default: {
                return Boolean.FALSE;
            }
        }
    }
}
