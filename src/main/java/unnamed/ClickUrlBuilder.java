/*
 * Finishes a click URL based on an integer result. On 1 it copies the builder, adds the flag and
 * status parameters named in settings, and swaps the authority when the click host contains the
 * configured match. It then appends click signals asynchronously and maps the outcome through
 * ClickUrlCallback on the helper's executor. Any other value tags the original builder with a
 * status parameter and returns its string at once.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class ClickUrlBuilder implements Converter {
    public final Uri.Builder urlBuilder;
    public final String clickHost;
    public final InputEvent inputEvent;
    public final ClickUrlHelper helper;

    public ClickUrlBuilder(ClickUrlHelper helper, Uri.Builder uriBuilder, String clickHost, InputEvent inputEvent) {
        this.helper = helper;
        this.urlBuilder = uriBuilder;
        this.clickHost = clickHost;
        this.inputEvent = inputEvent;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        int toConvert = (Integer) obj;
        if (toConvert == 1) {
            // build().buildUpon() copies the builder, so the parameters added here stay off
            // urlBuilder, which ClickUrlCallback receives without them.
            Uri.Builder clickBuilder = this.urlBuilder.build().buildUpon();
            AdSetting flagSetting = AdSettings.CLICK_FLAG_PARAM;
            String flagParam = (String) SettingsProvider.instance().getValue(flagSetting);
            clickBuilder.appendQueryParameter(flagParam, "1");
            AdSetting statusSetting = AdSettings.CLICK_STATUS_PARAM;
            String statusParam = (String) SettingsProvider.instance().getValue(statusSetting);
            clickBuilder.appendQueryParameter(statusParam, "12");
            AdSetting hostSetting = AdSettings.CLICK_HOST_MATCH;
            CharSequence hostMatch = (CharSequence) SettingsProvider.instance().getValue(hostSetting);
            // The authority is replaced only when the host contains the configured substring;
            // otherwise the copy keeps the original authority.
            if (clickHost.contains(hostMatch)) {
                AdSetting authoritySetting = AdSettings.CLICK_AUTHORITY;
                String authority = (String) SettingsProvider.instance().getValue(authoritySetting);
                clickBuilder.authority(authority);
            }
            ClickUrlHelper helper = this.helper;
            return (AbstractBaseMessage) com.google.android.gms.internal.ads.AdFutures.transform(
                    AbstractBaseMessage.from(helper.clickSignals.appendSignals(clickBuilder.build(), this.inputEvent)),
                    new ClickUrlCallback(this.urlBuilder), helper.executor);
        }
        // Unlike the branch for 1, this path changes urlBuilder itself.
        AdSetting statusSetting = AdSettings.CLICK_STATUS_PARAM;
        String statusParam = (String) SettingsProvider.instance().getValue(statusSetting);
        this.urlBuilder.appendQueryParameter(statusParam, "10");
        return com.google.android.gms.internal.ads.AdFutures.immediateFuture(this.urlBuilder.toString());
    }
}
