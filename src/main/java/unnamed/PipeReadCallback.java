/*
 * Completes or fails the owner's result when a pipe opens or reports an error. Each opened
 * descriptor is wrapped in a ParcelFileDescriptor.AutoCloseInputStream, which closes the
 * descriptor when the stream is closed, and is paired with a response in a StreamResponse.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcbv;

public final class PipeReadCallback extends PipeCallbackStub {
    public final StreamRequest owner;





    public PipeReadCallback(StreamRequest owner) {
        super();

        this.owner = owner;
    }


    @Override
    public final void onPipeOpened(ParcelFileDescriptor pfd) {
        // Pairs the stream with the response already stored on the owner; the overload below uses
        // the response delivered with the pipe.
        StreamResponse pair = new StreamResponse(
                new ParcelFileDescriptor.AutoCloseInputStream(pfd),
                this.owner.response);
        this.owner.result.complete(pair);
    }

    @Override
    public final void onPipeError(zzba error) {
        this.owner.result.fail(error.zzb());
    }

    @Override
    public final void onPipeOpenedWithResponse(ParcelFileDescriptor pfd, zzcbv sSResponse) {
        StreamResponse pair = new StreamResponse(
                new ParcelFileDescriptor.AutoCloseInputStream(pfd),
                sSResponse);
        this.owner.result.complete(pair);
    }








}
