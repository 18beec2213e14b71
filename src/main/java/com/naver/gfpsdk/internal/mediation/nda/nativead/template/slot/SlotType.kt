/*
 * Defines the fixed set of native-ad template slot kinds. Each entry pairs a string key, a layout
 * resource, an integer view type and a function that resolves an aspect-ratio case for the slot's
 * view. The companion's linear searches map a received key or a recycled view type back to an
 * entry. createView inflates the entry's layout through an async stub wrapped in a view holder.
 * The nested function classes are bound callable references: each holds a view's companion or
 * factory object as its receiver and, when invoked with a parent ViewGroup and a TemplateSlotView,
 * casts both arguments and forwards them to that receiver.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot

import android.view.ViewGroup
import com.naver.gfpsdk.internal.mediation.nda.AsyncNativeAdViewStub
import com.naver.gfpsdk.internal.mediation.nda.LabelledItem
import com.naver.gfpsdk.internal.mediation.nda.NativeAdSlotViewHolder
import com.naver.gfpsdk.internal.mediation.nda.TemplateSlotView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel.SmartChannelFlickingView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.smartchannel.SmartChannelLayoutSpec
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday.NaverTodayLayoutSpec
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday.NaverTodayView
import com.naver.gfpsdk.mediation.nda.R
import kotlin.jvm.internal.FunctionReferenceImpl
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.AspectRatioCaseFunction

/**
 * In every entry viewType equals the numeric value of visualKey, so fromVisualKey and fromViewType
 * agree on the same entry; keys 3 and 10 have no entry. LabelledItem is satisfied by exposing
 * layoutId as code and visualKey as the name.
 */
internal enum class SlotType(
    val visualKey: String,
    val layoutId: Int,
    val viewType: Int,
    val aspectRatioCase: AspectRatioCaseFunction,
) : LabelledItem {
    SHOPPING_NDA(
        visualKey = "1",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__shopping_nda_view_container,
        viewType = 1,
        aspectRatioCase = ShoppingNdaFunction(ShoppingNdaView.Companion)
    ),
    SHOPPING_SEARCH(
        visualKey = "2",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__shopping_search_view_container,
        viewType = 2,
        aspectRatioCase = ShoppingSearchFunction(ShoppingSearchView.Companion),
    ),
    NAVER_TODAY(
        visualKey = "4",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__naver_today_view_container,
        viewType = 4,
        aspectRatioCase = NaverTodayFunction(NaverTodayView.Companion),
    ),
    SMART_CHANNEL_FLICKING(
        visualKey = "5",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__smart_channel_flicking_view_container,
        viewType = 5,
        aspectRatioCase = SmartChannelFlickingFunction(SmartChannelFlickingView.Companion),
    ),
    SHOPPING_1_PLUS_N(
        visualKey = "6",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__shopping_1plusn_view_container,
        viewType = 6,
        aspectRatioCase = Shopping1PlusNFunction(Shopping1PlusNView.Factory),
    ),
    /**
     * Its receiver is a SlotTypeResolver rather than a companion or Factory, so its wrapper calls
     * a differently named method on it.
     */
    SHOPPING_SEARCH_FULLSLIDE(
        visualKey = "7",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__shopping_search_view_fullslide_container,
        viewType = 7,
        aspectRatioCase = ShoppingSearchFullSlideFunction(ShoppingSearchFullSlideView.SlotTypeResolver),
    ),
    TRAVELLING_NDA(
        visualKey = "8",
        layoutId = R.layout.gfp__ad__travelling_nda_view_container,
        viewType = 8,
        aspectRatioCase = TravellingNdaFunction(TravellingNdaView.Factory),
    ),
    INTERACTION_COLLECTION_SLIDE(
        visualKey = "9",
        layoutId = com.naver.gfpsdk.mediation.nda.R.layout.gfp__ad__interaction_collection_slide_container,
        viewType = 9,
        aspectRatioCase = InteractionCollectionSlideFunction(InteractionCollectionSlideView.Companion),
    ),
    RM_SHOPPING_NDA(
        visualKey = "11",
        layoutId = R.layout.gfp__ad__rm_shopping_nda_view_container,
        viewType = 11,
        aspectRatioCase = RmShoppingNdaFunction(RmShoppingNdaView.Factory),
    )
    /**
     * The semicolon ends the entry list so that the members below can follow it.
     */
    ;

    /**
     * Returns the layout resource id, not viewType, and createView inflates whatever code returns;
     * callers that need the adapter view type must read viewType instead.
     */
    override val code: Int
        get() = layoutId

    /**
     * The LabelledItem name is the visual key, which is exactly what fromVisualKey compares
     * against.
     */
    override fun getName(): String = visualKey

    /**
     * The parent only supplies the Context for the stub and the container passed to inflateStub;
     * the returned holder wraps the stub rather than a directly inflated view.
     */
    fun createView(parent: ViewGroup): NativeAdSlotViewHolder {
        val stub = AsyncNativeAdViewStub(parent.context)
        stub.inflateStub(parent, code)
        return NativeAdSlotViewHolder(stub)
    }

    companion object {
        @JvmStatic
        fun fromVisualKey(visualKey: String): SlotType? {
            return values().firstOrNull { it.getName() == visualKey }
        }

        @JvmStatic
        fun fromViewType(viewType: Int): SlotType? {
            return values().firstOrNull { it.viewType == viewType }
        }
    }

    // Bound references to each view's getAspectRatioCase(ViewGroup, template).
    class ShoppingNdaFunction(companionObject: ShoppingNdaView.Companion) : FunctionReferenceImpl(
        2,
        companionObject,
        ShoppingNdaView.Companion::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/ShoppingNdaView\$ShoppingNdaCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * Casts the stored receiver back to the companion type the constructor accepted and asks
         * it for the case for this parent and slot view. The cast holds because the constructor
         * only takes that companion type.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): ShoppingNdaView.ShoppingNdaCase {
            return (receiver as ShoppingNdaView.Companion).createCase(group, ad)
        }

        /**
         * The two-argument function interface passes untyped arguments. A parent that is not a
         * ViewGroup or a slotView that is not a TemplateSlotView throws ClassCastException here,
         * and a null argument also fails the non-null cast.
         */
        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class ShoppingSearchFunction(companionObject: ShoppingSearchView.Companion) : FunctionReferenceImpl(
        2,
        companionObject,
        ShoppingSearchView.Companion::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/ShoppingSearchView\$ShoppingSearchCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * Forwards to the ShoppingSearchView companion's create with the same parent and slot
         * view, returning its ShoppingSearchCase unchanged.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): ShoppingSearchView.ShoppingSearchCase {
            return (receiver as ShoppingSearchView.Companion).create(group, ad)
        }

        /**
         * Same casting rules as the other wrappers: both arguments must be non-null and of the
         * expected types, or the call throws before reaching the receiver.
         */
        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class NaverTodayFunction(companionObject: NaverTodayView.Companion) : FunctionReferenceImpl(
        2,
        companionObject,
        NaverTodayView.Companion::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/navertoday/NaverTodayCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * The NaverToday companion yields a NaverTodayLayoutSpec, so consumers of this slot's
         * aspectRatioCase receive that type from invoke.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): NaverTodayLayoutSpec {
            return (receiver as NaverTodayView.Companion).create(group, ad)
        }

        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class SmartChannelFlickingFunction(companionObject: SmartChannelFlickingView.Companion) : FunctionReferenceImpl(
        2,
        companionObject,
        SmartChannelFlickingView.Companion::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/nativesimple/smartchannel/SmartChannelFlickingCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * Resolves through the SmartChannelFlickingView companion, producing a
         * SmartChannelLayoutSpec for the given parent and slot view.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): SmartChannelLayoutSpec {
            return (receiver as SmartChannelFlickingView.Companion).create(group, ad)
        }

        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class Shopping1PlusNFunction(companionObject: Shopping1PlusNView.Factory) : FunctionReferenceImpl(
        2,
        companionObject,
        Shopping1PlusNView.Factory::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/Shopping1PlusNView\$Shopping1PlusNCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * The receiver here is a Factory object, not a companion; it is cast back to that Factory
         * and its create supplies the DefaultTemplateParams.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): Shopping1PlusNView.DefaultTemplateParams {
            return (receiver as Shopping1PlusNView.Factory).create(group, ad)
        }

        /**
         * Invoke erases the result to Any?, so callers must cast to the type that resolveCase
         * returns.
         */
        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class ShoppingSearchFullSlideFunction(companionObject: ShoppingSearchFullSlideView.SlotTypeResolver) :
        FunctionReferenceImpl(
            2,
            companionObject,
            ShoppingSearchFullSlideView.SlotTypeResolver::class.java,
            "getAspectRatioCase",
            "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/ShoppingSearchFullSlideView\$ShoppingSearchFullSlideCase;",
            0
        ), AspectRatioCaseFunction {
        /**
         * Unlike the other wrappers, which call create or createCase, this one calls the
         * resolver's getAspectRatioCase by name and returns a LayoutType2.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): ShoppingSearchFullSlideView.LayoutType2 {
            return (receiver as ShoppingSearchFullSlideView.SlotTypeResolver).getAspectRatioCase(group, ad)
        }

        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class TravellingNdaFunction(companionObject: TravellingNdaView.Factory) : FunctionReferenceImpl(
        2,
        companionObject,
        TravellingNdaView.Factory::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/TravellingNdaView\$TravellingNdaCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * Casts the receiver to TravellingNdaView.Factory and returns the Case its create builds
         * for this parent and slot view.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): TravellingNdaView.Case {
            return (receiver as TravellingNdaView.Factory).create(group, ad)
        }

        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class InteractionCollectionSlideFunction(companionObject: InteractionCollectionSlideView.Companion) :
        FunctionReferenceImpl(
            2,
            companionObject,
            InteractionCollectionSlideView.Companion::class.java,
            "getAspectRatioCase",
            "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/InteractionCollectionSlideView\$InteractionCollectionSlideCase;",
            0
        ), AspectRatioCaseFunction {
        /**
         * The InteractionCollectionSlideView companion's create supplies a BaseSize, which becomes
         * this slot's aspect-ratio result.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): InteractionCollectionSlideView.BaseSize {
            return (receiver as InteractionCollectionSlideView.Companion).create(group, ad)
        }

        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }

    class RmShoppingNdaFunction(companionObject: RmShoppingNdaView.Factory) : FunctionReferenceImpl(
        2,
        companionObject,
        RmShoppingNdaView.Factory::class.java,
        "getAspectRatioCase",
        "getAspectRatioCase(Landroid/view/ViewGroup;Lcom/naver/gfpsdk/internal/mediation/nda/raw/ResolvedAdForTemplate;)Lcom/naver/gfpsdk/internal/mediation/nda/nativead/template/slot/RmShoppingNdaView\$RmShoppingNdaCase;",
        0
    ), AspectRatioCaseFunction {
        /**
         * Last wrapper, used by RM_SHOPPING_NDA: it casts to RmShoppingNdaView.Factory and returns
         * the RmShoppingNdaCase from create.
         */
        fun resolveCase(group: ViewGroup, ad: TemplateSlotView): RmShoppingNdaView.RmShoppingNdaCase {
            return (receiver as RmShoppingNdaView.Factory).create(group, ad)
        }

        /**
         * Like every invoke above, this unchecked entry point relies on callers passing a
         * ViewGroup and a TemplateSlotView in that order; swapping them throws ClassCastException.
         */
        override fun invoke(parent: Any?, slotView: Any?): Any? = resolveCase(parent as ViewGroup, slotView as TemplateSlotView)
    }
}
