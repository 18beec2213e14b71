/*
 * Turns a list of immutable debug entries into Android views for an adapter-backed list widget.
 * The caller passes a list of DebugItem values to setItems, which stores it and signals a refresh.
 * The widget then calls getCount, getItemViewType and getView; getView picks one of eight custom
 * view classes by the entry's runtime type, reuses convertView when it already has that class, and
 * copies the entry's fields into the view through a matching bind method. DebugItem, DetailItem,
 * MediaSource, ChecklistCategory and ChecklistEvent are value holders with field-by-field equals
 * and hashCode, copy methods and mask-driven copyDefaults helpers; SectionItem nests DetailItem
 * lists, MediaSliderItem nests MediaSource lists, and EventChecklist nests categories of events.
 * The items list is the only mutable state, and getCount, getItem, getItemViewType and getView all
 * read it.
 */
package com.naver.gfpsdk.internal;

import com.naver.gfpsdk.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldToStringHelper;
import kotlin.jvm.functions.Function0;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter whose one piece of state is the items field. Until setItems runs, that field is an empty
 * list, so getCount returns 0 and the attached widget shows no rows.
 */
public final class DebugItemAdapter extends BaseAdapter {

    /**
     * Has no fields or methods of its own; the static Companion field near the end of the class
     * holds an instance of it.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument is ignored and construction goes to the no-argument constructor, so
         * both constructors produce identical objects.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Base of the three nested media reference types that a MediaSliderItem carries. Each subclass
     * wraps exactly one URL string, rejects null at construction, and compares equal only to an
     * instance of the same subclass with an equal string.
     */
    public static abstract class MediaSource {
        public static final class VideoSource extends MediaSource {
            public final String getVideoUrl() {
                return this.videoUrl;
            }

            /**
             * Returns a new VideoSource rather than changing this one. The getClass call throws
             * NullPointerException when videoUrl is null, so no copy can hold a null URL.
             */
            public final VideoSource copy(String videoUrl) {
                videoUrl.getClass();
                return new VideoSource(videoUrl);
            }

            /**
             * Bit 1 of mask means keep this instance's URL. With mask 1 the passed videoUrl is
             * ignored and the result equals videoSource; with mask 0 the passed value is used
             * instead. No other mask bit is read.
             */
            public static VideoSource copyDefaults(VideoSource videoSource, String videoUrl, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    videoUrl = videoSource.videoUrl;
                }
                return videoSource.copy(videoUrl);
            }

            /**
             * super(null) reaches the marker constructor of MediaSource, which only delegates to
             * the no-argument one. The null check runs before the field is set, so every
             * VideoSource that exists holds a non-null URL, and hashCode relies on that when it
             * calls videoUrl.hashCode() without a null test.
             */
            public VideoSource(String videoUrl) {
                super(null);
                videoUrl.getClass();
                this.videoUrl = videoUrl;
            }

            /**
             * Returns the same field as getVideoUrl.
             */
            public final String getVideoUrlValue() {
                return this.videoUrl;
            }

            @Override
            public boolean equals(Object obj) {
                // A fast path for comparing an object with itself; the outcome is the same as the
                // field comparison below.
                if (this == obj) {
                    return true;
                }
                // The type test makes an ImageSource or VastWrapperSource with the same URL string
                // compare unequal to this VideoSource.
                if (!(obj instanceof VideoSource)) {
                    return false;
                }
                VideoSource videoSource = (VideoSource) obj;
                // Intrinsics.areEqual is a null-tolerant equals; here both sides are non-null, so
                // it reduces to String.equals.
                return !Intrinsics.areEqual(this.videoUrl, videoSource.videoUrl) ? false : true;
            }

            @Override
            public int hashCode() {
                // Uses the URL's string hash directly, which agrees with equals because equals
                // compares nothing but the URL.
                return this.videoUrl.hashCode();
            }

            @Override
            public String toString() {
                // The printed prefix uses the short name Video rather than the class name
                // VideoSource.
                return FieldToStringHelper.p(new StringBuilder("Video(videoUrl="), this.videoUrl, ')');
            }

            /**
             * Final and non-null after construction, since the constructor is the only place it is
             * assigned and it checks for null first.
             */
            public final String videoUrl;
        }

        /**
         * An image URL wrapped as a MediaSource; it behaves like VideoSource apart from its type
         * and its printed name.
         */
        public static final class ImageSource extends MediaSource {
            public final String getImageUrl() {
                return this.imageUrl;
            }

            /**
             * The null check throws NullPointerException before any object is built, so the result
             * always holds a URL.
             */
            public final ImageSource copy(String imageUrl) {
                imageUrl.getClass();
                return new ImageSource(imageUrl);
            }

            /**
             * With bit 1 of mask set, the passed imageUrl is replaced by the URL of imageSource;
             * for example mask 1 with any argument yields a copy equal to imageSource.
             */
            public static ImageSource copyDefaults(ImageSource imageSource, String imageUrl, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    imageUrl = imageSource.imageUrl;
                }
                return imageSource.copy(imageUrl);
            }

            /**
             * The null check before the assignment ensures hashCode can call imageUrl.hashCode()
             * without guarding against null.
             */
            public ImageSource(String imageUrl) {
                super(null);
                imageUrl.getClass();
                this.imageUrl = imageUrl;
            }

            /**
             * Returns the same field as getImageUrl.
             */
            public final String getImageUrlValue() {
                return this.imageUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // An object of another MediaSource subclass is never equal, even when its URL
                // string matches.
                if (!(obj instanceof ImageSource)) {
                    return false;
                }
                ImageSource imageSource = (ImageSource) obj;
                return !Intrinsics.areEqual(this.imageUrl, imageSource.imageUrl) ? false : true;
            }

            @Override
            public int hashCode() {
                // Matches equals, which compares only imageUrl; two images with the same URL
                // therefore hash alike.
                return this.imageUrl.hashCode();
            }

            @Override
            public String toString() {
                // The printed prefix is Image, not ImageSource.
                return FieldToStringHelper.p(new StringBuilder("Image(imageUrl="), this.imageUrl, ')');
            }

            public final String imageUrl;
        }

        /**
         * A VAST wrapper URL wrapped as a MediaSource, with the same non-null rule and equality
         * rules as its sibling classes.
         */
        public static final class VastWrapperSource extends MediaSource {
            public final String getWrapperUrl() {
                return this.wrapperUrl;
            }

            /**
             * Throws NullPointerException for a null wrapperUrl before building the copy.
             */
            public final VastWrapperSource copy(String wrapperUrl) {
                wrapperUrl.getClass();
                return new VastWrapperSource(wrapperUrl);
            }

            /**
             * Bit 1 of mask keeps the current wrapperUrl; when it is clear, the argument is used
             * as given, including a null that copy will then reject.
             */
            public static VastWrapperSource copyDefaults(VastWrapperSource vastWrapperSource, String wrapperUrl, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    wrapperUrl = vastWrapperSource.wrapperUrl;
                }
                return vastWrapperSource.copy(wrapperUrl);
            }

            /**
             * Rejects null before assigning, so every instance has a usable URL for hashCode and
             * equals.
             */
            public VastWrapperSource(String wrapperUrl) {
                super(null);
                wrapperUrl.getClass();
                this.wrapperUrl = wrapperUrl;
            }

            /**
             * Returns the same field as getWrapperUrl.
             */
            public final String getWrapperUrlValue() {
                return this.wrapperUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The type test keeps a VideoSource or ImageSource with the same string from
                // comparing equal.
                if (!(obj instanceof VastWrapperSource)) {
                    return false;
                }
                VastWrapperSource vastWrapperSource = (VastWrapperSource) obj;
                return !Intrinsics.areEqual(this.wrapperUrl, vastWrapperSource.wrapperUrl) ? false : true;
            }

            @Override
            public int hashCode() {
                // Consistent with equals, which compares wrapperUrl alone.
                return this.wrapperUrl.hashCode();
            }

            @Override
            public String toString() {
                // The printed prefix is VastWrapper, without the Source suffix.
                return FieldToStringHelper.p(new StringBuilder("VastWrapper(wrapperUrl="), this.wrapperUrl, ')');
            }

            public final String wrapperUrl;
        }

        /**
         * Subclasses call super(null), which lands on the marker-typed constructor below; that one
         * ignores its argument and delegates here.
         */
        public MediaSource() {
        }

        public MediaSource(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Top-level rows of the adapter. getItemViewType maps its eight nested subclasses to view
     * types 0 through 7 in the order LabelItem, TextItem, KeyValueItem, TextFoldableItem,
     * EventTimeline, LatencyBarChartItem, SectionItem, EventChecklist, and getView builds a
     * different view class for each.
     */
    public static abstract class DebugItem {
        /**
         * A row with a plain, non-null string; getView shows it in an AdLogLabelView through
         * bindLabel.
         */
        public static final class LabelItem extends DebugItem {
            public final String getText() {
                return this.text;
            }

            /**
             * Throws NullPointerException on null text before building the new item.
             */
            public final LabelItem copy(String text) {
                text.getClass();
                return new LabelItem(text);
            }

            /**
             * Bit 1 of mask keeps this item's text; for example copyDefaults(item, "x", 1, null)
             * returns a copy with the old text, not "x".
             */
            public static LabelItem copyDefaults(LabelItem labelItem, String text, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    text = labelItem.text;
                }
                return labelItem.copy(text);
            }

            /**
             * Null text is rejected before assignment, which is what lets hashCode call
             * text.hashCode() without a check.
             */
            public LabelItem(String text) {
                super(null);
                text.getClass();
                this.text = text;
            }

            /**
             * bindLabel reads the text through this accessor; it returns the same field as
             * getText.
             */
            public final String getLabelText() {
                return this.text;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LabelItem)) {
                    return false;
                }
                LabelItem labelItem = (LabelItem) obj;
                // Equal exactly when both texts are equal strings; a TextItem with the same
                // characters is a different type and compares unequal.
                return !Intrinsics.areEqual(this.text, labelItem.text) ? false : true;
            }

            @Override
            public int hashCode() {
                // Needs no null guard because the constructor never lets text be null.
                return this.text.hashCode();
            }

            @Override
            public String toString() {
                return FieldToStringHelper.p(new StringBuilder("Label(text="), this.text, ')');
            }

            public final String text;
        }

        /**
         * Unlike LabelItem, the text is a CharSequence and may be null: neither the constructor
         * nor copy checks it, which is why hashCode tests for null.
         */
        public static final class TextItem extends DebugItem {
            public final CharSequence getText() {
                return this.text;
            }

            /**
             * No null check here, so copying with a null text is allowed and yields a row whose
             * text is null.
             */
            public final TextItem copy(CharSequence text) {
                return new TextItem(text);
            }

            /**
             * Bit 1 of mask keeps the current text; otherwise the argument, possibly null, is
             * used.
             */
            public static TextItem copyDefaults(TextItem textItem, CharSequence text, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    text = textItem.text;
                }
                return textItem.copy(text);
            }

            public TextItem(CharSequence text) {
                super(null);
                this.text = text;
            }

            /**
             * bindText reads through this accessor; it returns the same field as getText.
             */
            public final CharSequence getTextValue() {
                return this.text;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextItem)) {
                    return false;
                }
                TextItem textItem = (TextItem) obj;
                // Equality goes through the CharSequence's own equals, so a String never equals a
                // non-String sequence with the same characters, because String.equals returns
                // false for other types.
                return !Intrinsics.areEqual(this.text, textItem.text) ? false : true;
            }

            @Override
            public int hashCode() {
                CharSequence charSequence = this.text;
                // A null text hashes to 0, matching equals, under which two null texts are equal.
                return charSequence == null ? 0 : charSequence.hashCode();
            }

            @Override
            public String toString() {
                // String concatenation turns a null text into the word null, giving
                // Text(text=null).
                return "Text(text=" + ((Object) this.text) + ")";
            }

            public final CharSequence text;
        }

        /**
         * A row pairing a key with a value plus two colour resource ids, one for the value and one
         * for the row background. Key and value may be null; bindKeyValue passes all four to
         * AdLogKeyValueView.bind.
         */
        public static final class KeyValueItem extends DebugItem {
            public final CharSequence getKey() {
                return this.key;
            }

            public final CharSequence getValue() {
                return this.value;
            }

            public final int getValueColorRes() {
                return this.valueColorRes;
            }

            public final int getBackgroundColorRes() {
                return this.backgroundColorRes;
            }

            /**
             * Copies all four arguments as given; no default colours are applied here, unlike the
             * marker constructor.
             */
            public final KeyValueItem copy(CharSequence key, CharSequence value, int valueColorRes, int backgroundColorRes) {
                return new KeyValueItem(key, value, valueColorRes, backgroundColorRes);
            }

            /**
             * Each mask bit keeps one current field: 1 key, 2 value, 4 valueColorRes, 8
             * backgroundColorRes. Example: mask 6 keeps value and valueColorRes and takes key and
             * backgroundColorRes from the arguments.
             */
            public static KeyValueItem copyDefaults(KeyValueItem keyValueItem, CharSequence key, CharSequence value, int valueColorRes, int backgroundColorRes, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    key = keyValueItem.key;
                }
                if ((mask & 2) != 0) {
                    value = keyValueItem.value;
                }
                if ((mask & 4) != 0) {
                    valueColorRes = keyValueItem.valueColorRes;
                }
                if ((mask & 8) != 0) {
                    backgroundColorRes = keyValueItem.backgroundColorRes;
                }
                return keyValueItem.copy(key, value, valueColorRes, backgroundColorRes);
            }

            /**
             * Here a set bit substitutes a fixed resource instead of an existing field: bit 4
             * replaces valueColorRes with R.color.gfp__ad__debugger_color_on_surface and bit 8
             * replaces backgroundColorRes with R.color.gfp__ad__debugger_color_bg_plain. Key and
             * value are always taken as passed. Example: mask 12 ignores both int arguments and
             * uses both defaults.
             */
            public KeyValueItem(CharSequence key, CharSequence value, int valueColorRes, int backgroundColorRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(key, value, (mask & 4) != 0 ? R.color.gfp__ad__debugger_color_on_surface : valueColorRes, (mask & 8) != 0 ? R.color.gfp__ad__debugger_color_bg_plain : backgroundColorRes);
            }

            /**
             * Stores every argument unchecked; nothing tests that the ints name real colour
             * resources or that the texts are non-null.
             */
            public KeyValueItem(CharSequence key, CharSequence value, int valueColorRes, int backgroundColorRes) {
                super(null);
                this.key = key;
                this.value = value;
                this.valueColorRes = valueColorRes;
                this.backgroundColorRes = backgroundColorRes;
            }

            /**
             * bindKeyValue reads through this and the next three accessors; each returns the same
             * field as getKey, getValue, getValueColorRes and getBackgroundColorRes respectively.
             */
            public final CharSequence getKeyText() {
                return this.key;
            }

            public final CharSequence getValueText() {
                return this.value;
            }

            public final int getValueColor() {
                return this.valueColorRes;
            }

            public final int getBackgroundColor() {
                return this.backgroundColorRes;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof KeyValueItem)) {
                    return false;
                }
                KeyValueItem keyValueItem = (KeyValueItem) obj;
                // Checks key, then value, then the two colour ids, returning false at the first
                // difference; all four must match for true.
                if (!Intrinsics.areEqual(this.key, keyValueItem.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, keyValueItem.value)) {
                    return false;
                }
                if (this.valueColorRes != keyValueItem.valueColorRes) {
                    return false;
                }
                return this.backgroundColorRes == keyValueItem.backgroundColorRes;
            }

            @Override
            public int hashCode() {
                // Worked example: with key null, value null, valueColorRes 2 and
                // backgroundColorRes 3 the result is ((0*31 + 0)*31 + 2)*31 + 3 = 65, since
                // Integer.hashCode returns the int itself. Large hashes wrap in int arithmetic
                // without error.
                CharSequence keySequence = this.key;
                int hashCode = (keySequence == null ? 0 : keySequence.hashCode()) * 31;
                CharSequence valueSequence = this.value;
                return Integer.hashCode(this.backgroundColorRes) + ((hashCode + (valueSequence != null ? valueSequence.hashCode() : 0)) * 31 + Integer.hashCode(this.valueColorRes)) * 31;
            }

            @Override
            public String toString() {
                // A null key or value appears as the word null, because appending a null reference
                // to a StringBuilder writes that text.
                StringBuilder sb = new StringBuilder("KeyValue(key=");
                sb.append((Object) this.key);
                sb.append(", value=");
                sb.append((Object) this.value);
                sb.append(", valueColorRes=");
                sb.append(this.valueColorRes);
                sb.append(", backgroundColorRes=");
                return HashUtils.t(sb, this.backgroundColorRes, ')');
            }

            /**
             * Fields are declared in a different order from the constructor; equals, hashCode,
             * toString and copy all follow the constructor order of key, value, valueColorRes,
             * backgroundColorRes.
             */
            public final int backgroundColorRes;
            public final CharSequence key;
            public final int valueColorRes;
            public final CharSequence value;
        }

        /**
         * A row with two text lines, an extra more text and a copy-button flag, passed to
         * AdLogFoldableView.bind in that order. Any of the three texts may be null.
         */
        public static final class TextFoldableItem extends DebugItem {
            public final CharSequence getText1() {
                return this.text1;
            }

            public final CharSequence getText2() {
                return this.text2;
            }

            public final CharSequence getMore() {
                return this.more;
            }

            public final boolean isShowCopyButton() {
                return this.showCopyButton;
            }

            /**
             * Passes all four values straight through, so showCopyButton is whatever the caller
             * gives, not the marker constructor's default.
             */
            public final TextFoldableItem copy(CharSequence text1, CharSequence text2, CharSequence more, boolean showCopyButton) {
                return new TextFoldableItem(text1, text2, more, showCopyButton);
            }

            /**
             * Mask bits keep current fields: 1 text1, 2 text2, 4 more, 8 showCopyButton. Example:
             * mask 7 keeps all three texts and takes only the flag from the argument.
             */
            public static TextFoldableItem copyDefaults(TextFoldableItem textFoldableItem, CharSequence text1, CharSequence text2, CharSequence more, boolean showCopyButton, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    text1 = textFoldableItem.text1;
                }
                if ((mask & 2) != 0) {
                    text2 = textFoldableItem.text2;
                }
                if ((mask & 4) != 0) {
                    more = textFoldableItem.more;
                }
                if ((mask & 8) != 0) {
                    showCopyButton = textFoldableItem.showCopyButton;
                }
                return textFoldableItem.copy(text1, text2, more, showCopyButton);
            }

            /**
             * Bit 8 of mask makes showCopyButton true regardless of the argument; for example mask
             * 8 with false passed still yields true. The three texts are used as passed.
             */
            public TextFoldableItem(CharSequence text1, CharSequence text2, CharSequence more, boolean showCopyButton, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(text1, text2, more, (mask & 8) != 0 ? true : showCopyButton);
            }

            public TextFoldableItem(CharSequence text1, CharSequence text2, CharSequence more, boolean showCopyButton) {
                super(null);
                this.text1 = text1;
                this.text2 = text2;
                this.more = more;
                this.showCopyButton = showCopyButton;
            }

            /**
             * bindTextFoldable reads the four fields through this and the next three accessors,
             * which return the same fields as getText1, getText2, getMore and isShowCopyButton.
             */
            public final CharSequence getText1Value() {
                return this.text1;
            }

            public final CharSequence getText2Value() {
                return this.text2;
            }

            public final CharSequence getMoreText() {
                return this.more;
            }

            public final boolean isCopyButtonShown() {
                return this.showCopyButton;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextFoldableItem)) {
                    return false;
                }
                TextFoldableItem textFoldableItem = (TextFoldableItem) obj;
                // All three texts are compared with their own equals, then the flag; any single
                // difference makes the items unequal.
                if (!Intrinsics.areEqual(this.text1, textFoldableItem.text1)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.text2, textFoldableItem.text2)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.more, textFoldableItem.more)) {
                    return false;
                }
                return this.showCopyButton == textFoldableItem.showCopyButton;
            }

            @Override
            public int hashCode() {
                // Worked example: all three texts null with showCopyButton true gives ((0*31 +
                // 0)*31 + 0)*31 + 1231 = 1231, since Boolean.hashCode is 1231 for true and 1237
                // for false.
                CharSequence firstText = this.text1;
                int hashCode = (firstText == null ? 0 : firstText.hashCode()) * 31;
                CharSequence secondText = this.text2;
                int hashCode2 = (hashCode + (secondText == null ? 0 : secondText.hashCode())) * 31;
                CharSequence moreText = this.more;
                return Boolean.hashCode(this.showCopyButton) + ((hashCode2 + (moreText != null ? moreText.hashCode() : 0)) * 31);
            }

            @Override
            public String toString() {
                // Null texts print as null; the flag is appended after the showCopyButton= label.
                StringBuilder sb = new StringBuilder("TextFoldable(text1=");
                sb.append((Object) this.text1);
                sb.append(", text2=");
                sb.append((Object) this.text2);
                sb.append(", more=");
                sb.append((Object) this.more);
                sb.append(", showCopyButton=");
                return FieldToStringHelper.q(sb, this.showCopyButton, ')');
            }

            /**
             * Declared order differs from the constructor's; equality and hashing follow text1,
             * text2, more, showCopyButton.
             */
            public final boolean showCopyButton;
            public final CharSequence text1;
            public final CharSequence text2;
            public final CharSequence more;
        }

        /**
         * Wraps a non-null list of timeline events that bindTimeline hands to
         * DebuggerEventTimelineView.setEvents. The list reference is stored as passed, so later
         * changes to that list are visible through this item and change its equals and hashCode.
         */
        public static final class EventTimeline extends DebugItem {
            public final List<DebuggerEventTimelineView.TimelineEvent> getEvents() {
                return this.events;
            }

            /**
             * Throws NullPointerException on a null list; the new item shares the given list
             * object, with no element copy.
             */
            public final EventTimeline copy(List<DebuggerEventTimelineView.TimelineEvent> events) {
                events.getClass();
                return new EventTimeline(events);
            }

            /**
             * Bit 1 of mask keeps the current list, so the copy shares the very same list object
             * with eventTimeline.
             */
            public static EventTimeline copyDefaults(EventTimeline eventTimeline, List<DebuggerEventTimelineView.TimelineEvent> events, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    events = eventTimeline.events;
                }
                return eventTimeline.copy(events);
            }

            /**
             * Rejects a null list before storing it, so hashCode and the binding code can use
             * events without a null test.
             */
            public EventTimeline(List<DebuggerEventTimelineView.TimelineEvent> events) {
                super(null);
                events.getClass();
                this.events = events;
            }

            /**
             * Returns the same list as getEvents; bindTimeline reads through this accessor.
             */
            public final List<DebuggerEventTimelineView.TimelineEvent> getEventList() {
                return this.events;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventTimeline)) {
                    return false;
                }
                EventTimeline eventTimeline = (EventTimeline) obj;
                // List equality as defined by java.util.List: same size and pairwise equal
                // elements in the same order.
                return !Intrinsics.areEqual(this.events, eventTimeline.events) ? false : true;
            }

            @Override
            public int hashCode() {
                // Follows the List hash contract, so an empty list gives 1 and equal lists hash
                // alike.
                return this.events.hashCode();
            }

            @Override
            public String toString() {
                // The list prints through its own toString, so each event's text form appears
                // inside the brackets.
                return new StringBuilder("EventTimeline(events=").append(this.events).append(')').toString();
            }

            public final List<DebuggerEventTimelineView.TimelineEvent> events;
        }

        /**
         * Wraps a non-null list of bar data that bindBarChart passes to
         * LatencyBarChartView.setBars; the list object is shared, not copied.
         */
        public static final class LatencyBarChartItem extends DebugItem {
            public final List<LatencyBarChartView.LatencyBarData> getBars() {
                return this.bars;
            }

            /**
             * Throws NullPointerException for a null list before building the item.
             */
            public final LatencyBarChartItem copy(List<LatencyBarChartView.LatencyBarData> bars) {
                bars.getClass();
                return new LatencyBarChartItem(bars);
            }

            /**
             * Bit 1 of mask keeps the current bars list; with it clear the argument list is used
             * and checked for null by copy.
             */
            public static LatencyBarChartItem copyDefaults(LatencyBarChartItem latencyBarChartItem, List<LatencyBarChartView.LatencyBarData> bars, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    bars = latencyBarChartItem.bars;
                }
                return latencyBarChartItem.copy(bars);
            }

            /**
             * The null check makes getBarList and hashCode usable without null handling.
             */
            public LatencyBarChartItem(List<LatencyBarChartView.LatencyBarData> bars) {
                super(null);
                bars.getClass();
                this.bars = bars;
            }

            /**
             * Returns the same list as getBars; bindBarChart reads through this accessor.
             */
            public final List<LatencyBarChartView.LatencyBarData> getBarList() {
                return this.bars;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LatencyBarChartItem)) {
                    return false;
                }
                LatencyBarChartItem latencyBarChartItem = (LatencyBarChartItem) obj;
                // Equal when both lists hold equal bars in the same order, per the List contract.
                return !Intrinsics.areEqual(this.bars, latencyBarChartItem.bars) ? false : true;
            }

            @Override
            public int hashCode() {
                // An empty bars list hashes to 1, following the List contract.
                return this.bars.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("LatencyBarChart(bars=").append(this.bars).append(')').toString();
            }

            public final List<LatencyBarChartView.LatencyBarData> bars;
        }

        /**
         * Wraps a non-null list of ChecklistCategory groups, which bindChecklist hands to
         * DebuggerChecklistView.setSections.
         */
        public static final class EventChecklist extends DebugItem {
            public final List<ChecklistCategory> getCategories() {
                return this.categories;
            }

            /**
             * Rejects a null list; the copy shares the list object it is given.
             */
            public final EventChecklist copy(List<ChecklistCategory> categories) {
                categories.getClass();
                return new EventChecklist(categories);
            }

            /**
             * Bit 1 of mask keeps the current categories list.
             */
            public static EventChecklist copyDefaults(EventChecklist eventChecklist, List<ChecklistCategory> categories, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    categories = eventChecklist.categories;
                }
                return eventChecklist.copy(categories);
            }

            /**
             * Null is rejected before the field is set, so getCategoryList never returns null.
             */
            public EventChecklist(List<ChecklistCategory> categories) {
                super(null);
                categories.getClass();
                this.categories = categories;
            }

            /**
             * Returns the same list as getCategories; bindChecklist reads through this accessor.
             */
            public final List<ChecklistCategory> getCategoryList() {
                return this.categories;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EventChecklist)) {
                    return false;
                }
                EventChecklist eventChecklist = (EventChecklist) obj;
                // Equality descends into ChecklistCategory.equals and from there into
                // ChecklistEvent.equals, so two checklists are equal only when every name, code,
                // description and fired flag matches in order.
                return !Intrinsics.areEqual(this.categories, eventChecklist.categories) ? false : true;
            }

            @Override
            public int hashCode() {
                // Hashes the category list by the List contract, which in turn uses
                // ChecklistCategory.hashCode for each element.
                return this.categories.hashCode();
            }

            @Override
            public String toString() {
                return new StringBuilder("EventChecklist(categories=").append(this.categories).append(')').toString();
            }

            public final List<ChecklistCategory> categories;
        }

        /**
         * A titled group of DetailItem entries; bindSection passes title, list and the showTitle
         * flag to DebuggerSectionView.setSection. Title and list are non-null.
         */
        public static final class SectionItem extends DebugItem {
            public final String getTitle() {
                return this.title;
            }

            public final List<DetailItem> getItems() {
                return this.items;
            }

            public final boolean isShowTitle() {
                return this.showTitle;
            }

            /**
             * Checks title, then items, throwing NullPointerException on the first null before any
             * item is built.
             */
            public final SectionItem copy(String title, List<? extends DetailItem> items, boolean showTitle) {
                title.getClass();
                items.getClass();
                return new SectionItem(title, items, showTitle);
            }

            /**
             * Bit 4 of mask makes showTitle true whatever the argument; for example mask 4 with
             * false passed yields a section whose title is shown.
             */
            public SectionItem(String title, List items, boolean showTitle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(title, items, (mask & 4) != 0 ? true : showTitle);
            }

            /**
             * The cast to List<DetailItem> changes only the static type; the same list object is
             * stored and no element is copied or checked.
             */
            public SectionItem(String title, List<? extends DetailItem> items, boolean showTitle) {
                super(null);
                title.getClass();
                items.getClass();
                this.title = title;
                this.items = (List<DetailItem>) items;
                this.showTitle = showTitle;
            }

            /**
             * Mask bits keep current fields: 1 title, 2 items, 4 showTitle. Example: mask 3 keeps
             * title and items and takes only the flag from the argument.
             */
            public static SectionItem copyDefaults(SectionItem sectionItem, String title, List items, boolean showTitle, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    title = sectionItem.title;
                }
                if ((mask & 2) != 0) {
                    items = sectionItem.items;
                }
                if ((mask & 4) != 0) {
                    showTitle = sectionItem.showTitle;
                }
                return sectionItem.copy(title, items, showTitle);
            }

            /**
             * bindSection reads through this and the next two accessors, which return the same
             * fields as getTitle, getItems and isShowTitle.
             */
            public final String getTitleText() {
                return this.title;
            }

            public final List<DetailItem> getItemList() {
                return this.items;
            }

            public final boolean isTitleShown() {
                return this.showTitle;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SectionItem)) {
                    return false;
                }
                SectionItem sectionItem = (SectionItem) obj;
                // Title, then nested items, then the flag; the items comparison uses each
                // DetailItem's own equals.
                if (!Intrinsics.areEqual(this.title, sectionItem.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.items, sectionItem.items)) {
                    return false;
                }
                return this.showTitle == sectionItem.showTitle;
            }

            @Override
            public int hashCode() {
                // The title's hash times 31 and the items list go to HashUtils.e, and the flag's
                // Boolean hash, 1231 or 1237, is added to that result.
                return Boolean.hashCode(this.showTitle) + HashUtils.e(this.items, this.title.hashCode() * 31, 31);
            }

            @Override
            public String toString() {
                // The nested items print through the list's toString, so each DetailItem's own
                // text form appears inside.
                StringBuilder sb = new StringBuilder("Section(title=");
                sb.append(this.title);
                sb.append(", items=");
                sb.append(this.items);
                sb.append(", showTitle=");
                return FieldToStringHelper.q(sb, this.showTitle, ')');
            }

            /**
             * Declared out of constructor order; equality and hashing follow title, items,
             * showTitle.
             */
            public final List<DetailItem> items;
            public final boolean showTitle;
            public final String title;
        }

        /**
         * Subclasses call super(null), which reaches the marker constructor below and then this
         * one.
         */
        public DebugItem() {
        }

        public DebugItem(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Entries nested inside a SectionItem. The adapter never switches on these seven nested types
     * itself; it passes the whole list to DebuggerSectionView.setSection.
     */
    public static abstract class DetailItem {
        /**
         * Text line inside a section; the text may be null, since nothing checks it.
         */
        public static final class TextDetailItem extends DetailItem {
            public final CharSequence getText() {
                return this.text;
            }

            /**
             * No null check, so a null text carries through to the copy.
             */
            public final TextDetailItem copy(CharSequence text) {
                return new TextDetailItem(text);
            }

            /**
             * Bit 1 of mask keeps the current text; otherwise the argument is used as given.
             */
            public static TextDetailItem copyDefaults(TextDetailItem textDetailItem, CharSequence text, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    text = textDetailItem.text;
                }
                return textDetailItem.copy(text);
            }

            public TextDetailItem(CharSequence text) {
                super(null);
                this.text = text;
            }

            /**
             * Returns the same field as getText.
             */
            public final CharSequence getTextValue() {
                return this.text;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextDetailItem)) {
                    return false;
                }
                TextDetailItem textDetailItem = (TextDetailItem) obj;
                // Uses the CharSequence's own equals, so a String and a styled sequence with the
                // same characters compare unequal.
                return !Intrinsics.areEqual(this.text, textDetailItem.text) ? false : true;
            }

            @Override
            public int hashCode() {
                CharSequence charSequence = this.text;
                // A null text hashes to 0, matching equals, under which two nulls are equal.
                return charSequence == null ? 0 : charSequence.hashCode();
            }

            @Override
            public String toString() {
                // Prints with the same Text( prefix as DebugItem.TextItem, so the two types look
                // alike in logs even though they never compare equal.
                return "Text(text=" + ((Object) this.text) + ")";
            }

            public final CharSequence text;
        }

        /**
         * A label with an optional Function0 callback that takes no arguments; the label may be
         * null and the callback is null when none was given.
         */
        public static final class NavigableItem extends DetailItem {
            public final CharSequence getLabel() {
                return this.label;
            }

            public final Function0 getOnClickAction() {
                return this.onClickAction;
            }

            /**
             * Both values are copied as given, including null.
             */
            public final NavigableItem copy(CharSequence label, Function0 onClickAction) {
                return new NavigableItem(label, onClickAction);
            }

            /**
             * Mask bits keep current fields: 1 label, 2 onClickAction. Example: mask 2 changes
             * only the label and keeps the same callback object.
             */
            public static NavigableItem copyDefaults(NavigableItem navigableItem, CharSequence label, Function0 onClickAction, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    label = navigableItem.label;
                }
                if ((mask & 2) != 0) {
                    onClickAction = navigableItem.onClickAction;
                }
                return navigableItem.copy(label, onClickAction);
            }

            /**
             * Bit 2 of mask forces onClickAction to null, giving an item with no action; the label
             * is always used as passed.
             */
            public NavigableItem(CharSequence label, Function0 onClickAction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(label, (mask & 2) != 0 ? null : onClickAction);
            }

            /**
             * Stores both values unchecked; a null callback is allowed.
             */
            public NavigableItem(CharSequence label, Function0 onClickAction) {
                super(null);
                this.label = label;
                this.onClickAction = onClickAction;
            }

            /**
             * Returns the same field as getLabel.
             */
            public final CharSequence getLabelText() {
                return this.label;
            }

            /**
             * Returns the same field as getOnClickAction.
             */
            public final Function0 getClickAction() {
                return this.onClickAction;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NavigableItem)) {
                    return false;
                }
                NavigableItem navigableItem = (NavigableItem) obj;
                // The callback is compared with its own equals; unless the function object
                // overrides equals, that is an identity test, so two items built with separately
                // created functions of identical body compare unequal.
                if (!Intrinsics.areEqual(this.label, navigableItem.label)) {
                    return false;
                }
                return Intrinsics.areEqual(this.onClickAction, navigableItem.onClickAction);
            }

            @Override
            public int hashCode() {
                // label hash times 31 plus the callback hash, with 0 for either null; an item with
                // a null label and no callback hashes to 0.
                CharSequence labelSequence = this.label;
                int hashCode = (labelSequence == null ? 0 : labelSequence.hashCode()) * 31;
                Function0 action = this.onClickAction;
                return hashCode + (action != null ? action.hashCode() : 0);
            }

            @Override
            public String toString() {
                // The callback prints through its own toString, or as null when absent.
                return "Navigable(label=" + ((Object) this.label) + ", onClickAction=" + this.onClickAction + ")";
            }

            public final Function0 onClickAction;
            public final CharSequence label;
        }

        /**
         * A key and value shown in a foldable line with a copy-button flag; key and value may be
         * null.
         */
        public static final class TextFoldableDetailItem extends DetailItem {
            public final CharSequence getKey() {
                return this.key;
            }

            public final CharSequence getValue() {
                return this.value;
            }

            public final boolean isShowCopyButton() {
                return this.showCopyButton;
            }

            /**
             * All three values pass through unchanged; the default of true for the flag applies
             * only in the marker constructor.
             */
            public final TextFoldableDetailItem copy(CharSequence key, CharSequence value, boolean showCopyButton) {
                return new TextFoldableDetailItem(key, value, showCopyButton);
            }

            /**
             * Mask bits keep current fields: 1 key, 2 value, 4 showCopyButton.
             */
            public static TextFoldableDetailItem copyDefaults(TextFoldableDetailItem textFoldableDetailItem, CharSequence key, CharSequence value, boolean showCopyButton, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    key = textFoldableDetailItem.key;
                }
                if ((mask & 2) != 0) {
                    value = textFoldableDetailItem.value;
                }
                if ((mask & 4) != 0) {
                    showCopyButton = textFoldableDetailItem.showCopyButton;
                }
                return textFoldableDetailItem.copy(key, value, showCopyButton);
            }

            /**
             * Bit 4 of mask forces showCopyButton to true; for example mask 4 with false passed
             * yields true.
             */
            public TextFoldableDetailItem(CharSequence key, CharSequence value, boolean showCopyButton, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(key, value, (mask & 4) != 0 ? true : showCopyButton);
            }

            public TextFoldableDetailItem(CharSequence key, CharSequence value, boolean showCopyButton) {
                super(null);
                this.key = key;
                this.value = value;
                this.showCopyButton = showCopyButton;
            }

            /**
             * This and the next two accessors return the same fields as getKey, getValue and
             * isShowCopyButton.
             */
            public final CharSequence getKeyText() {
                return this.key;
            }

            public final CharSequence getValueText() {
                return this.value;
            }

            public final boolean isCopyButtonShown() {
                return this.showCopyButton;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TextFoldableDetailItem)) {
                    return false;
                }
                TextFoldableDetailItem textFoldableDetailItem = (TextFoldableDetailItem) obj;
                // Compares key, then value, then the flag, returning false at the first
                // difference.
                if (!Intrinsics.areEqual(this.key, textFoldableDetailItem.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, textFoldableDetailItem.value)) {
                    return false;
                }
                return this.showCopyButton == textFoldableDetailItem.showCopyButton;
            }

            @Override
            public int hashCode() {
                // Worked example: null key, null value and showCopyButton false give (0*31 + 0)*31
                // + 1237 = 1237.
                CharSequence keySequence = this.key;
                int hashCode = (keySequence == null ? 0 : keySequence.hashCode()) * 31;
                CharSequence valueSequence = this.value;
                return Boolean.hashCode(this.showCopyButton) + ((hashCode + (valueSequence != null ? valueSequence.hashCode() : 0)) * 31);
            }

            @Override
            public String toString() {
                // Shares the TextFoldable( prefix with DebugItem.TextFoldableItem but prints key=
                // and value= instead of text1=, text2= and more=.
                StringBuilder sb = new StringBuilder("TextFoldable(key=");
                sb.append((Object) this.key);
                sb.append(", value=");
                sb.append((Object) this.value);
                sb.append(", showCopyButton=");
                return FieldToStringHelper.q(sb, this.showCopyButton, ')');
            }

            /**
             * Declared order differs from the constructor's; equality follows key, value,
             * showCopyButton.
             */
            public final boolean showCopyButton;
            public final CharSequence key;
            public final CharSequence value;
        }

        /**
         * A key/value line inside a section, with a colour resource for the value and a
         * copy-button flag but no background colour; key and value may be null.
         */
        public static final class KeyValueDetailItem extends DetailItem {
            public final CharSequence getKey() {
                return this.key;
            }

            public final CharSequence getValue() {
                return this.value;
            }

            public final int getValueColorRes() {
                return this.valueColorRes;
            }

            public final boolean isShowCopyButton() {
                return this.showCopyButton;
            }

            /**
             * Copies all four values as given; no default colour or flag is applied.
             */
            public final KeyValueDetailItem copy(CharSequence key, CharSequence value, int valueColorRes, boolean showCopyButton) {
                return new KeyValueDetailItem(key, value, valueColorRes, showCopyButton);
            }

            /**
             * Mask bits keep current fields: 1 key, 2 value, 4 valueColorRes, 8 showCopyButton.
             * Example: mask 12 keeps both the colour and the flag and takes key and value from the
             * arguments.
             */
            public static KeyValueDetailItem copyDefaults(KeyValueDetailItem keyValueDetailItem, CharSequence key, CharSequence value, int valueColorRes, boolean showCopyButton, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    key = keyValueDetailItem.key;
                }
                if ((mask & 2) != 0) {
                    value = keyValueDetailItem.value;
                }
                if ((mask & 4) != 0) {
                    valueColorRes = keyValueDetailItem.valueColorRes;
                }
                if ((mask & 8) != 0) {
                    showCopyButton = keyValueDetailItem.showCopyButton;
                }
                return keyValueDetailItem.copy(key, value, valueColorRes, showCopyButton);
            }

            /**
             * Bit 4 substitutes R.color.gfp__ad__debugger_color_on_surface for valueColorRes and
             * bit 8 makes showCopyButton false. The flag default is false here, while
             * TextFoldableDetailItem and TextFoldableItem default theirs to true.
             */
            public KeyValueDetailItem(CharSequence key, CharSequence value, int valueColorRes, boolean showCopyButton, int mask, DefaultConstructorMarker defaultConstructorMarker) {
                this(key, value, (mask & 4) != 0 ? R.color.gfp__ad__debugger_color_on_surface : valueColorRes, (mask & 8) != 0 ? false : showCopyButton);
            }

            /**
             * Stores every argument unchecked, with no null test and no check on the colour id.
             */
            public KeyValueDetailItem(CharSequence key, CharSequence value, int valueColorRes, boolean showCopyButton) {
                super(null);
                this.key = key;
                this.value = value;
                this.valueColorRes = valueColorRes;
                this.showCopyButton = showCopyButton;
            }

            /**
             * This and the next three accessors return the same fields as getKey, getValue,
             * getValueColorRes and isShowCopyButton.
             */
            public final CharSequence getKeyText() {
                return this.key;
            }

            public final CharSequence getValueText() {
                return this.value;
            }

            public final int getValueColor() {
                return this.valueColorRes;
            }

            public final boolean isCopyButtonShown() {
                return this.showCopyButton;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof KeyValueDetailItem)) {
                    return false;
                }
                KeyValueDetailItem keyValueDetailItem = (KeyValueDetailItem) obj;
                // Key, value, colour id and flag must all match; the method returns at the first
                // mismatch.
                if (!Intrinsics.areEqual(this.key, keyValueDetailItem.key)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, keyValueDetailItem.value)) {
                    return false;
                }
                if (this.valueColorRes != keyValueDetailItem.valueColorRes) {
                    return false;
                }
                return this.showCopyButton == keyValueDetailItem.showCopyButton;
            }

            @Override
            public int hashCode() {
                // Worked example: null key, null value, colour 0 and flag false give ((0*31 +
                // 0)*31 + 0)*31 + 1237 = 1237; a colour of 1 with the same fields gives 31 + 1237
                // = 1268.
                CharSequence keySequence = this.key;
                int hashCode = (keySequence == null ? 0 : keySequence.hashCode()) * 31;
                CharSequence valueSequence = this.value;
                return Boolean.hashCode(this.showCopyButton) + ((hashCode + (valueSequence != null ? valueSequence.hashCode() : 0)) * 31 + Integer.hashCode(this.valueColorRes)) * 31;
            }

            @Override
            public String toString() {
                // Prints with the same KeyValue( prefix as DebugItem.KeyValueItem but ends with
                // showCopyButton instead of backgroundColorRes.
                StringBuilder sb = new StringBuilder("KeyValue(key=");
                sb.append((Object) this.key);
                sb.append(", value=");
                sb.append((Object) this.value);
                sb.append(", valueColorRes=");
                sb.append(this.valueColorRes);
                sb.append(", showCopyButton=");
                return FieldToStringHelper.q(sb, this.showCopyButton, ')');
            }

            public final boolean showCopyButton;
            public final CharSequence key;
            public final int valueColorRes;
            public final CharSequence value;
        }

        /**
         * A labelled run of MediaSource entries, such as videos, images or wrapper URLs; label and
         * list are non-null.
         */
        public static final class MediaSliderItem extends DetailItem {
            public final String getLabel() {
                return this.label;
            }

            public final List<MediaSource> getItems() {
                return this.items;
            }

            /**
             * Checks label, then items, throwing NullPointerException at the first null before
             * building the copy.
             */
            public final MediaSliderItem copy(String label, List<? extends MediaSource> items) {
                label.getClass();
                items.getClass();
                return new MediaSliderItem(label, items);
            }

            /**
             * Mask bits keep current fields: 1 label, 2 items. With bit 2 set the copy shares the
             * same list object.
             */
            public static MediaSliderItem copyDefaults(MediaSliderItem mediaSliderItem, String label, List items, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    label = mediaSliderItem.label;
                }
                if ((mask & 2) != 0) {
                    items = mediaSliderItem.items;
                }
                return mediaSliderItem.copy(label, items);
            }

            /**
             * The cast only changes the static list type; the given list is stored itself, with no
             * element copy.
             */
            public MediaSliderItem(String label, List<? extends MediaSource> items) {
                super(null);
                label.getClass();
                items.getClass();
                this.label = label;
                this.items = (List<MediaSource>) items;
            }

            /**
             * This and the next accessor return the same fields as getLabel and getItems.
             */
            public final String getLabelText() {
                return this.label;
            }

            public final List<MediaSource> getItemList() {
                return this.items;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MediaSliderItem)) {
                    return false;
                }
                MediaSliderItem mediaSliderItem = (MediaSliderItem) obj;
                // Equal when labels match and the media lists hold equal sources in the same
                // order, using each MediaSource subclass's equals.
                if (!Intrinsics.areEqual(this.label, mediaSliderItem.label)) {
                    return false;
                }
                return Intrinsics.areEqual(this.items, mediaSliderItem.items);
            }

            @Override
            public int hashCode() {
                // Worked example: label "a" (hash 97) and an empty list (hash 1 by the List
                // contract) give 97*31 + 1 = 3008.
                return this.items.hashCode() + (this.label.hashCode() * 31);
            }

            @Override
            public String toString() {
                // The media list prints through its toString, so entries appear as Video(...),
                // Image(...) or VastWrapper(...).
                StringBuilder sb = new StringBuilder("MediaSlider(label=");
                sb.append(this.label);
                sb.append(", items=");
                return sb.append(this.items).append(')').toString();
            }

            public final List<MediaSource> items;
            public final String label;
        }

        /**
         * A labelled image URL; both strings are required to be non-null.
         */
        public static final class ImagePreviewItem extends DetailItem {
            public final String getLabel() {
                return this.label;
            }

            public final String getImageUrl() {
                return this.imageUrl;
            }

            /**
             * Checks label before imageUrl, so with both null the NullPointerException comes from
             * the label check.
             */
            public final ImagePreviewItem copy(String label, String imageUrl) {
                label.getClass();
                imageUrl.getClass();
                return new ImagePreviewItem(label, imageUrl);
            }

            /**
             * Mask bits keep current fields: 1 label, 2 imageUrl. Example: mask 1 changes only the
             * URL.
             */
            public static ImagePreviewItem copyDefaults(ImagePreviewItem imagePreviewItem, String label, String imageUrl, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    label = imagePreviewItem.label;
                }
                if ((mask & 2) != 0) {
                    imageUrl = imagePreviewItem.imageUrl;
                }
                return imagePreviewItem.copy(label, imageUrl);
            }

            /**
             * Both fields are checked before assignment, so hashCode can call hashCode on both
             * without null tests.
             */
            public ImagePreviewItem(String label, String imageUrl) {
                super(null);
                label.getClass();
                imageUrl.getClass();
                this.label = label;
                this.imageUrl = imageUrl;
            }

            /**
             * This and the next accessor return the same fields as getLabel and getImageUrl.
             */
            public final String getLabelValue() {
                return this.label;
            }

            public final String getImageUrlValue() {
                return this.imageUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ImagePreviewItem)) {
                    return false;
                }
                ImagePreviewItem imagePreviewItem = (ImagePreviewItem) obj;
                // Label first, then URL; both must be equal strings.
                if (!Intrinsics.areEqual(this.label, imagePreviewItem.label)) {
                    return false;
                }
                return Intrinsics.areEqual(this.imageUrl, imagePreviewItem.imageUrl);
            }

            @Override
            public int hashCode() {
                // Worked example: label "a" (97) and imageUrl "b" (98) give 98 + 97*31 = 3105.
                return this.imageUrl.hashCode() + (this.label.hashCode() * 31);
            }

            @Override
            public String toString() {
                // The label and the URL appear in constructor order after the ImagePreview(
                // prefix.
                StringBuilder sb = new StringBuilder("ImagePreview(label=");
                sb.append(this.label);
                sb.append(", imageUrl=");
                return FieldToStringHelper.p(sb, this.imageUrl, ')');
            }

            public final String imageUrl;
            public final String label;
        }

        /**
         * A labelled video URL with a thumbnail URL; all three strings must be non-null.
         */
        public static final class VideoPreviewItem extends DetailItem {
            public final String getLabel() {
                return this.label;
            }

            public final String getVideoUrl() {
                return this.videoUrl;
            }

            public final String getThumbnailUrl() {
                return this.thumbnailUrl;
            }

            /**
             * Checks label, videoUrl and thumbnailUrl in that order; the first null found throws
             * NullPointerException.
             */
            public final VideoPreviewItem copy(String label, String videoUrl, String thumbnailUrl) {
                label.getClass();
                videoUrl.getClass();
                thumbnailUrl.getClass();
                return new VideoPreviewItem(label, videoUrl, thumbnailUrl);
            }

            /**
             * Mask bits keep current fields: 1 label, 2 videoUrl, 4 thumbnailUrl. Example: mask 5
             * keeps label and thumbnail and takes only the video URL from the argument.
             */
            public static VideoPreviewItem copyDefaults(VideoPreviewItem videoPreviewItem, String label, String videoUrl, String thumbnailUrl, int mask, Object obj) {
                if ((mask & 1) != 0) {
                    label = videoPreviewItem.label;
                }
                if ((mask & 2) != 0) {
                    videoUrl = videoPreviewItem.videoUrl;
                }
                if ((mask & 4) != 0) {
                    thumbnailUrl = videoPreviewItem.thumbnailUrl;
                }
                return videoPreviewItem.copy(label, videoUrl, thumbnailUrl);
            }

            /**
             * All three strings are checked before any field is set, which lets equals and
             * hashCode use them without null tests.
             */
            public VideoPreviewItem(String label, String videoUrl, String thumbnailUrl) {
                super(null);
                label.getClass();
                videoUrl.getClass();
                thumbnailUrl.getClass();
                this.label = label;
                this.videoUrl = videoUrl;
                this.thumbnailUrl = thumbnailUrl;
            }

            /**
             * This accessor and getThumbnailUrlValue return the same fields as getLabel and
             * getThumbnailUrl.
             */
            public final String getLabelValue() {
                return this.label;
            }

            public final String getThumbnailUrlValue() {
                return this.thumbnailUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VideoPreviewItem)) {
                    return false;
                }
                VideoPreviewItem videoPreviewItem = (VideoPreviewItem) obj;
                // Label, then video URL, then thumbnail URL; any difference makes the items
                // unequal.
                if (!Intrinsics.areEqual(this.label, videoPreviewItem.label)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.videoUrl, videoPreviewItem.videoUrl)) {
                    return false;
                }
                return Intrinsics.areEqual(this.thumbnailUrl, videoPreviewItem.thumbnailUrl);
            }

            /**
             * Returns the same field as getVideoUrl.
             */
            public final String getVideoUrlValue() {
                return this.videoUrl;
            }

            @Override
            public int hashCode() {
                return this.thumbnailUrl.hashCode() + HashUtils.b(this.label.hashCode() * 31, 31, this.videoUrl);
            }

            @Override
            public String toString() {
                // Prints the three strings in constructor order after the VideoPreview( prefix.
                StringBuilder sb = new StringBuilder("VideoPreview(label=");
                sb.append(this.label);
                sb.append(", videoUrl=");
                sb.append(this.videoUrl);
                sb.append(", thumbnailUrl=");
                return FieldToStringHelper.p(sb, this.thumbnailUrl, ')');
            }

            public final String label;
            public final String thumbnailUrl;
            public final String videoUrl;
        }

        /**
         * Subclasses call super(null), which reaches the marker constructor below and then this
         * one.
         */
        public DetailItem() {
        }

        public DetailItem(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A named group of ChecklistEvent entries; EventChecklist holds a list of these. Unlike the
     * row types it extends nothing, and both its name and its list are non-null.
     */
    public static final class ChecklistCategory {
        /**
         * Checks name, then events, throwing NullPointerException at the first null; the copy
         * shares the given list.
         */
        public final ChecklistCategory copy(String name, List<ChecklistEvent> events) {
            name.getClass();
            events.getClass();
            return new ChecklistCategory(name, events);
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Null checks run before assignment, so equals and hashCode can use both fields directly.
         */
        public ChecklistCategory(String name, List<ChecklistEvent> events) {
            name.getClass();
            events.getClass();
            this.name = name;
            this.events = events;
        }

        /**
         * Mask bits keep current fields: 1 name, 2 events. Example: mask 2 renames the category
         * and keeps the same event list object.
         */
        public static ChecklistCategory copyDefaults(ChecklistCategory checklistCategory, String name, List events, int mask, Object obj) {
            if ((mask & 1) != 0) {
                name = checklistCategory.name;
            }
            if ((mask & 2) != 0) {
                events = checklistCategory.events;
            }
            return checklistCategory.copy(name, events);
        }

        public final List<ChecklistEvent> getEvents() {
            return this.events;
        }

        /**
         * Returns the same list as getEvents.
         */
        public final List<ChecklistEvent> getEventList() {
            return this.events;
        }

        /**
         * Returns the same field as getName.
         */
        public final String getCategoryName() {
            return this.name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChecklistCategory)) {
                return false;
            }
            ChecklistCategory checklistCategory = (ChecklistCategory) obj;
            // Name first, then the event lists, compared element by element with
            // ChecklistEvent.equals.
            if (!Intrinsics.areEqual(this.name, checklistCategory.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.events, checklistCategory.events);
        }

        @Override
        public int hashCode() {
            // Worked example: name "a" (97) and an empty event list (1) give 1 + 97*31 = 3008.
            return this.events.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public String toString() {
            // The events print through the list's toString, so each ChecklistEvent's own text form
            // appears inside.
            StringBuilder sb = new StringBuilder("ChecklistCategory(name=");
            sb.append(this.name);
            sb.append(", events=");
            return sb.append(this.events).append(')').toString();
        }

        public final String name;
        public final List<ChecklistEvent> events;
    }

    /**
     * One checklist line: an event code, a description and whether it fired. Code and description
     * are non-null.
     */
    public static final class ChecklistEvent {
        /**
         * Checks code, then description; the fired flag is a primitive and needs no check.
         */
        public final ChecklistEvent copy(String code, String description, boolean fired) {
            code.getClass();
            description.getClass();
            return new ChecklistEvent(code, description, fired);
        }

        public final String getCode() {
            return this.code;
        }

        /**
         * Rejects null code or description before setting any field.
         */
        public ChecklistEvent(String code, String description, boolean fired) {
            code.getClass();
            description.getClass();
            this.code = code;
            this.description = description;
            this.fired = fired;
        }

        /**
         * Mask bits keep current fields: 1 code, 2 description, 4 fired. Example: mask 3 keeps the
         * text and takes only the new fired state, which is how a line can be marked as fired.
         */
        public static ChecklistEvent copyDefaults(ChecklistEvent checklistEvent, String code, String description, boolean fired, int mask, Object obj) {
            if ((mask & 1) != 0) {
                code = checklistEvent.code;
            }
            if ((mask & 2) != 0) {
                description = checklistEvent.description;
            }
            if ((mask & 4) != 0) {
                fired = checklistEvent.fired;
            }
            return checklistEvent.copy(code, description, fired);
        }

        public final String getDescription() {
            return this.description;
        }

        /**
         * Returns the fired flag; isFiredValue returns the same field.
         */
        public final boolean isFired() {
            return this.fired;
        }

        /**
         * This and the next accessor return the same fields as getCode and getDescription.
         */
        public final String getEventCode() {
            return this.code;
        }

        public final String getEventDescription() {
            return this.description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChecklistEvent)) {
                return false;
            }
            ChecklistEvent checklistEvent = (ChecklistEvent) obj;
            // Code, description and fired must all match; toggling only fired makes two events
            // unequal.
            if (!Intrinsics.areEqual(this.code, checklistEvent.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, checklistEvent.description)) {
                return false;
            }
            return this.fired == checklistEvent.fired;
        }

        public final boolean isFiredValue() {
            return this.fired;
        }

        @Override
        public int hashCode() {
            // The code's hash times 31 and the description go to HashUtils.b, and the fired flag's
            // Boolean hash, 1231 or 1237, is added to that result.
            return Boolean.hashCode(this.fired) + HashUtils.b(this.code.hashCode() * 31, 31, this.description);
        }

        @Override
        public String toString() {
            // Prints the flag under the name isFired, although the field is called fired.
            StringBuilder sb = new StringBuilder("ChecklistEvent(code=");
            sb.append(this.code);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", isFired=");
            return FieldToStringHelper.q(sb, this.fired, ')');
        }

        public final String code;
        public final String description;
        public final boolean fired;
    }

    /**
     * The null check throws before anything changes, so a failed call leaves the previous list in
     * place. The list is stored as given, with no copy, and notifyDataSetChanged tells the
     * attached widget to query getCount and getView again.
     */
    public final void setItems(List<? extends DebugItem> items) {
        items.getClass();
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself; the cast only changes its static type.
     */
    public final List<DebugItem> getItems() {
        return (List<DebugItem>) this.items;
    }

    /**
     * Each bind method copies one entry's fields into a view that is either new or recycled, so
     * every field the view shows must be set here, or a recycled view would keep the previous
     * row's values. They keep no state of their own.
     */
    public final void bindLabel(AdLogLabelView adLogLabelView, DebugItem.LabelItem labelItem) {
        adLogLabelView.setLabel(labelItem.getLabelText());
    }

    public final void bindText(AdLogItemTextView adLogItemTextView, DebugItem.TextItem textItem) {
        adLogItemTextView.setText(textItem.getTextValue());
    }

    /**
     * Argument order matters: key, value, value colour id, background colour id, matching the
     * KeyValueItem fields.
     */
    public final void bindKeyValue(AdLogKeyValueView adLogKeyValueView, DebugItem.KeyValueItem keyValueItem) {
        adLogKeyValueView.bind(keyValueItem.getKeyText(), keyValueItem.getValueText(), keyValueItem.getValueColor(), keyValueItem.getBackgroundColor());
    }

    /**
     * Passes the two text lines, the more text and the copy flag in that order; any of the texts
     * may be null.
     */
    public final void bindTextFoldable(AdLogFoldableView adLogFoldableView, DebugItem.TextFoldableItem textFoldableItem) {
        adLogFoldableView.bind(textFoldableItem.getText1Value(), textFoldableItem.getText2Value(), textFoldableItem.getMoreText(), textFoldableItem.isCopyButtonShown());
    }

    /**
     * Hands over the item's list object itself, not a copy.
     */
    public final void bindTimeline(DebuggerEventTimelineView debuggerEventTimelineView, DebugItem.EventTimeline eventTimeline) {
        debuggerEventTimelineView.setEvents(eventTimeline.getEventList());
    }

    /**
     * Hands over the item's bar list object itself, not a copy.
     */
    public final void bindBarChart(LatencyBarChartView latencyBarChartView, DebugItem.LatencyBarChartItem latencyBarChartItem) {
        latencyBarChartView.setBars(latencyBarChartItem.getBarList());
    }

    /**
     * Passes the nested DetailItem list unchanged; how each detail entry is drawn is left to
     * DebuggerSectionView.
     */
    public final void bindSection(DebuggerSectionView debuggerSectionView, DebugItem.SectionItem sectionItem) {
        debuggerSectionView.setSection(sectionItem.getTitleText(), sectionItem.getItemList(), sectionItem.isTitleShown());
    }

    /**
     * Passes the category list, whose entries each carry their own event list.
     */
    public final void bindChecklist(DebuggerChecklistView debuggerChecklistView, DebugItem.EventChecklist eventChecklist) {
        debuggerChecklistView.setSections(eventChecklist.getCategoryList());
    }

    @Override
    public int getCount() {
        // Size of the current list; 0 before the first setItems, since the field starts empty.
        return this.items.size();
    }

    @Override
    public DebugItem getItem(int position) {
        // Uses List.get, so an out-of-range position throws IndexOutOfBoundsException, unlike
        // getItemViewType and getView, which tolerate it through getOrNull.
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across setItems; the same entry at a new
        // index gets a new id.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // getOrNull returns null for a position outside the list; null fails every instanceof test
        // below and falls through to type 0. Example: with three items, position 5 yields 0.
        DebugItem debugItem = (DebugItem) CollectionsKt.getOrNull(this.items, position);
        if (debugItem instanceof DebugItem.LabelItem) {
            return 0;
        }
        if (debugItem instanceof DebugItem.TextItem) {
            return 1;
        }
        if (debugItem instanceof DebugItem.KeyValueItem) {
            return 2;
        }
        if (debugItem instanceof DebugItem.TextFoldableItem) {
            return 3;
        }
        if (debugItem instanceof DebugItem.EventTimeline) {
            return 4;
        }
        if (debugItem instanceof DebugItem.LatencyBarChartItem) {
            return 5;
        }
        if (debugItem instanceof DebugItem.SectionItem) {
            return 6;
        }
        // Any entry that matches none of the tests, and any missing one, shares type 0 with
        // LabelItem, so the widget may hand a view made for one of them to getView for the other.
        return debugItem instanceof DebugItem.EventChecklist ? 7 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Throws NullPointerException on a null parent before any view work.
        parent.getClass();
        // Same tolerant lookup as getItemViewType; an out-of-range position reaches the
        // placeholder at the end.
        DebugItem debugItem = (DebugItem) CollectionsKt.getOrNull(this.items, position);
        if (debugItem instanceof DebugItem.LabelItem) {
            // Because type 0 is shared with placeholders, a recycled view for a label row may be a
            // plain View; the instanceof test drops any convertView of the wrong class, so a new
            // label view is built instead of casting it.
            AdLogLabelView adLogLabelView = convertView instanceof AdLogLabelView ? (AdLogLabelView) convertView : null;
            if (adLogLabelView == null) {
                // requireNonNull throws NullPointerException if the parent has no Context.
                adLogLabelView = new AdLogLabelView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            // Binding happens on both new and recycled views, so a reused view always shows this
            // entry's text.
            bindLabel(adLogLabelView, (DebugItem.LabelItem) debugItem);
            return adLogLabelView;
        } else if (debugItem instanceof DebugItem.TextItem) {
            // Reuses convertView only when it is already an AdLogItemTextView; any other class is
            // discarded.
            AdLogItemTextView adLogItemTextView = convertView instanceof AdLogItemTextView ? (AdLogItemTextView) convertView : null;
            if (adLogItemTextView == null) {
                adLogItemTextView = new AdLogItemTextView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindText(adLogItemTextView, (DebugItem.TextItem) debugItem);
            return adLogItemTextView;
        } else if (debugItem instanceof DebugItem.KeyValueItem) {
            // A recycled key/value view is rebound with all four fields, including both colours,
            // so no colour carries over from an earlier row.
            AdLogKeyValueView adLogKeyValueView = convertView instanceof AdLogKeyValueView ? (AdLogKeyValueView) convertView : null;
            if (adLogKeyValueView == null) {
                adLogKeyValueView = new AdLogKeyValueView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindKeyValue(adLogKeyValueView, (DebugItem.KeyValueItem) debugItem);
            return adLogKeyValueView;
        } else if (debugItem instanceof DebugItem.TextFoldableItem) {
            // The fold view is reused only when the class matches; its texts and copy flag are
            // then replaced by bindTextFoldable.
            AdLogFoldableView adLogFoldableView = convertView instanceof AdLogFoldableView ? (AdLogFoldableView) convertView : null;
            if (adLogFoldableView == null) {
                adLogFoldableView = new AdLogFoldableView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindTextFoldable(adLogFoldableView, (DebugItem.TextFoldableItem) debugItem);
            return adLogFoldableView;
        } else if (debugItem instanceof DebugItem.EventTimeline) {
            // Timeline rows reuse only a DebuggerEventTimelineView and then receive this entry's
            // event list.
            DebuggerEventTimelineView debuggerEventTimelineView = convertView instanceof DebuggerEventTimelineView ? (DebuggerEventTimelineView) convertView : null;
            if (debuggerEventTimelineView == null) {
                debuggerEventTimelineView = new DebuggerEventTimelineView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindTimeline(debuggerEventTimelineView, (DebugItem.EventTimeline) debugItem);
            return debuggerEventTimelineView;
        } else if (debugItem instanceof DebugItem.LatencyBarChartItem) {
            // Bar chart rows reuse only a LatencyBarChartView and then receive this entry's bar
            // list.
            LatencyBarChartView latencyBarChartView = convertView instanceof LatencyBarChartView ? (LatencyBarChartView) convertView : null;
            if (latencyBarChartView == null) {
                latencyBarChartView = new LatencyBarChartView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindBarChart(latencyBarChartView, (DebugItem.LatencyBarChartItem) debugItem);
            return latencyBarChartView;
        } else if (debugItem instanceof DebugItem.SectionItem) {
            // Section rows reuse only a DebuggerSectionView; the title, nested list and title flag
            // are all replaced on bind.
            DebuggerSectionView debuggerSectionView = convertView instanceof DebuggerSectionView ? (DebuggerSectionView) convertView : null;
            if (debuggerSectionView == null) {
                debuggerSectionView = new DebuggerSectionView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindSection(debuggerSectionView, (DebugItem.SectionItem) debugItem);
            return debuggerSectionView;
        } else if (debugItem instanceof DebugItem.EventChecklist) {
            // Checklist rows reuse only a DebuggerChecklistView; its categories are replaced on
            // bind.
            DebuggerChecklistView debuggerChecklistView = convertView instanceof DebuggerChecklistView ? (DebuggerChecklistView) convertView : null;
            if (debuggerChecklistView == null) {
                debuggerChecklistView = new DebuggerChecklistView(Objects.requireNonNull(parent.getContext()), null, 2, null);
            }
            bindChecklist(debuggerChecklistView, (DebugItem.EventChecklist) debugItem);
            return debuggerChecklistView;
        }
        // Missing or unknown item: an empty placeholder view
        return new View(parent.getContext());
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than the largest value getItemViewType returns, which is 7; the list
        // widget keeps one recycle pool per type, so a type at or above this count would break
        // view recycling.
        return 8;
    }

    /**
     * Starts as Kotlin's empty list, so the adapter shows no rows until setItems. Assigning this
     * public field directly skips notifyDataSetChanged, so the widget learns of the change only on
     * its next refresh.
     */
    public List<? extends DebugItem> items = CollectionsKt.emptyList();
    /**
     * The single shared instance of the empty Companion class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These names match, one for one, the numbers getItemViewType returns, and VIEW_TYPE_COUNT
     * equals the 8 from getViewTypeCount. getItemViewType uses literal numbers, so changing a
     * constant here does not change the types it returns.
     */
    public static final int VIEW_TYPE_LABEL = 0;
    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_KEY_VALUE = 2;
    public static final int VIEW_TYPE_TEXT_FOLDABLE = 3;
    public static final int VIEW_TYPE_TIMELINE = 4;
    public static final int VIEW_TYPE_BAR_CHART = 5;
    public static final int VIEW_TYPE_SECTION = 6;
    public static final int VIEW_TYPE_CHECKLIST = 7;
    public static final int VIEW_TYPE_COUNT = 8;
}
