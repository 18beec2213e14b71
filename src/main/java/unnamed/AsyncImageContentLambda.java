package unnamed;

public final class AsyncImageContentLambda implements nu6 {
    public final AlignmentStrategy alignment;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    public final Modifier2 contentSize;
    public final int filterQuality;
    public final String model;
    public final boolean crossfade;
    public final int changedFlags;
    public final int changedFlags2;
    public final yt6 error;
    public final ScaleFactorComputer contentScale;
    public final ModelImageLoaderKey painter;
    public final yt6 placeholder;

    public AsyncImageContentLambda(ModelImageLoaderKey painter, String model, Modifier2 contentSize, yt6 placeholder, yt6 error, AlignmentStrategy alignment, ScaleFactorComputer contentScale, float alpha, ColorFilter2 colorFilter, int filterQuality, boolean crossfade, int flags, int flags2) {
        this.painter = painter;
        this.model = model;
        this.contentSize = contentSize;
        this.placeholder = placeholder;
        this.error = error;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.crossfade = crossfade;
        this.changedFlags = flags;
        this.changedFlags2 = flags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        p2.getClass();
        mb3 $composer = (mb3) p1;
        int changedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeUtils.updateChangedFlags(this.changedFlags2);
        coil.compose.a.a(this.painter, this.model, this.contentSize, this.placeholder, this.error, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.crossfade, $composer, changedFlags, changedFlags2);
        return nfi.INSTANCE;
    }
}
