/*
 * Acts as a builder over a ProtoSettingsMessage held in this.message. Each mutator calls
 * ensureMutable, casts the message and writes or clears one field. It then returns this so calls
 * can be chained. The public names differ from the fields they touch: setAppName writes id,
 * setPublisherName writes title, setVersion writes url, setTimeout writes startTime, setBrand
 * writes subject, setModel writes summary, setLocale writes author, setDeadline writes endTime and
 * setRegion writes label. The two getters read the message directly and write nothing.
 */
package unnamed;

import java.util.Map;

public final class AdRequestBuilder6 extends MessageLite2 implements SettingsMessageOrBuilder {
    public final AdRequestBuilder6 setAppName(String str) {
        // Every mutator in this class calls ensureMutable before it casts and writes; keep that
        // order in any setter added here.
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setId(str);
        return this;
    }

    /**
     * Clears the id field, which setAppName writes.
     */
    public final AdRequestBuilder6 clearAppNames() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearId();
        return this;
    }

    public final AdRequestBuilder6 setPublisherName(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setTitle(str);
        return this;
    }

    public final AdRequestBuilder6 clearPublisherNames() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearTitle();
        return this;
    }

    /**
     * Stores the string in the url field, not in a field named version.
     */
    public final AdRequestBuilder6 setVersion(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setUrl(str);
        return this;
    }

    public final AdRequestBuilder6 resetVersion() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearUrl();
        return this;
    }

    /**
     * Reads startTime with no ensureMutable call, because nothing is written.
     */
    public final long getTimeout() {
        return ((ProtoSettingsMessage) this.message).getStartTime();
    }

    /**
     * The long is stored unchanged in startTime, so the caller picks its unit.
     */
    public final AdRequestBuilder6 setTimeout(long timeout) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setStartTime(timeout);
        return this;
    }

    public final AdRequestBuilder6 setBrand(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setSubject(str);
        return this;
    }

    public final AdRequestBuilder6 clearBrand() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearSubject();
        return this;
    }

    public final AdRequestBuilder6 setModel(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setSummary(str);
        return this;
    }

    public final AdRequestBuilder6 clearModel() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearSummary();
        return this;
    }

    public final AdRequestBuilder6 setLocale(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setAuthor(str);
        return this;
    }

    public final AdRequestBuilder6 clearLocale() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearAuthor();
        return this;
    }

    /**
     * Reads endTime, the value setDeadline writes.
     */
    public final long getDeadline() {
        return ((ProtoSettingsMessage) this.message).getEndTime();
    }

    public final AdRequestBuilder6 setDeadline(long deadline) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setEndTime(deadline);
        return this;
    }

    /**
     * Empties the map returned by getEntriesList in place, so that map must accept changes.
     */
    public final AdRequestBuilder6 clearExtras() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).getEntriesList().clear();
        return this;
    }

    /**
     * Uses Map.putAll semantics: a key already in entries has its value replaced and other keys
     * stay.
     */
    public final AdRequestBuilder6 putAllExtras(Map map) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).getEntriesList().putAll(map);
        return this;
    }

    /**
     * Empties the details map, the one putAllFlags fills.
     */
    public final AdRequestBuilder6 clearFlags() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).getDetailsList().clear();
        return this;
    }

    /**
     * Merges into the details map; values for existing keys are overwritten.
     */
    public final AdRequestBuilder6 putAllFlags(Map map) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).getDetailsList().putAll(map);
        return this;
    }

    public final AdRequestBuilder6 setRegion(String str) {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).setLabel(str);
        return this;
    }

    /**
     * Despite its name, this clears only the label field set by setRegion; every other field keeps
     * its value.
     */
    public final AdRequestBuilder6 reset() {
        ensureMutable();
        ((ProtoSettingsMessage) this.message).clearLabel();
        return this;
    }

    /**
     * Hands the wrapped message to the superclass; the methods above reach it through
     * this.message.
     */
    public AdRequestBuilder6(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
