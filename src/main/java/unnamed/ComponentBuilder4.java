/*
 * Collects the inputs for an ad component through chained setters. On build, it passes them, with
 * the two modules given at construction, into a new AdComponentImpl. Context, extras, config and
 * request are required before build; view, activity and slotId may stay null. Each setter returns
 * this same builder, and a later call for a field replaces the earlier value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzgff;

import java.util.Map;

public final class ComponentBuilder4 implements AdComponentBuilder {
    public Activity activity;
    public Context context;
    public Map extras;
    public final ComponentModule componentModule;
    public EventTypeBuilder config;
    public final DependencyComponent providerModule;
    public zzgff request;
    public String slotId;
    public View view;

    public ComponentBuilder4(ComponentModule componentModule, DependencyComponent providerModule) {
        this.componentModule = componentModule;
        this.providerModule = providerModule;
    }

    @Override
    public final AdComponent build() {
        // Each required field goes through Checks.checkBuilderRequirement with its expected type
        // before the component is constructed.
        Checks.checkBuilderRequirement(this.context, Context.class);
        Checks.checkBuilderRequirement(this.extras, Map.class);
        Checks.checkBuilderRequirement(this.config, EventTypeBuilder.class);
        Checks.checkBuilderRequirement(this.request, zzgff.class);
        return new AdComponentImpl(this.componentModule, this.providerModule, this.context, this.view, this.activity, this.slotId, this.extras, this.config, this.request);
    }

    @Override
    public final AdComponentBuilder setRequest(zzgff request) {
        // getClass() rejects a null request with a NullPointerException at set time rather than at
        // build; setConfig and setContext do the same.
        request.getClass();
        this.request = request;
        return this;
    }

    @Override
    public final AdComponentBuilder setConfig(EventTypeBuilder config) {
        config.getClass();
        this.config = config;
        return this;
    }

    @Override
    public final AdComponentBuilder setExtras(Map extras) {
        // extras is stored without a null check here, even though build lists it as required.
        this.extras = extras;
        return this;
    }

    @Override
    public final AdComponentBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    @Override
    public final AdComponentBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final AdComponentBuilder setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final AdComponentBuilder setContext(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }
}
