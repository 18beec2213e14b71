/*
 * Chained builder over a ConfigMessage6 held in the inherited instance field. Every mutator first
 * calls ensureMutable, then writes through the message's own set, merge or clear method and
 * returns this for chaining. Getters and has methods read the instance directly without that call.
 * Message-typed entries A, B, C, F, M, N, O and P can be set through addEntry, merged through
 * setEntry, or cleared. Int entries D, E, H, I, J, K and L and the long timestamp are only set or
 * cleared.
 */
package unnamed;

public final class MessageBuilder9 extends GeneratedBuilder implements AdItemOrBuilder {
    /**
     * Entry A goes through setNetworkConfig here, whereas setEntryA goes through
     * mergeNetworkConfig. Choose by whether the stored value should be set outright or merged
     * into.
     */
    public MessageBuilder9 addEntryA(NetworkConfig value) {
        // ensureMutable must run before the cast reads this.instance, so the write lands on
        // whatever instance that call leaves in place. Every mutator below keeps the same order.
        ensureMutable();
        ((ConfigMessage6) this.instance).setNetworkConfig(value);
        return this;
    }

    /**
     * Entry B is the detail settings; this overload calls setDetailSettings, while setEntryB calls
     * mergeDetailSettings.
     */
    public MessageBuilder9 addEntryB(DetailSettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setDetailSettings(value);
        return this;
    }

    /**
     * Entry C is the alert settings, written with setAlertSettings; setEntryC merges instead.
     */
    public MessageBuilder9 addEntryC(AlertSettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setAlertSettings(value);
        return this;
    }

    /**
     * Entry F is the extra info, written with setExtraInfo; setEntryF merges instead.
     */
    public MessageBuilder9 addEntryF(ExtraInfo value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setExtraInfo(value);
        return this;
    }

    /**
     * Entry M is the primary host, stored with setPrimaryHost.
     */
    public MessageBuilder9 addEntryM(PrimaryHost value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setPrimaryHost(value);
        return this;
    }

    /**
     * Entry N is the secondary host, stored with setSecondaryHost.
     */
    public MessageBuilder9 addEntryN(SecondaryHost value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setSecondaryHost(value);
        return this;
    }

    /**
     * Entry O takes TertiarySettings and writes them through setTertiaryConfig.
     */
    public MessageBuilder9 addEntryO(TertiarySettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setTertiaryConfig(value);
        return this;
    }

    /**
     * Entry P is the quota config, written with setQuotaConfig.
     */
    public MessageBuilder9 addEntryP(QuotaConfig value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setQuotaConfig(value);
        return this;
    }

    /**
     * Builder overload: the builder is built at call time and the result is stored as
     * addEntryA(NetworkConfig) would store it. Later edits to the builder are not applied by this
     * call.
     */
    public MessageBuilder9 addEntryA(NetworkConfigBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setNetworkConfig((NetworkConfig) builder.build());
        return this;
    }

    /**
     * The build result is cast to DetailSettings, so a builder producing another type fails here
     * before anything is written.
     */
    public MessageBuilder9 addEntryB(DetailSettingsBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setDetailSettings((DetailSettings) builder.build());
        return this;
    }

    /**
     * Builds the alert settings now and stores them in entry C.
     */
    public MessageBuilder9 addEntryC(AlertSettingsBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setAlertSettings((AlertSettings) builder.build());
        return this;
    }

    /**
     * Builds the extra info now and stores it in entry F.
     */
    public MessageBuilder9 addEntryF(ExtraInfoBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setExtraInfo((ExtraInfo) builder.build());
        return this;
    }

    /**
     * Builds the primary host now and stores it in entry M.
     */
    public MessageBuilder9 addEntryM(PrimaryHostBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setPrimaryHost((PrimaryHost) builder.build());
        return this;
    }

    /**
     * Builds the secondary host now and stores it in entry N.
     */
    public MessageBuilder9 addEntryN(SecondaryHostBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setSecondaryHost((SecondaryHost) builder.build());
        return this;
    }

    /**
     * Builds the tertiary settings now and writes them through setTertiaryConfig.
     */
    public MessageBuilder9 addEntryO(TertiarySettingsBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setTertiaryConfig((TertiarySettings) builder.build());
        return this;
    }

    /**
     * Builds the quota config now and stores it in entry P.
     */
    public MessageBuilder9 addEntryP(QuotaConfigBuilder builder) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setQuotaConfig((QuotaConfig) builder.build());
        return this;
    }

    /**
     * Clear methods map one to one onto the message: A to clearNetworkConfig, B to
     * clearDetailSettings and C to clearAlertSettings.
     */
    public MessageBuilder9 clearEntryA() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearNetworkConfig();
        return this;
    }

    public MessageBuilder9 clearEntryB() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearDetailSettings();
        return this;
    }

    public MessageBuilder9 clearEntryC() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearAlertSettings();
        return this;
    }

    /**
     * D and E are the int retry count and timeout in milliseconds, cleared with clearRetryCount
     * and clearTimeoutMillis.
     */
    public MessageBuilder9 clearEntryD() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearRetryCount();
        return this;
    }

    public MessageBuilder9 clearEntryE() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearTimeoutMillis();
        return this;
    }

    /**
     * F clears the extra info.
     */
    public MessageBuilder9 clearEntryF() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearExtraInfo();
        return this;
    }

    public MessageBuilder9 clearEntryH() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearPriority();
        return this;
    }

    public MessageBuilder9 clearEntryI() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearMaxItems();
        return this;
    }

    /**
     * J is the one entry whose message methods keep the entry name: clearEntryJ here and setEntryJ
     * below.
     */
    public MessageBuilder9 clearEntryJ() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearEntryJ();
        return this;
    }

    /**
     * K and L clear the offset and the flags.
     */
    public MessageBuilder9 clearEntryK() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearOffset();
        return this;
    }

    public MessageBuilder9 clearEntryL() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearFlags();
        return this;
    }

    /**
     * M, N, O and P clear the primary host, secondary host, tertiary config and quota config.
     */
    public MessageBuilder9 clearEntryM() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearPrimaryHost();
        return this;
    }

    public MessageBuilder9 clearEntryN() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearSecondaryHost();
        return this;
    }

    public MessageBuilder9 clearEntryO() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearTertiaryConfig();
        return this;
    }

    public MessageBuilder9 clearEntryP() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearQuotaConfig();
        return this;
    }

    /**
     * Clears the long timestamp.
     */
    public MessageBuilder9 clearTimestamp() {
        ensureMutable();
        ((ConfigMessage6) this.instance).clearTimestamp();
        return this;
    }

    /**
     * Getters forward to the message's getter with the same letter. They read the current instance
     * without calling ensureMutable first.
     */
    @Override // unnamed.AdItemOrBuilder
    public final NetworkConfig getEntryA() {
        return ((ConfigMessage6) this.instance).getEntryA();
    }

    @Override // unnamed.AdItemOrBuilder
    public final DetailSettings getEntryB() {
        return ((ConfigMessage6) this.instance).getEntryB();
    }

    @Override // unnamed.AdItemOrBuilder
    public final AlertSettings getEntryC() {
        return ((ConfigMessage6) this.instance).getEntryC();
    }

    /**
     * The int getters D to L return the message's value as is; the builder adds no default or
     * conversion.
     */
    @Override // unnamed.AdItemOrBuilder
    public final int getEntryD() {
        return ((ConfigMessage6) this.instance).getEntryD();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryE() {
        return ((ConfigMessage6) this.instance).getEntryE();
    }

    @Override // unnamed.AdItemOrBuilder
    public final ExtraInfo getEntryF() {
        return ((ConfigMessage6) this.instance).getEntryF();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryH() {
        return ((ConfigMessage6) this.instance).getEntryH();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryI() {
        return ((ConfigMessage6) this.instance).getEntryI();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryJ() {
        return ((ConfigMessage6) this.instance).getEntryJ();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryK() {
        return ((ConfigMessage6) this.instance).getEntryK();
    }

    @Override // unnamed.AdItemOrBuilder
    public final int getEntryL() {
        return ((ConfigMessage6) this.instance).getEntryL();
    }

    @Override // unnamed.AdItemOrBuilder
    public final PrimaryHost getEntryM() {
        return ((ConfigMessage6) this.instance).getEntryM();
    }

    @Override // unnamed.AdItemOrBuilder
    public final SecondaryHost getEntryN() {
        return ((ConfigMessage6) this.instance).getEntryN();
    }

    @Override // unnamed.AdItemOrBuilder
    public final TertiarySettings getEntryO() {
        return ((ConfigMessage6) this.instance).getEntryO();
    }

    @Override // unnamed.AdItemOrBuilder
    public final QuotaConfig getEntryP() {
        return ((ConfigMessage6) this.instance).getEntryP();
    }

    @Override // unnamed.AdItemOrBuilder
    public final long getTimestamp() {
        return ((ConfigMessage6) this.instance).getTimestamp();
    }

    /**
     * has methods forward to the message with the same letter; the builder adds no presence logic
     * of its own.
     */
    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryA() {
        return ((ConfigMessage6) this.instance).hasEntryA();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryB() {
        return ((ConfigMessage6) this.instance).hasEntryB();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryC() {
        return ((ConfigMessage6) this.instance).hasEntryC();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryD() {
        return ((ConfigMessage6) this.instance).hasEntryD();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryE() {
        return ((ConfigMessage6) this.instance).hasEntryE();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryF() {
        return ((ConfigMessage6) this.instance).hasEntryF();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryH() {
        return ((ConfigMessage6) this.instance).hasEntryH();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryI() {
        return ((ConfigMessage6) this.instance).hasEntryI();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryJ() {
        return ((ConfigMessage6) this.instance).hasEntryJ();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryK() {
        return ((ConfigMessage6) this.instance).hasEntryK();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryL() {
        return ((ConfigMessage6) this.instance).hasEntryL();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryM() {
        return ((ConfigMessage6) this.instance).hasEntryM();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryN() {
        return ((ConfigMessage6) this.instance).hasEntryN();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryO() {
        return ((ConfigMessage6) this.instance).hasEntryO();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasEntryP() {
        return ((ConfigMessage6) this.instance).hasEntryP();
    }

    @Override // unnamed.AdItemOrBuilder
    public final boolean hasTimestamp() {
        return ((ConfigMessage6) this.instance).hasTimestamp();
    }

    /**
     * Despite its name this overload merges. It calls mergeNetworkConfig, so it follows the
     * message's merge rules instead of setting outright as addEntryA does.
     */
    public MessageBuilder9 setEntryA(NetworkConfig value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeNetworkConfig(value);
        return this;
    }

    /**
     * Entry B merges through mergeDetailSettings.
     */
    public MessageBuilder9 setEntryB(DetailSettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeDetailSettings(value);
        return this;
    }

    /**
     * Entry C merges through mergeAlertSettings.
     */
    public MessageBuilder9 setEntryC(AlertSettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeAlertSettings(value);
        return this;
    }

    /**
     * Int setters pass the argument on with no range check here: setEntryD(3) hands 3 to
     * setRetryCount.
     */
    public MessageBuilder9 setEntryD(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setRetryCount(i);
        return this;
    }

    /**
     * E sets the timeout in milliseconds through setTimeoutMillis.
     */
    public MessageBuilder9 setEntryE(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setTimeoutMillis(i);
        return this;
    }

    /**
     * F merges the extra info through mergeExtraInfo.
     */
    public MessageBuilder9 setEntryF(ExtraInfo value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeExtraInfo(value);
        return this;
    }

    /**
     * H to L set, in turn, the priority, max items, entry J, offset and flags.
     */
    public MessageBuilder9 setEntryH(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setPriority(i);
        return this;
    }

    public MessageBuilder9 setEntryI(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setMaxItems(i);
        return this;
    }

    public MessageBuilder9 setEntryJ(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setEntryJ(i);
        return this;
    }

    public MessageBuilder9 setEntryK(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setOffset(i);
        return this;
    }

    public MessageBuilder9 setEntryL(int i) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setFlags(i);
        return this;
    }

    /**
     * M to P merge their host and config messages instead of setting them outright.
     */
    public MessageBuilder9 setEntryM(PrimaryHost value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergePrimaryHost(value);
        return this;
    }

    public MessageBuilder9 setEntryN(SecondaryHost value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeSecondaryHost(value);
        return this;
    }

    public MessageBuilder9 setEntryO(TertiarySettings value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeTertiaryConfig(value);
        return this;
    }

    public MessageBuilder9 setEntryP(QuotaConfig value) {
        ensureMutable();
        ((ConfigMessage6) this.instance).mergeQuotaConfig(value);
        return this;
    }

    /**
     * Timestamp takes a long, the one 64-bit field this builder writes.
     */
    public MessageBuilder9 setTimestamp(long timestamp) {
        ensureMutable();
        ((ConfigMessage6) this.instance).setTimestamp(timestamp);
        return this;
    }

    /**
     * Wraps the given message. Every access casts it to ConfigMessage6, so a message of another
     * type fails at the first getter or mutator.
     */
    public MessageBuilder9(GeneratedMessageBase message) {
        super(message);
    }
}
