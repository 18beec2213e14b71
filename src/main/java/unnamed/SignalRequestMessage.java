/*
 * Protocol-buffer style message built on GeneratedMessageBase. Singular fields are stored directly
 * and their presence is recorded as bit flags in bitField0_. Repeated fields start as shared
 * immutable lists and are copied before the first write. dynamicMethod is the single dispatch
 * point through which the base class gets the initialization state, the schema description, new
 * instances, builders, the default instance and the parser. The static initializer registers the
 * default instance so lookups by class find it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

import java.util.List;

public final class SignalRequestMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Created on the first parser request and then shared; volatile so the double-checked locking
     * in dynamicMethod publishes it fully.
     */
    private static volatile MessageParser4 PARSER;
    private static final SignalRequestMessage DEFAULT_INSTANCE = new SignalRequestMessage();
    private SignalDevice device_;
    private SignalUser user_;
    private SignalConsent consent_;
    private int slotCount_;
    private long timestampMillis_;
    private SignalDebugInfo debug_;
    private SignalPublisher publisher_;
    private SignalTrace trace_;
    /**
     * Presence bits set by the setters: 1 kind, 4 adUnit, 8 name, 32 request, 64 displayName, 128
     * payload, 8192 settings.
     */
    private int bitField0_;
    private int kind_;
    private int version_;
    private SignalRequestDetails request_;
    private SignalPayload payload_;
    private boolean testMode_;
    private boolean limitAdTracking_;
    private boolean debugMode_;
    private SignalSettings settings_;
    private boolean verbose_;
    private byte memoizedInitialized = 2;
    private String adUnit_ = "";
    private String name_ = "";
    private String sessionId_ = "";
    /**
     * Each repeated field starts as an empty list from EmptyProtoLists and is replaced by a
     * mutable copy before its first add.
     */
    private ProtoList3 items_ = EmptyProtoLists.empty();
    private ProtoList3 extras_ = EmptyProtoLists.empty();
    private String displayName_ = "";
    private ProtoList3 attributes_ = EmptyProtoLists.empty();
    private String appId_ = "";
    private zziei token_ = zziei.zza;
    private String host_ = "";
    private ProtoList3 tags_ = EmptyProtoLists.empty();
    private ProtoList3 labels_ = EmptyProtoLists.empty();
    private ProtoList3 keywords_ = EmptyProtoLists.empty();
    private String ipAddress_ = "";
    private ProtoList3 categories_ = EmptyProtoLists.empty();
    private ProtoList3 networks_ = EmptyProtoLists.empty();
    private ProtoList3 slots_ = EmptyProtoLists.empty();
    private String format_ = "";
    private ProtoList3 urls_ = EmptyProtoLists.empty();

    static {
        GeneratedMessageBase.registerDefault(SignalRequestMessage.class, DEFAULT_INSTANCE);
    }

    public final void setAdUnit(String body) {
        this.bitField0_ |= 4;
        this.adUnit_ = body;
    }

    public final void setName(String name) {
        this.bitField0_ |= 8;
        this.name_ = name;
    }

    public final void setRequest(SignalRequestDetails value) {
        // A null value throws NullPointerException before the field or its bit changes; the String
        // setters have no such check.
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 32;
    }

    public final void addItems(SignalItem value) {
        value.getClass();
        // Must run before add, because the current list may not be mutable; the first add swaps in
        // a mutable copy, and later adds reuse it.
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void ensureItemsIsMutable() {
        ProtoList4 items = (ProtoList4) this.items_;
        if (!items.isMutable()) {
            this.items_ = ProtoListCopier.mutableCopy(items);
        }
    }

    public final List getItemsList() {
        // Returns the internal list itself, not a copy.
        return this.items_;
    }

    public final void setDisplayName(String name) {
        this.bitField0_ |= 64;
        this.displayName_ = name;
    }

    public final String getAdUnit() {
        return this.adUnit_;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final void clearDisplayName() {
        // -65 clears only bit 64, the displayName flag, and the value goes back to the default
        // instance's string.
        this.bitField0_ &= -65;
        this.displayName_ = DEFAULT_INSTANCE.displayName_;
    }

    public final void setPayload(SignalPayload value) {
        value.getClass();
        this.payload_ = value;
        this.bitField0_ |= 128;
    }

    public final void setSettings(SignalSettings value) {
        value.getClass();
        this.settings_ = value;
        this.bitField0_ |= 8192;
    }

    public final void addAllTags(Iterable values) {
        ensureTagsIsMutable();
        ProtoListAppender.addAll(this.tags_, values);
    }

    private void ensureTagsIsMutable() {
        ProtoList4 tags = (ProtoList4) this.tags_;
        if (!tags.isMutable()) {
            this.tags_ = ProtoListCopier.mutableCopy(tags);
        }
    }

    public final void addAllLabels(Iterable values) {
        ensureLabelsIsMutable();
        ProtoListAppender.addAll(this.labels_, values);
    }

    private void ensureLabelsIsMutable() {
        ProtoList4 labels = (ProtoList4) this.labels_;
        if (!labels.isMutable()) {
            this.labels_ = ProtoListCopier.mutableCopy(labels);
        }
    }

    // Stored as the enum's number minus one.
    public final void setKind(int kind) {
        // Bit 1 marks kind present even when the stored value is 0, as it is for kind 1.
        this.kind_ = kind - 1;
        this.bitField0_ |= 1;
    }

    public static SignalRequestBuilder newBuilder() {
        return (SignalRequestBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase arg) {
        // Dispatch is by the selector's ordinal; only ordinals 0 to 6 are handled.
        switch (method.ordinal()) {
            case 0:
                return memoizedInitialized;
            case 1:
                // A null argument records 0 and any non-null argument records 1.
                memoizedInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                // Descriptor objects passed to MessageInfoData with the default instance; they mix
                // strings, element classes such as SignalItem and enum verifiers.
                Object[] objects = {"", "", "", "", "", SignalItem.class, "", "", "", "", "",
                        "", SignalExtraKind.verifier, "", SignalAppKind.verifier, "", "", "", "", "", SignalSettingEntry.class, "", "",
                        "", "", "", "", "", SignalKeyword.class, "", "", "", "", SignalSlot.class, "",
                        SignalSelectionKind.verifier, "", SignalPage.class, "", SignalNetwork.class, "", "", "", "", "", "",
                        SignalTraceEntry.class};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objects);
            }
            // 3 makes a fresh empty message, 4 a builder over the default instance, and 5 returns
            // the default instance itself.
            case 3:
                return new SignalRequestMessage();
            case 4:
                return new SignalRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The unlocked read is the fast path; the re-read under the class lock makes sure
                // only one parser is created.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (SignalRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal throws, and because null is thrown this surfaces as a
                // NullPointerException.
                throw null;
        }
    }
}
