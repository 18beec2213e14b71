package net.daum.android.cafe.util;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * Decodes the frames of one GIF for GifImageView, over Glide's GIF decoder: read the bytes, then
 * take getNextFrame and advance in turn, frame after frame.
 */
public class GifDecoder {

    private final StandardGifDecoder decoder = new StandardGifDecoder(new FrameBitmapProvider());

    /**
     * Reads the whole GIF and stands on its first frame. A GIF that cannot be read throws
     * IllegalArgumentException.
     */
    public int read(byte[] data) {
        int status = decoder.read(data);
        if (status != com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK) {
            throw new IllegalArgumentException("GIF cannot be read, status " + status);
        }
        decoder.advance();
        return status;
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    public Bitmap getNextFrame() {
        return decoder.getNextFrame();
    }

    public void advance() {
        decoder.advance();
    }

    public int getNextDelay() {
        return decoder.getNextDelay();
    }

    /**
     * Plain allocation: a frame bitmap stays valid while the view may still draw it, so nothing is
     * recycled here.
     */
    private static class FrameBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
