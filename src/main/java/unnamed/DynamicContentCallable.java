/*
 * Assembles a NativeAdData once its parts are ready. It blocks on each ResultFuture in turn, then
 * copies their results and fields from the JSON into the ad data and returns it. Template loading
 * is either deferred, by handing the future to the ad data, or awaited inline; the choice depends
 * on a config flag and the JSON template id. A failed future surfaces here as ExecutionException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdzs;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class DynamicContentCallable implements Callable {
    public final JSONObject json;


    public final NativeAssetsLoader owner;
    public final ResultFuture adDataProvider, listProvider, mainImageProvider, thumbnailProvider, extraProvider, firstProtoProvider, bundleProvider, secondProtoProvider, templateProvider, dynListProvider;
    public DynamicContentCallable(NativeAssetsLoader owner, ResultFuture adDataProvider, ResultFuture listProvider, ResultFuture mainImageProvider, ResultFuture thumbnailProvider, ResultFuture extraProvider, JSONObject json, ResultFuture firstProtoProvider, ResultFuture bundleProvider, ResultFuture secondProtoProvider, ResultFuture templateProvider, ResultFuture dynListProvider) {
        this.owner = owner;
        this.adDataProvider = adDataProvider;
        this.listProvider = listProvider;
        this.mainImageProvider = mainImageProvider;
        this.thumbnailProvider = thumbnailProvider;
        this.extraProvider = extraProvider;
        this.json = json;
        this.firstProtoProvider = firstProtoProvider;
        this.bundleProvider = bundleProvider;
        this.secondProtoProvider = secondProtoProvider;
        this.templateProvider = templateProvider;
        this.dynListProvider = dynListProvider;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // When timing is enabled in config, the end time of native asset loading is recorded
        // before assembly begins.
        ConfigKey timingKey = ConfigKeys.nativeAssetsTimingEnabled;
        if ((Boolean) ConfigManager.getInstance().getValue(timingKey)) {
            this.owner.timingLogger.logTime(zzdzs.RENDERING_NATIVE_ASSETS_LOADING_END.zza(), ((DefaultClock) ServiceLocator.getConfigProvider()).currentTimeMillis());
        }
        // The ad data future supplies the object that every later step mutates. Its other parts
        // come from separate futures, awaited in this order.
        NativeAdData adData = (NativeAdData) this.adDataProvider.get();
        adData.setItems((List) this.listProvider.get());
        adData.setMainImage((ImageInfo) this.mainImageProvider.get());
        adData.setThumbnail((ImageInfo) this.thumbnailProvider.get());
        adData.setExtra((ExtraAsset) this.extraProvider.get());
        JSONObject json = this.json;
        adData.setPrimary(JsonFields.extractPrimary(json));
        adData.setSecondary(JsonFields.extractSecondary(json));
        ProtoMessage firstProto = (ProtoMessage) this.firstProtoProvider.get();
        // Either proto future may complete with null, and the fields tied to that proto are then
        // left unset.
        if (firstProto != null) {
            adData.setFirstProto(firstProto);
            adData.setFirstContent(firstProto.getContent());
            adData.setFirstExtras(firstProto.getExtras());
        }
        // Bundle entries are merged into the ad data's existing bundle rather than replacing it,
        // so present keys are overwritten only on a clash.
        adData.getBundle().putAll((Bundle) this.bundleProvider.get());
        ProtoMessage secondProto = (ProtoMessage) this.secondProtoProvider.get();
        if (secondProto != null) {
            adData.setSecondProto(secondProto);
            adData.setSecondContent(secondProto.getContent());
        }
        ConfigKey templateKey = ConfigKeys.asyncTemplateLoading;
        boolean asyncTemplate = ((Boolean) ConfigManager.getInstance().getValue(templateKey)).booleanValue();
        ResultFuture templateFuture = this.templateProvider;
        // With async loading on and any template id other than 3, the unresolved future is stored
        // for later; optInt gives 0 when the key is absent, so that case is deferred too. Template
        // 3, or the flag off, blocks here for the proto instead.
        if (asyncTemplate && json.optInt("template_id") != 3) {
            adData.setTemplateFuture(templateFuture);
            adData.setBundleSender(new BundleSender());
        } else {
            ProtoMessage templateProto = (ProtoMessage) templateFuture.get();
            if (templateProto != null) {
                adData.setTemplateProto(templateProto);
            }
        }
        for (DynamicAsset asset : (List<DynamicAsset>) this.dynListProvider.get()) {
            // Type 1 assets carry a string and go through putString; every other type stores the
            // generic value.
            if (asset.type != 1) {
                String key = asset.key;
                adData.putValue(key, asset.value);
            } else {
                String key = asset.key;
                String value = asset.stringValue;
                adData.putString(key, value);
            }
        }
        return adData;
    }
}
