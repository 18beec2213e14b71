/*
 * Renders one kind of ad item in the popular list as Compose content: built with an adapter and an
 * index, it is invoked with a CafeAdState, the active Composer and an int of change bits, and the
 * index picks which ad composable to call. Every branch does the same steps in order: it folds the
 * state's change status into the bits, skips the body when the bits and composer allow it, and
 * otherwise opens a replaceable group. Inside that group it remembers a callback and an
 * adapter-bound click handler, calls the item composable and closes the group. Indexes 3, 4 and
 * above, or negative ones, also require the adapter's category to be CATEGORY_DAILY, and a null
 * state or a failed check produces an empty group instead of an item.
 */
package net.daum.android.cafe.activity.popular.adapter;

import net.daum.android.cafe.model.popular.PopularCategoryType;
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import unnamed.PopularAdBannerKt;
import kotlin.reflect.KFunction;
import unnamed.PopularAdComposables;
import unnamed.PopularAdLambda;
import unnamed.PopularAdBannerLambda;
import unnamed.PopularAdNativeItemKt;
import unnamed.PopularGoogleAdManagerBannerItemKt;
import unnamed.PopularGoogleAdManagerNativeItemKt;
import unnamed.PopularNaverAdManagerBannerItemKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Implemented as a raw Function3 so the adapter can hand it to Compose as a three-argument content
 * lambda; invoke returns Unit.INSTANCE in every branch to satisfy the Kotlin Unit return.
 */
public final class PopularAdComposable implements Function3 {
    /**
     * Selects the switch branch in invoke; 0 to 4 map to specific composables, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Shared with the rest of the list: invoke reads its categoryType and passes it into the click
     * handlers, and a different adapter instance makes the remembered click handler be rebuilt.
     */
    public final PopularListAdapter adapter;

    /**
     * Stores both values as they are; nothing is checked, so a null adapter only fails once invoke
     * reaches a branch that reads it.
     */
    public PopularAdComposable(PopularListAdapter popularListAdapter, int index) {
        this.index = index;
        this.adapter = popularListAdapter;
    }

    // Each index renders one kind of ad item in the popular list.
    @Override // Function3
    public final Object invoke(Object adStateArg, Object composerArg, Object changedArg) {
        int caseIndex = this.index;
        PopularListAdapter popularListAdapter = this.adapter;
        // The casts throw ClassCastException on wrong argument types, and unboxing changedArg
        // throws NullPointerException if it is null; a null state itself is allowed and handled
        // inside each branch.
        CafeAdState cafeAdState = (CafeAdState) adStateArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Each case repeats the same skip, group and remember structure; only the callback, the
        // click class, the composable and, from case 3 on, the category check differ.
        switch (caseIndex) {
            case 0: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                // Runs only when the caller left both bits in 6 clear, so the state's change
                // status is unknown here and must be worked out against the composer's stored
                // value.
                if ((intValue & 6) == 0) {
                    // Bit 8 chooses equality comparison (changed) or identity comparison
                    // (changedInstance); the result ORs in 4 when the state differs and 2 when it
                    // is the same. Example: intValue 16 with an unchanged state becomes 18.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                // The body is skipped only when bits 19 equal exactly 18 and the composer is
                // skipping. Example: 16 plus unchanged becomes 18, which can skip, but 0 plus
                // unchanged becomes 2, so 2 & 19 is 2 and the body runs.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are emitted only while tracing is active, and the end call
                        // further down is guarded the same way so start and end stay paired.
                        ComposerKt.traceEventStart(1543987851, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:76)");
                    }
                    if (cafeAdState != null) {
                        // Each branch uses its own group key, so when the state flips between null
                        // and non-null the runtime replaces the group contents instead of matching
                        // old slots to new calls.
                        composer.startReplaceGroup(2137356822);
                        // Remembered slots are read in call order, so this read must stay ahead of
                        // the click-handler read; swapping them would pair each value with the
                        // other slot. The Empty sentinel means nothing has been stored yet, so the
                        // callback is built once and then reused.
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new PopularAdLambda(1);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        // changedInstance compares the adapter by identity with the value from the
                        // last composition, so the click handler is rebuilt when the adapter
                        // object changes as well as on first use.
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$4$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // The last argument combines the state's stability flag, the constant 48
                        // and the state's own change bits (intValue & 14), so the callee can reuse
                        // the comparison already made here.
                        PopularAdNativeItemKt.PopularAdNativeItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps this branch's group structure parallel to the
                        // non-null branch, so both sides open and close one group.
                        composer.startReplaceGroup(2137696055);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached only when the state is reported unchanged and the composer is
                    // skipping; the earlier output of this group is kept and nothing here is
                    // called.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is the value a Kotlin function returning Unit yields, matching
                // what the composer expects from this lambda.
                return Unit.INSTANCE;
            }
            // Same structure as case 0, but it calls the Google Ad Manager native composable with
            // its own remembered callback and click class.
            case 1: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1716401932, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:89)");
                    }
                    if (cafeAdState != null) {
                        composer.startReplaceGroup(1744357536);
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            // PopularAdBannerLambda is built with a different argument in cases 1,
                            // 3 and default, giving each branch its own callback instance in its
                            // own slot.
                            rememberedCallback = new PopularAdBannerLambda(27);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$5$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        PopularGoogleAdManagerNativeItemKt.PopularGoogleAdManagerNativeItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1744686198);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same structure again, rendering through PopularNaverAdManagerNativeItem; like cases
            // 0 and 1 it checks only for a non-null state.
            case 2: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1888816013, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:102)");
                    }
                    if (cafeAdState != null) {
                        composer.startReplaceGroup(1351358529);
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new PopularAdLambda(0);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$6$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        PopularAdComposables.PopularNaverAdManagerNativeItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1351685269);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From here on each branch also reads the adapter's categoryType during composition,
            // so the item appears only for the daily category.
            case 3: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2061230094, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:115)");
                    }
                    // Both conditions are needed: with any other category, or a null state,
                    // nothing is remembered and only the empty group below is recorded.
                    if (popularListAdapter.categoryType == PopularCategoryType.CATEGORY_DAILY && cafeAdState != null) {
                        composer.startReplaceGroup(958413555);
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new PopularAdBannerLambda(28);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$7$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        PopularAdBannerKt.PopularAdBannerItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        // The empty group covers both a non-daily category and a null state, so
                        // either one clears an item that an earlier composition had shown.
                        composer.startReplaceGroup(958752788);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as case 3, with the daily-category and non-null checks, but it renders the
            // Google Ad Manager banner composable.
            case 4: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2061323121, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:128)");
                    }
                    if (popularListAdapter.categoryType == PopularCategoryType.CATEGORY_DAILY && cafeAdState != null) {
                        composer.startReplaceGroup(565414486);
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new PopularAdLambda(2);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$8$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        PopularGoogleAdManagerBannerItemKt.PopularGoogleAdManagerBannerItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(565749875);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every index other than 0 to 4, including negative ones, and renders the
            // Naver banner composable under the same daily-category check.
            default: {
                PopularListAdapter.Companion companion = PopularListAdapter.Companion;
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(cafeAdState) : composer.changedInstance(cafeAdState)) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1888909040, intValue, -1, "net.daum.android.cafe.activity.popular.adapter.PopularListAdapter.onCreateViewHolder.<anonymous> (PopularListAdapter.kt:141)");
                    }
                    // As in cases 3 and 4, a category change on the shared adapter only takes
                    // effect when this content is recomposed, because the check is read during
                    // composition.
                    if (popularListAdapter.categoryType == PopularCategoryType.CATEGORY_DAILY && cafeAdState != null) {
                        composer.startReplaceGroup(172415479);
                        Object rememberedCallback = composer.rememberedValue();
                        if (rememberedCallback == Composer.Companion.getEmpty()) {
                            rememberedCallback = new PopularAdBannerLambda(29);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0) rememberedCallback;
                        boolean changedInstance = composer.changedInstance(popularListAdapter);
                        Object rememberedClick = composer.rememberedValue();
                        if (changedInstance || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = new PopularListAdapter$onCreateViewHolder$9$2$1(popularListAdapter);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        // Receives the state, the remembered callback and the adapter-bound click
                        // handler cast to Function0; the cast to KFunction first matches how the
                        // click object is typed.
                        PopularNaverAdManagerBannerItemKt.PopularNaverAdManagerBannerItem(cafeAdState, callback, (Function0) ((KFunction) rememberedClick), composer, CafeAdState.$stable | 48 | (intValue & 14));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(172748946);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the groups and remembered values inside are left untouched,
                    // so callbacks created earlier stay in their slots.
                    composer.skipToGroupEnd();
                }
                // Every path through the switch returns Unit.INSTANCE, so the caller never gets
                // null back.
                return Unit.INSTANCE;
            }
        }
    }
}
