/*
 * Builds a Glide Registry from scratch. It registers image header parsers, then decoders,
 * encoders, model loader factories, rewinders and transcoders for each source type: streams, byte
 * buffers, file descriptors, files, Uris, resource ids, strings, URLs and byte arrays. Decoder
 * choices depend on the SDK level and experiment flags. Each GlideModule, and then the app module,
 * can then add or override components. Order matters: Glide tries appended entries in registration
 * order and prepended ones before them.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.model.ResourceUriLoader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class RegistryFactory {
    /**
     * Returns null, instead of a registry, when a module fails with AbstractMethodError; list must
     * not be null because it is iterated, while appModule may be null.
     */
    public static Registry buildRegistry(com.bumptech.glide.Glide glide, List<GlideModule> list, AppGlideModule appModule) {
        BitmapPool bitmapPool = glide.getBitmapPool();
        ArrayPool arrayPool = glide.getArrayPool();
        GlideContext glideContext = glide.c0;
        Context applicationContext = glideContext.getApplicationContext();
        GlideExperiments experiments = glideContext.getExperiments();
        Registry registry = new Registry();
        // The parsers must be registered before the parser list is read below, since the animated
        // decoder and the Downsampler both receive it; Default comes before Exif.
        registry.register(new DefaultImageHeaderParser());
        registry.register(new ExifInterfaceImageHeaderParser());
        Resources resources = applicationContext.getResources();
        List<ImageHeaderParser> imageHeaderParsers = registry.getImageHeaderParsers();
        // One instance serves both the ByteBuffer animation decoder and the stream GIF decoder
        // that wraps it.
        ByteBufferAnimatedDecoder byteBufferAnimatedDecoder = new ByteBufferAnimatedDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool);
        ObjectResourceDecoder parcelDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.parcel(bitmapPool);
        com.bumptech.glide.load.resource.bitmap.Downsampler downsampler = new com.bumptech.glide.load.resource.bitmap.Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        // The SDK level is read once and reused for the MediaStore loader check further down.
        int i = Build.VERSION.SDK_INT;
        ObjectResourceDecoder streamDecoder;
        ObjectResourceDecoder byteBufferDecoder;
        UriBitmapDecoder uriBitmapDecoder;
        // Only on API 29 or later with the PlaceholderMarker experiment are the image decoder
        // classes used; otherwise both stream and byte buffer decoding go through the shared
        // Downsampler. uriBitmapDecoder is non-null only on that branch, and only when MarkerSlot
        // is also enabled, and it gates the Uri prepends below.
        if (i >= 29 && experiments.isEnabled(PlaceholderMarker.class)) {
            streamDecoder = new InputStreamImageDecoder(imageHeaderParsers, experiments.isEnabled(ExperimentFlags.DecoderSetting.class), arrayPool, experiments.isEnabled(ExperimentFlags.DecoderOverride.class));
            byteBufferDecoder = new ByteBufferImageDecoder();
            uriBitmapDecoder = experiments.isEnabled(MarkerSlot.class) ? new UriBitmapDecoder(applicationContext) : null;
        } else {
            byteBufferDecoder = new ByteBufferBitmapDecoder(downsampler);
            streamDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
            uriBitmapDecoder = null;
        }
        // Animation decoders to Drawable are appended first, so that for a Drawable target they
        // are tried before the later Uri and identity Drawable decoders.
        registry.append("Animation", InputStream.class, Drawable.class, AnimatedImageDecoder.streamDecoder(imageHeaderParsers, arrayPool)).append("Animation", ByteBuffer.class, Drawable.class, AnimatedImageDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool));
        ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
        ByteBufferTranscoder byteBufferTranscoder = new ByteBufferTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        // Registers encoders for raw ByteBuffer and InputStream data, then the Bitmap decoders
        // chosen above, byte buffer before stream.
        registry.append(ByteBuffer.class, new ByteBufferEncoder()).append(InputStream.class, new StreamEncoder(arrayPool)).append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferDecoder).append("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        // Prepending puts the Uri decoder ahead of every appended Uri-to-Bitmap decoder, and the
        // identity Uri loader lets a Uri model reach it directly without first being opened as a
        // stream.
        if (uriBitmapDecoder != null) {
            registry.prepend(Uri.class, Bitmap.class, uriBitmapDecoder);
            registry.prepend(Uri.class, Uri.class, IdentityModelLoader.Factory.getInstance());
        }
        // The same support check gates the rewinder factory below, so this decoder is only present
        // when its file descriptors can be rewound.
        if (ParcelFileDescriptorRewinder.isSupported()) {
            registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorImageDecoder(downsampler));
        }
        // The BitmapDrawable decoders wrap the same Bitmap decoders used above and add resources,
        // so changing a Bitmap decoder changes its drawable twin as well.
        registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, com.bumptech.glide.load.resource.bitmap.VideoDecoder.asset(bitmapPool)).append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelDecoder).append(Bitmap.class, Bitmap.class, IdentityModelLoader.Factory.getInstance()).append("Bitmap", Bitmap.class, Bitmap.class, new IdentityBitmapDecoder()).append(Bitmap.class, bitmapEncoder).append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferDecoder)).append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, streamDecoder)).append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelDecoder));
        // Prepended for the same reason as the Bitmap version: the Uri decoder is tried before any
        // appended decoder for this pair.
        if (uriBitmapDecoder != null) {
            registry.prepend(Uri.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, uriBitmapDecoder));
        }
        // Adds the drawable encoders, animated decoders, FrameSequence decoding, Uri resource
        // drawables and the File loaders, and registers the stream rewinder that uses the shared
        // array pool.
        registry.append(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder)).append("Animation", InputStream.class, AnimatedDrawable.class, new StreamGifDecoder(imageHeaderParsers, byteBufferAnimatedDecoder, arrayPool)).append("Animation", ByteBuffer.class, AnimatedDrawable.class, byteBufferAnimatedDecoder).append(AnimatedDrawable.class, new AnimatedDrawableEncoder()).append(FrameSequence.class, FrameSequence.class, IdentityModelLoader.Factory.getInstance()).append("Bitmap", FrameSequence.class, Bitmap.class, new FrameSequenceBitmapDecoder(bitmapPool)).append(Uri.class, Drawable.class, resourceDrawableDecoder).append(Uri.class, Bitmap.class, new ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool)).register(new ByteBufferRewinder.Factory()).append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory()).append(File.class, InputStream.class, new FileModelLoader.CachedFactory()).append(File.class, File.class, new FileDecoder()).append(File.class, ParcelFileDescriptor.class, new FileModelLoader.DirectFactory()).append(File.class, File.class, IdentityModelLoader.Factory.getInstance()).register(new BufferedStreamRewinder.Factory(arrayPool));
        if (ParcelFileDescriptorRewinder.isSupported()) {
            registry.register(new ParcelFileDescriptorRewinder.Factory());
        }
        // Resource id loaders are added for both the primitive and the boxed Integer class, so a
        // model given as either class finds a loader.
        ComponentFactory3 streamFactory = DirectResourceLoader.inputStreamFactory(applicationContext);
        ComponentFactory3 assetFileDescriptorFactory = DirectResourceLoader.assetFileDescriptorFactory(applicationContext);
        ComponentFactory3 drawableFactory = DirectResourceLoader.drawableFactory(applicationContext);
        registry.append(Integer.TYPE, InputStream.class, streamFactory).append(Integer.class, InputStream.class, streamFactory).append(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorFactory).append(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory).append(Integer.TYPE, Drawable.class, drawableFactory).append(Integer.class, Drawable.class, drawableFactory).append(Uri.class, InputStream.class, ResourceUriLoader.newStreamFactory(applicationContext)).append(Uri.class, AssetFileDescriptor.class, ResourceUriLoader.newAssetFileDescriptorFactory(applicationContext));
        ResourceLoader.UriFactory uriFactory = new ResourceLoader.UriFactory(resources);
        ResourceLoader.AssetFileDescriptorFactory resourceAssetFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
        ResourceLoader.StreamFactory resourceStreamFactory = new ResourceLoader.StreamFactory(resources);
        registry.append(Integer.class, Uri.class, uriFactory).append(Integer.TYPE, Uri.class, uriFactory).append(Integer.class, AssetFileDescriptor.class, resourceAssetFactory).append(Integer.TYPE, AssetFileDescriptor.class, resourceAssetFactory).append(Integer.class, InputStream.class, resourceStreamFactory).append(Integer.TYPE, InputStream.class, resourceStreamFactory);
        // The data URI loader is appended first for both String and Uri, so it is tried before the
        // asset, thumbnail and generic loaders for those pairs.
        registry.append(String.class, InputStream.class, new DataUriModelLoader.DataUriModelLoaderFactory()).append(Uri.class, InputStream.class, new DataUriModelLoader.DataUriModelLoaderFactory()).append(String.class, InputStream.class, new StringLoader.StreamFactory()).append(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory()).append(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory()).append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(applicationContext.getAssets())).append(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(applicationContext.getAssets())).append(Uri.class, InputStream.class, new ImageThumbnailLoader.Factory(applicationContext)).append(Uri.class, InputStream.class, new VideoThumbnailLoader.Factory(applicationContext));
        // MediaStore loaders are registered only on API 29 or later, and they come before the
        // generic UriLoader so they are tried first there.
        if (i >= 29) {
            registry.append(Uri.class, InputStream.class, new MediaStoreStreamFactory(applicationContext));
            registry.append(Uri.class, ParcelFileDescriptor.class, new ParcelFileDescriptorSerializer(applicationContext));
        }
        // One experiment flag configures all three UriLoader factories. The final transcoders
        // reuse bitmapBytesTranscoder and byteBufferTranscoder inside the Drawable-to-bytes
        // transcoder, so all four byte outputs share that encoding.
        registry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver, experiments.isEnabled(ExperimentFlags.UriLoaderSetting.class))).append(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver, experiments.isEnabled(ExperimentFlags.UriLoaderSetting.class))).append(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver, experiments.isEnabled(ExperimentFlags.UriLoaderSetting.class))).append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory()).append(URL.class, InputStream.class, new UrlModelLoader.UrlModelLoaderFactory()).append(Uri.class, File.class, new MediaStoreFileLoader.Factory(applicationContext)).append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory()).append(byte[].class, ByteBuffer.class, new ByteArrayModelLoader.AlternateLoaderFactory()).append(byte[].class, InputStream.class, new ByteArrayModelLoader.DefaultLoaderFactory()).append(Uri.class, Uri.class, IdentityModelLoader.Factory.getInstance()).append(Drawable.class, Drawable.class, IdentityModelLoader.Factory.getInstance()).append(Drawable.class, Drawable.class, new IdentityDrawableDecoder()).register(Bitmap.class, BitmapDrawable.class, new ResourcesTranscoder(resources)).register(Bitmap.class, byte[].class, bitmapBytesTranscoder).register(Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, byteBufferTranscoder)).register(AnimatedDrawable.class, byte[].class, byteBufferTranscoder);
        // Appended after every other ByteBuffer decoder, so video frame extraction from a buffer
        // is the last option tried.
        ObjectResourceDecoder byteBufferVideoDecoder = com.bumptech.glide.load.resource.bitmap.VideoDecoder.byteBuffer(bitmapPool);
        registry.append(ByteBuffer.class, Bitmap.class, byteBufferVideoDecoder);
        registry.append(ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferVideoDecoder));
        // Modules run after the defaults, so they can prepend, append or replace components. An
        // AbstractMethodError from registerComponents is turned into a failure report naming the
        // module's class.
        for (GlideModule module : list) {
            try {
                module.registerComponents(applicationContext, glide, registry);
            } catch (AbstractMethodError e2) {
                ErrorHelper.fail("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), e2);
                return null;
            }
        }
        // The app module runs last, so its registrations take effect after every library module's.
        if (appModule != null) {
            appModule.registerComponents(applicationContext, glide, registry);
        }
        return registry;
    }
}
