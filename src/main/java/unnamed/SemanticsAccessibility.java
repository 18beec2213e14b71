/*
 * Derives accessibility information from Compose semantics nodes: whether a node is toggleable or
 * selectable, its spoken state description, its text, whether it is announced on its own, and the
 * traversal links between nodes. Many checks read the node's unmerged configuration.
 * getStateDescription, hasToggleOrSelection and isLeafNode feed into isAnnouncedNode.
 * _access$setTraversalValues rebuilds two id maps from a geometry-sorted list that starts at the
 * root. Content capture is exposed as an inverted disable flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.DeprecationLevel;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public abstract class SemanticsAccessibility {
    /**
     * True when the node has any toggleable state, or has a Selected value (true or false) and its
     * role is not Tab; a selected tab alone does not count.
     */
    public static final boolean hasToggleOrSelection(SemanticsNode node) {
        ToggleableState toggleableState = (ToggleableState) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getToggleableState());
        ControlType role = (ControlType) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getRole());
        boolean hasToggableState = toggleableState != null;
        boolean hasSelectedState = (Boolean) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getSelected()) != null
                ? role == null || !ControlType.equals_impl0(role.unbox_impl(),
                        ControlType.Companion.getTab_o7Vup1c())
                : false;
        return hasToggableState || hasSelectedState;
    }

    /**
     * Two actions are equal when they are the same object, or when both are AccessibilityAction
     * with equal labels and matching presence of an action; the action objects themselves are
     * never compared.
     */
    public static final boolean _access$accessibilityEquals(AccessibilityAction action, Object other) {
        if (action == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        String label = action.getLabel();
        AccessibilityAction otherAction = (AccessibilityAction) other;
        // The last two clauses together require both actions to be null or both to be non-null.
        // For example, label "Open" with an action is not equal to label "Open" without one.
        return Intrinsics.areEqual(label, otherAction.getLabel())
                && (action.getAction() != null || otherAction.getAction() == null)
                && (action.getAction() == null || otherAction.getAction() != null);
    }

    /**
     * Uses getConfig, not the unmerged config that many other checks here use; a node counts as
     * enabled when the Disabled key is absent.
     */
    public static final boolean _access$enabled(SemanticsNode node) {
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    /**
     * True when this node has editable text and is not focused. Otherwise the result comes from
     * the nearest ancestor that merges descendants and holds editable text: true if that ancestor
     * is not focused, and false if no such ancestor exists.
     */
    public static final boolean _access$excludeLineAndPageGranularities(SemanticsNode node) {
        SemanticsConfiguration config = node.getUnmergedConfig$ui();
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())
                && !Intrinsics.areEqual(SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui(),
                        SemanticsProperties.INSTANCE.getFocused()), Boolean.TRUE)) {
            return true;
        }

        // Nearest ancestor that merges its descendants and holds editable text
        LayoutNode ancestor = node.getLayoutNode$ui().getParent$ui();
        while (ancestor != null) {
            SemanticsConfiguration ancestorConfig = ancestor.getSemanticsConfiguration();
            if (ancestorConfig != null && ancestorConfig.isMergingSemanticsOfDescendants()
                    && ancestorConfig.contains(SemanticsProperties.INSTANCE.getEditableText())) {
                break;
            }
            ancestor = ancestor.getParent$ui();
        }

        // A non-null ancestor here can only come from the break, so it merges descendants and has
        // editable text; only its focus decides the result.
        if (ancestor != null) {
            SemanticsConfiguration ancestorConfig = ancestor.getSemanticsConfiguration();
            return ancestorConfig == null
                    || !Intrinsics.areEqual(SemanticsConfigurationKt.getOrNull(ancestorConfig,
                            SemanticsProperties.INSTANCE.getFocused()), Boolean.TRUE);
        }
        return false;
    }

    public static final boolean _access$isRtl(SemanticsNode node) {
        return node.getLayoutInfo().getLayoutDirection() == LayoutDirection.Rtl;
    }

    /**
     * True if any key in the old configuration is missing from the node's current config; added
     * keys or changed values alone return false.
     */
    public static final boolean _access$propertiesDeleted(SemanticsNode node, SemanticsConfiguration oldConfig) {
        for (Map.Entry entry : (Iterable<Map.Entry>) oldConfig) {
            if (!node.getConfig().contains((SemanticsPropertyKey) entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Links each node to its neighbours in geometric traversal order, starting from the root node (id -1).
     */
    public static final void _access$setTraversalValues(IntKeyedMap nodes, MutableIntToIntMap idToBeforeMap,
            MutableIntToIntMap idToAfterMap, Resources resources) {
        // Both maps are rebuilt from scratch, so links from an earlier call do not remain.
        idToBeforeMap.clear();
        idToAfterMap.clear();
        SemanticsNodeHolder rootHolder = (SemanticsNodeHolder) nodes.get(-1);
        SemanticsNode root = rootHolder != null ? rootHolder.getSemanticsNode() : null;
        // A missing root entry, or a holder without a node, fails here with NullPointerException
        // before any sorting.
        Objects.requireNonNull(root);
        List<SemanticsNode> sorted = SemanticsTraversal.subtreeSortedByGeometryGrouping(root,
                new IndexedFunction(nodes, 6), new IndexedFunction(resources, 7), SingletonLists.listOf(root));
        int lastIndex = ListIndices.getLastIndex(sorted);
        // Starting at 1 links each adjacent pair once, and a list of one node adds nothing.
        // Example: order A, B, C gives the before-map A→B and B→C, and the after-map B→A and C→B.
        for (int i = 1; i <= lastIndex; i++) {
            int previousId = sorted.get(i - 1).getId();
            int currentId = sorted.get(i).getId();
            idToBeforeMap.set(previousId, currentId);
            idToAfterMap.set(currentId, previousId);
        }
    }

    /**
     * Builds the spoken state. An explicit StateDescription wins; otherwise the toggle state, then
     * selection, then progress may supply one, and each step writes only while the value is still
     * null. Nodes with editable text are handled separately at the end.
     */
    public static final String getStateDescription(SemanticsNode node, Resources resources) {
        Object stateDescriptionMerged = SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getStateDescription());
        ToggleableState toggleableState = (ToggleableState) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getToggleableState());
        ControlType role = (ControlType) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getRole());
        String emptyStateDescription = null;

        // On and Off produce text only for the Switch role; Indeterminate produces text for any
        // role.
        if (toggleableState != null) {
            switch (toggleableState) {
                case On:
                    if (role != null && ControlType.equals_impl0(role.unbox_impl(),
                            ControlType.Companion.getSwitch_o7Vup1c()) && stateDescriptionMerged == null) {
                        stateDescriptionMerged = resources.getString(UiStrings.state_on);
                    }
                    break;
                case Off:
                    if (role != null && ControlType.equals_impl0(role.unbox_impl(),
                            ControlType.Companion.getSwitch_o7Vup1c()) && stateDescriptionMerged == null) {
                        stateDescriptionMerged = resources.getString(UiStrings.state_off);
                    }
                    break;
                case Indeterminate:
                    if (stateDescriptionMerged == null) {
                        stateDescriptionMerged = resources.getString(UiStrings.indeterminate);
                    }
                    break;
                // Unreachable for the three known states; NoBranchError.raise is called and null
                // is returned.
                default:
                    NoBranchError.raise();
                    return null;
            }
        }

        Boolean checkBoxState = (Boolean) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getSelected());
        // Applies the same Tab exclusion as hasToggleOrSelection; a false value yields the
        // not-selected string rather than nothing.
        if (checkBoxState != null) {
            boolean isChecked = checkBoxState;
            if ((role == null || !ControlType.equals_impl0(role.unbox_impl(),
                    ControlType.Companion.getTab_o7Vup1c())) && stateDescriptionMerged == null) {
                stateDescriptionMerged = isChecked ? resources.getString(UiStrings.selected)
                        : resources.getString(UiStrings.not_selected);
            }
        }

        ProgressBarRangeInfo progressInfo = (ProgressBarRangeInfo) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
        // An indeterminate progress bar is described as in progress, and a determinate one as a
        // percentage of its range.
        if (progressInfo != null) {
            if (progressInfo != ProgressBarRangeInfo.Companion.getIndeterminate()) {
                if (stateDescriptionMerged == null) {
                    ClosedFloatRange range = progressInfo.getRange();
                    float fraction;
                    // A zero-width range skips the division and reads as 0 percent.
                    if (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue()
                            == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progressInfo.getCurrent() - ((Number) range.getStart()).floatValue())
                                / (((Number) range.getEndInclusive()).floatValue()
                                - ((Number) range.getStart()).floatValue());
                    }
                    // Clamping makes values outside the range read as 0 or 100. Example: range 0
                    // to 200 with current 1 gives 0.005, which rounds to 1; current 199 gives
                    // 0.995, which rounds to 100 and is coerced to 99; current 250 clamps to 1 and
                    // reads 100.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only an exact 0 or 1 maps to 0% or 100%
                    int percent = fraction != 0.0F
                            ? fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)
                            : 0;
                    stateDescriptionMerged = resources.getString(UiStrings.template_percent,
                            Integer.valueOf(percent));
                }
            } else if (stateDescriptionMerged == null) {
                stateDescriptionMerged = resources.getString(UiStrings.in_progress);
            }
        }

        // For editable nodes, every description gathered above is replaced. The result is the
        // empty-state string when the merged content has no content description, no text and no
        // editable text, and null otherwise.
        if (node.getUnmergedConfig$ui().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            // The config is read from a copy with merging enabled, so merged descendant values
            // also count as content.
            SemanticsConfiguration mergedConfig = node.copyWithMergingEnabled$ui().getConfig();
            Collection contentDescriptions = (Collection) SemanticsConfigurationKt.getOrNull(
                    mergedConfig,
                    SemanticsProperties.INSTANCE.getContentDescription());
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Collection texts = (Collection) SemanticsConfigurationKt.getOrNull(
                        mergedConfig,
                        SemanticsProperties.INSTANCE.getText());
                if (texts == null || texts.isEmpty()) {
                    CharSequence editableText = (CharSequence) SemanticsConfigurationKt.getOrNull(
                            mergedConfig,
                            SemanticsProperties.INSTANCE.getEditableText());
                    if (editableText == null || editableText.length() == 0) {
                        emptyStateDescription = resources.getString(UiStrings.state_empty);
                    }
                }
            }

            stateDescriptionMerged = emptyStateDescription;
        }

        return (String) stateDescriptionMerged;
    }

    /**
     * Prefers the editable text, then the first entry of the Text list; the result is null when
     * both are absent or the list is empty.
     */
    public static final AnnotatedString getEditableOrFirstText(SemanticsNode node) {
        AnnotatedString editableText = (AnnotatedString) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getEditableText());
        List texts = (List) SemanticsConfigurationKt.getOrNull(
                node.getUnmergedConfig$ui(),
                SemanticsProperties.INSTANCE.getText());
        return editableText != null ? editableText : texts != null ? (AnnotatedString) CollectionsKt.firstOrNull(texts) : null;
    }

    /**
     * A node is announced if it is not hidden and either merges its descendants, or is a leaf that
     * carries something to speak: a first content description, some text, a state description, or
     * toggle or selection state.
     */
    public static final boolean isAnnouncedNode(SemanticsNode node, Resources resources) {
        boolean hidden = SemanticsNodeUtils.isHidden(node);
        boolean announced = false;
        if (!hidden) {
            if (node.getUnmergedConfig$ui().isMergingSemanticsOfDescendants()) {
                announced = true;
            } else {
                List contentDescriptions = (List) SemanticsConfigurationKt.getOrNull(
                        node.getUnmergedConfig$ui(),
                        SemanticsProperties.INSTANCE.getContentDescription());
                // isLeafNode is evaluated only after one of the content checks succeeds.
                if (((contentDescriptions != null ? (String) CollectionsKt.firstOrNull(contentDescriptions) : null) != null ||
                        getEditableOrFirstText(node) != null ||
                        getStateDescription(node, resources) != null ||
                        hasToggleOrSelection(node))
                        && isLeafNode(node)) {
                    announced = true;
                }
            }
        }

        return announced;
    }

    /**
     * A leaf here is a non-fake node whose replaced children are all ignored links and which has
     * no ancestor that merges descendants; a node with no children passes the child check.
     */
    public static final boolean isLeafNode(SemanticsNode node) {
        if (node.isFake$ui()) {
            return false;
        } else {
            List semanticsNodes = node.getReplacedChildren$ui();
            int i = 0;

            for (int size = semanticsNodes.size(); i < size; ++i) {
                SemanticsNode child = (SemanticsNode) semanticsNodes.get(i);
                if (!SemanticsLinks.isAccessibilityIgnoredLink(child)) {
                    return false;
                }
            }

            LayoutNode parent;
            // The empty loop only climbs until it reaches an ancestor whose configuration merges
            // descendants, or runs out of ancestors.
            for (parent = node.getLayoutNode$ui().getParent$ui();
                 parent != null && (parent.getSemanticsConfiguration() == null || !parent.getSemanticsConfiguration()
                         .isMergingSemanticsOfDescendants());
                 parent = parent.getParent$ui()) {
                ;
            }

            return parent == null;
        }
    }

    /**
     * The flag is stored inverted: reading returns the negation of ContentCaptureToggle's enabled
     * state, and the setter writes the negation back.
     */
    public static final boolean getDisableContentCapture() {
        return !ContentCaptureToggle.Companion.isEnabled();
    }

    @DeprecationInfo(
            level = DeprecationLevel.WARNING,
            message = "Use ContentCapture.isEnabled instead",
            replaceWith = @ReplacementInfo(
                    expression = "!ContentCaptureManager.isEnabled",
                    imports = {"androidx.compose.ui.contentcapture.ContentCaptureManager.Companion.isEnabled"}
            )
    )
    public static void getDisableContentCapture$annotations() {
    }

    public static final void setDisableContentCapture(boolean disableContentCapture) {
        ContentCaptureToggle.Companion.setEnabled(!disableContentCapture);
    }
}
