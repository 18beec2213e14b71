/*
 * Maps the toolbar module's layout resources to their binding classes for the data binding
 * library, and translates between layout tags, layout ids and binding variable ids. A static table
 * turns each of 20 layout resource ids into a local code from 1 to 20. getDataBinder switches on
 * that code, checks the root view's tag against the expected tag string, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString maps a variable id to its name. The three tables are filled once in static
 * initializers, and the methods here only read them.
 */
package com.kakao.keditor.toolbar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.keditor.toolbar.databinding.KeToolbarBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarBlockquoteMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarCodeBlockMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarColorItemBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarHorizontalRuleMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarHtmlMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarImageGridMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarImageMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarListMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarOverlayBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarOverlayItemBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarPollMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarSelectableItemBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarSelectableOverlayBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarSimpleAlignmentMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarSimpleDeletionMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarTableMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarTableStyleItemBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarTextMenuBindingImpl;
import com.kakao.keditor.toolbar.databinding.KeToolbarVideoMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so separate instances behave the same; all lookups go through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 20 and must stay positive, because getDataBinder reads 0 as
     * "layout not handled here" (SparseIntArray returns 0 for a missing key). A code of 0 would
     * make its layout unreachable.
     */
    private static final int LAYOUT_KETOOLBAR = 1;
    private static final int LAYOUT_KETOOLBARBLOCKQUOTEMENU = 2;
    private static final int LAYOUT_KETOOLBARCODEBLOCKMENU = 3;
    private static final int LAYOUT_KETOOLBARCOLORITEM = 4;
    private static final int LAYOUT_KETOOLBARHORIZONTALRULEMENU = 5;
    private static final int LAYOUT_KETOOLBARHTMLMENU = 6;
    private static final int LAYOUT_KETOOLBARIMAGEGRIDMENU = 7;
    private static final int LAYOUT_KETOOLBARIMAGEMENU = 8;
    private static final int LAYOUT_KETOOLBARLISTMENU = 9;
    private static final int LAYOUT_KETOOLBAROVERLAY = 10;
    private static final int LAYOUT_KETOOLBAROVERLAYITEM = 11;
    private static final int LAYOUT_KETOOLBARPOLLMENU = 12;
    private static final int LAYOUT_KETOOLBARSELECTABLEITEM = 13;
    private static final int LAYOUT_KETOOLBARSELECTABLEOVERLAY = 14;
    private static final int LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU = 15;
    private static final int LAYOUT_KETOOLBARSIMPLEDELETIONMENU = 16;
    private static final int LAYOUT_KETOOLBARTABLEMENU = 17;
    private static final int LAYOUT_KETOOLBARTABLESTYLEITEM = 18;
    private static final int LAYOUT_KETOOLBARTEXTMENU = 19;
    private static final int LAYOUT_KETOOLBARVIDEOMENU = 20;
    /**
     * Keyed by the real R.layout resource id, valued by the local code above; the capacity of 20
     * matches the 20 entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
    static {
        // Each layout listed here also needs a case in getDataBinder's switch and a tag entry in
        // InnerLayoutIdLookup, or lookups for it fail or fall through.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar, LAYOUT_KETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_blockquote_menu, LAYOUT_KETOOLBARBLOCKQUOTEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_code_block_menu, LAYOUT_KETOOLBARCODEBLOCKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_color_item, LAYOUT_KETOOLBARCOLORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_horizontal_rule_menu, LAYOUT_KETOOLBARHORIZONTALRULEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_html_menu, LAYOUT_KETOOLBARHTMLMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_image_grid_menu, LAYOUT_KETOOLBARIMAGEGRIDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_image_menu, LAYOUT_KETOOLBARIMAGEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_list_menu, LAYOUT_KETOOLBARLISTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_overlay, LAYOUT_KETOOLBAROVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_overlay_item, LAYOUT_KETOOLBAROVERLAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_poll_menu, LAYOUT_KETOOLBARPOLLMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_selectable_item, LAYOUT_KETOOLBARSELECTABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_selectable_overlay, LAYOUT_KETOOLBARSELECTABLEOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_simple_alignment_menu, LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_simple_deletion_menu, LAYOUT_KETOOLBARSIMPLEDELETIONMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_table_menu, LAYOUT_KETOOLBARTABLEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_table_style_item, LAYOUT_KETOOLBARTABLESTYLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_text_menu, LAYOUT_KETOOLBARTEXTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.keditor.toolbar.R.layout.ke_toolbar_video_menu, LAYOUT_KETOOLBARVIDEOMENU);
    }
    /**
     * Builds the binding for a single root view; returns null only when layoutId is not one of
     * this module's 20 layouts, and throws when the layout is known but the view's tag does not
     * match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the global resource id into the switch code; for example
        // R.layout.ke_toolbar_poll_menu yields 12, and an id from another module yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown ids skip the whole block and reach the final return null without touching the
        // view, so a view with no tag is only rejected for layouts this class owns.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view lacks a tag cannot be matched to a binding, so this
            // fails before any case is tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, and every code the table can produce
            // (1 to 20) has a case, so no path leaves this switch normally.
            switch(localizedLayoutId) {
                case  LAYOUT_KETOOLBAR: {
                    // The tag must equal the exact string "layout/<layout name>_0"; equals is
                    // called on the literal, so a non-String tag simply fails the match rather
                    // than throwing a ClassCastException.
                    if("layout/ke_toolbar_0".equals(tag)) {
                        return new KeToolbarBindingImpl(component, view);
                    }
                    // Reached when the layout id is known but the view carries a different tag,
                    // for instance a view inflated from another layout; the message includes the
                    // received tag for diagnosis.
                    throw new IllegalArgumentException("The tag for ke_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARBLOCKQUOTEMENU: {
                    if("layout/ke_toolbar_blockquote_menu_0".equals(tag)) {
                        return new KeToolbarBlockquoteMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_blockquote_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARCODEBLOCKMENU: {
                    if("layout/ke_toolbar_code_block_menu_0".equals(tag)) {
                        return new KeToolbarCodeBlockMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_code_block_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARCOLORITEM: {
                    if("layout/ke_toolbar_color_item_0".equals(tag)) {
                        return new KeToolbarColorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_color_item is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARHORIZONTALRULEMENU: {
                    if("layout/ke_toolbar_horizontal_rule_menu_0".equals(tag)) {
                        return new KeToolbarHorizontalRuleMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_horizontal_rule_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARHTMLMENU: {
                    if("layout/ke_toolbar_html_menu_0".equals(tag)) {
                        return new KeToolbarHtmlMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_html_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARIMAGEGRIDMENU: {
                    if("layout/ke_toolbar_image_grid_menu_0".equals(tag)) {
                        return new KeToolbarImageGridMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_image_grid_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARIMAGEMENU: {
                    if("layout/ke_toolbar_image_menu_0".equals(tag)) {
                        return new KeToolbarImageMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_image_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARLISTMENU: {
                    if("layout/ke_toolbar_list_menu_0".equals(tag)) {
                        return new KeToolbarListMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_list_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBAROVERLAY: {
                    if("layout/ke_toolbar_overlay_0".equals(tag)) {
                        return new KeToolbarOverlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_overlay is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBAROVERLAYITEM: {
                    if("layout/ke_toolbar_overlay_item_0".equals(tag)) {
                        return new KeToolbarOverlayItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_overlay_item is invalid. Received: " + tag);
                }
                // Worked trace: layoutId R.layout.ke_toolbar_poll_menu gives code 12, lands here,
                // and with tag "layout/ke_toolbar_poll_menu_0" returns a new
                // KeToolbarPollMenuBindingImpl over that view.
                case  LAYOUT_KETOOLBARPOLLMENU: {
                    if("layout/ke_toolbar_poll_menu_0".equals(tag)) {
                        return new KeToolbarPollMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_poll_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARSELECTABLEITEM: {
                    if("layout/ke_toolbar_selectable_item_0".equals(tag)) {
                        return new KeToolbarSelectableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_selectable_item is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARSELECTABLEOVERLAY: {
                    if("layout/ke_toolbar_selectable_overlay_0".equals(tag)) {
                        return new KeToolbarSelectableOverlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_selectable_overlay is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARSIMPLEALIGNMENTMENU: {
                    if("layout/ke_toolbar_simple_alignment_menu_0".equals(tag)) {
                        return new KeToolbarSimpleAlignmentMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_simple_alignment_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARSIMPLEDELETIONMENU: {
                    if("layout/ke_toolbar_simple_deletion_menu_0".equals(tag)) {
                        return new KeToolbarSimpleDeletionMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_simple_deletion_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARTABLEMENU: {
                    if("layout/ke_toolbar_table_menu_0".equals(tag)) {
                        return new KeToolbarTableMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_table_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARTABLESTYLEITEM: {
                    if("layout/ke_toolbar_table_style_item_0".equals(tag)) {
                        return new KeToolbarTableStyleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_table_style_item is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARTEXTMENU: {
                    if("layout/ke_toolbar_text_menu_0".equals(tag)) {
                        return new KeToolbarTextMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_text_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_KETOOLBARVIDEOMENU: {
                    if("layout/ke_toolbar_video_menu_0".equals(tag)) {
                        return new KeToolbarVideoMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ke_toolbar_video_menu is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when the lookup at the top gave 0, that is, the layout does not belong to
        // this module.
        return null;
    }

    /**
     * Overload for layouts whose root yields several views; for this module it never returns a
     * binding, only validating the first view's tag for known layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same id-to-code lookup as the single-view overload; unknown ids give 0 and go straight
        // to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other elements of the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every input that gets past the tag check, because no layout here has a
        // multi-view binding case.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a tag string back into a layout resource
     * id, with 0 meaning "not one of this module's layouts".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup is an exact string match, so a tag like "layout/ke_toolbar_1" or one with
        // different case finds nothing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the stored id; a missing key becomes 0 instead of a null unboxing error.
        // Example: "layout/ke_toolbar_0" returns R.layout.ke_toolbar, which getDataBinder then
        // maps to code 1.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its property name using InnerBrLookup; ids outside 0 to 68
     * have no entry.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so an unknown id returns null rather
        // than throwing.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns one mapper instance for each module whose layouts this toolbar depends on, plus the
     * base adapters mapper, so their layouts and variables can also be resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 16 equals the number of mappers added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // The base adapters mapper from the data binding library comes first; the rest are this
        // editor's core, plugin and emoticon modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry is a fresh instance from its own package; this list is built anew on every
        // call, not cached.
        result.add(new com.kakao.keditor.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.blockquote.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.codeblock.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.emoticon.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.file.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.horizontalrule.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.html.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.image.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.imagegrid.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.list.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.opengraph.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.poll.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.table.DataBinderMapperImpl());
        result.add(new com.kakao.keditor.plugin.video.DataBinderMapperImpl());
        result.add(new com.kakao.kemoticon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding variable id to property name, read by convertBrIdToString; the ids are
     * contiguous from 0 to 68.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 69 matches the 69 entries put below, ids 0 through 68; it is a public static
         * field, so any code can read it without an instance.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(69);

        static {
            // Id 0 is reserved for the name "_all"; the real property names start at 1 and run in
            // alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "activeCategory");
            sKeys.put(2, "activeOverlayCategory");
            sKeys.put(3, "alignment");
            sKeys.put(4, "blockquote");
            sKeys.put(5, "cellWidth");
            sKeys.put(6, "codeBlock");
            sKeys.put(7, "currentGrammarError");
            sKeys.put(8, "currentIndex");
            sKeys.put(9, "dragState");
            sKeys.put(10, "extraButtonContentDescriptionSrc");
            sKeys.put(11, "extraButtonSrc");
            sKeys.put(12, "fileItem");
            sKeys.put(13, "flow");
            sKeys.put(14, "fontStyle");
            sKeys.put(15, "hasFocus");
            sKeys.put(16, "horizontalRule");
            sKeys.put(17, "html");
            sKeys.put(18, "imageCount");
            sKeys.put(19, "imageGrid");
            sKeys.put(20, "imageGridItem");
            sKeys.put(21, "imageItem");
            sKeys.put(22, "imageStyles");
            sKeys.put(23, "index");
            sKeys.put(24, "isActiveBold");
            sKeys.put(25, "isActiveEmoticonPlugin");
            sKeys.put(26, "isActiveImagePlugin");
            sKeys.put(27, "isActiveItalic");
            sKeys.put(28, "isActiveLink");
            sKeys.put(29, "isActiveStrike");
            sKeys.put(30, "isActiveUnderLine");
            sKeys.put(31, "isActiveVideoPlugin");
            sKeys.put(32, "isAttachable");
            sKeys.put(33, "isEditable");
            sKeys.put(34, "isEnableExtra");
            sKeys.put(35, "isEnableImageEdit");
            sKeys.put(36, "isNowLoading");
            sKeys.put(37, "isOverlayOpen");
            sKeys.put(38, "isRepresent");
            sKeys.put(39, "isSelected");
            sKeys.put(40, "isTextSizeParagraphMode");
            sKeys.put(41, "isTitleOnly");
            sKeys.put(42, "item");
            sKeys.put(43, "keStyleBackgroundColor");
            sKeys.put(44, "keStylePrimaryFontColor");
            sKeys.put(45, "keStyleSecondaryFontColor");
            sKeys.put(46, "language");
            sKeys.put(47, "listItem");
            sKeys.put(48, "listener");
            sKeys.put(49, "paragraphStyle");
            sKeys.put(50, "pollItem");
            sKeys.put(51, "pollSubItem");
            sKeys.put(52, "position");
            sKeys.put(53, "representativeImageEnable");
            sKeys.put(54, "representativeImageEnabled");
            sKeys.put(55, "sort");
            sKeys.put(56, "style");
            sKeys.put(57, "tableItem");
            sKeys.put(58, "text");
            sKeys.put(59, "textBackgroundColor");
            sKeys.put(60, "textColor");
            sKeys.put(61, "textSize");
            sKeys.put(62, "tooSmallToShow");
            sKeys.put(63, "totalCount");
            sKeys.put(64, "type");
            sKeys.put(65, "unSupportedItem");
            sKeys.put(66, "videoItem");
            sKeys.put(67, "videoStyles");
            // Last entry; the next unused id would be 69, and a new name must be added at the id
            // the rest of the program uses for it.
            sKeys.put(68, "vm");
        }

        /**
         * Private constructor: the class is only a holder for the static table and is not meant to
         * be created.
         */
        private InnerBrLookup() {}
    }

    /**
     * Table from layout tag string to layout resource id, read by getLayoutId; its 20 keys are the
     * same strings getDataBinder compares against.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 20 for the 20 tag strings; a tag changed here but not in getDataBinder would
         * make getLayoutId and getDataBinder disagree on the same layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and its value is that layout's
            // resource id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/ke_toolbar_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar);
            sKeys.put("layout/ke_toolbar_blockquote_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_blockquote_menu);
            sKeys.put("layout/ke_toolbar_code_block_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_code_block_menu);
            sKeys.put("layout/ke_toolbar_color_item_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_color_item);
            sKeys.put("layout/ke_toolbar_horizontal_rule_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_horizontal_rule_menu);
            sKeys.put("layout/ke_toolbar_html_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_html_menu);
            sKeys.put("layout/ke_toolbar_image_grid_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_image_grid_menu);
            sKeys.put("layout/ke_toolbar_image_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_image_menu);
            sKeys.put("layout/ke_toolbar_list_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_list_menu);
            sKeys.put("layout/ke_toolbar_overlay_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_overlay);
            sKeys.put("layout/ke_toolbar_overlay_item_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_overlay_item);
            sKeys.put("layout/ke_toolbar_poll_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_poll_menu);
            sKeys.put("layout/ke_toolbar_selectable_item_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_selectable_item);
            sKeys.put("layout/ke_toolbar_selectable_overlay_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_selectable_overlay);
            sKeys.put("layout/ke_toolbar_simple_alignment_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_simple_alignment_menu);
            sKeys.put("layout/ke_toolbar_simple_deletion_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_simple_deletion_menu);
            sKeys.put("layout/ke_toolbar_table_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_table_menu);
            sKeys.put("layout/ke_toolbar_table_style_item_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_table_style_item);
            sKeys.put("layout/ke_toolbar_text_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_text_menu);
            sKeys.put("layout/ke_toolbar_video_menu_0", com.kakao.keditor.toolbar.R.layout.ke_toolbar_video_menu);
        }

        /**
         * Private constructor, as in InnerBrLookup: only the static map is used.
         */
        private InnerLayoutIdLookup() {}
    }
}
