/*
 * Restart lambda for Compose recomposition that runs one of three composables again with the
 * arguments it captured. caseIndex 0 calls DockedSearchBar, 1 calls Track_4EFweAY_2, and any other
 * value calls Track_4EFweAY. Fields whose types differ between cases are stored as Object, and
 * invoke casts them back for each case.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;

// 组合函数重组用的 lambda 类，覆盖停靠搜索栏和滑块轨道
public final class SliderTrackLambda implements Function2 {
    // 缓存对象
    public final Object capturedDefaults;
    public final Object capturedState;
    public final Modifier sliderColors;
    public final boolean enabled;
    public final Object modifier;
    public final Function2 content;
    public final Function3 trailingIcon;
    public final float widthValue;
    public final float heightValue;
    public final int changedFlags;
    public final int extraFlags;
    public final int caseIndex;

    // 构造方法用于初始化滑块的各种属性
    public SliderTrackLambda(SliderDefaults capturedDefaults, Object capturedState, Modifier sliderColors, boolean enabled, TrackColors modifier, Function2 content, Function3 trailingIcon, float widthValue, float heightValue, int changedFlags, int extraFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedDefaults = capturedDefaults;
        this.capturedState = capturedState;
        this.sliderColors = sliderColors;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Constructor for the docked search bar. caseIndex is fixed at 0, and the arguments are stored
     * in fields named for the track case: the Function1 goes in capturedDefaults, the Shape in
     * capturedState and the DockedSearchColors in modifier.
     */
    public SliderTrackLambda(Function2 content, boolean enabled, Function1 capturedDefaults, Modifier sliderColors, Shape capturedState, DockedSearchColors modifier, float widthValue, float heightValue, Function3 trailingIcon, int changedFlags, int extraFlags) {
        caseIndex = 0;
        this.content = content;
        this.enabled = enabled;
        this.capturedDefaults = capturedDefaults;
        this.sliderColors = sliderColors;
        this.capturedState = capturedState;
        this.modifier = modifier;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }


    // 根据 caseIndex 调用停靠搜索栏或滑块轨道的组合函数
    @Override
    public final Object invoke(Object composer, Object changed) {
        var composerValue = (Composer) composer;
        ((Integer) changed).intValue();
        // The captured changedFlags are passed on instead of the incoming value, with bit 0 set
        // and then put through updateChangedFlags. extraFlags is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        switch (caseIndex) {
            case 0: {
                // The Object fields are cast back to the types this constructor received:
                // Function1, Shape and DockedSearchColors.
                SearchBarKt.DockedSearchBar_EQC0FA8(content, enabled, (Function1) capturedDefaults, sliderColors, (Shape) capturedState, (DockedSearchColors) modifier, widthValue, heightValue, trailingIcon, composerValue, updateChangedFlags, extraFlags);
            }
            break;

            case 1: {
                // 调用默认滑块轨道绘制方法
                ((SliderDefaults) capturedDefaults).Track_4EFweAY_2((androidx.compose.material3.b0) capturedState, sliderColors, enabled, (TrackColors) this.modifier, content, trailingIcon, widthValue, heightValue, composerValue, updateChangedFlags, extraFlags);
            }
            break;

            default: {
                // 调用默认滑块轨道绘制方法
                ((SliderDefaults) capturedDefaults).Track_4EFweAY((SliderState) capturedState, sliderColors, enabled, (TrackColors) modifier, content, trailingIcon, widthValue, heightValue, composerValue, updateChangedFlags, extraFlags);
            }
            break;
        }


        // Unit is returned because the generic Function2 invoke must return an object.
        return Unit.INSTANCE;
    }
}
