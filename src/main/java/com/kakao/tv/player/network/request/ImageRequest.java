/*
 * Loads an image by URL, first from the file cache and otherwise by performing the HttpRequest and
 * decoding the body at half size; the bitmap is always put in the memory cache keyed by URL. run
 * drives the lookup and falls through to runProcess on a miss, and runProcess also writes the file
 * cache. Apart from cancellation, which only finishes the request, every outcome posts a runnable
 * to handler that calls request.finish and then the matching callback.
 */
package com.kakao.tv.player.network.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.image.ImageFileCache;
import com.kakao.tv.player.network.request.image.ImageMemoryCache;

public class ImageRequest extends Request<ImageRequest.ImageResult> {

    public ImageRequest(HttpRequest request, Action1<ImageResult> success, Action1<Throwable> failed) {
        super(request, success, failed);
    }

    @Override
    public void run() {

        // Thrown before the try block, so a null HttpRequest reaches whoever called run instead of
        // the failed callback.
        if (request == null) {
            throw new NullPointerException("HttpRequest must not be null");
        }

        try {
            if (request.isCanceled()) {
                request.finish("request canceled");
            } else {
                // A file cache hit is copied into the memory cache but not rewritten to the file
                // cache, and no network request is made.
                final Bitmap bitmap = ImageFileCache.getInstance().getImage(request.getContext(), request.getUrl());
                if (bitmap != null) {
                    ImageMemoryCache.getInstance().addBitmapToCache(request.getUrl(), bitmap);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.finish("ImageLoader finish");
                            if (success != null) {
                                success.call(new ImageResult(bitmap, request.getUrl()));
                            }
                        }
                    });
                } else {
                    // On a miss, the request runs on this same thread and its response goes
                    // straight to runProcess; an exception from that call lands in the catch
                    // below.
                    runProcess(request.request());
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("request error");
                    if (failed != null) {
                        failed.call(e);
                    }
                }
            });
        }
    }

    /**
     * 응답 이미지를 decode 하여 cache 에 저장한 뒤 결과를 전달.
     */
    @Override
    protected void runProcess(final Response response) {

        if (response != null && response.getStatusCode() == 200) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // An inSampleSize of 2 halves each dimension, so an 800x600 image decodes to
                // 400x300, a quarter of the pixels; this reduced bitmap is what both caches store.
                options.inSampleSize = 2;
                final Bitmap bitmap = BitmapFactory.decodeByteArray(response.getBody(), 0, response.getBody().length, options);
                // decodeByteArray yields null for bytes it cannot decode, which sends control to
                // the else branch with an exception that has an empty message.
                if (bitmap != null) {
                    ImageFileCache.getInstance().setImage(request.getContext(), request.getUrl(), bitmap);
                    ImageMemoryCache.getInstance().addBitmapToCache(request.getUrl(), bitmap);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.finish("ImageLoader finish");
                            if (success != null) {
                                success.call(new ImageResult(bitmap, request.getUrl()));
                            }
                        }
                    });

                } else {
                    // Like the success path, failures here are delivered through the handler after
                    // request.finish.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.finish("request error");
                            if (failed != null) {
                                failed.call(new Exception(""));
                            }
                        }
                    });
                }
            } catch (final Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.finish("request error");
                        if (failed != null) {
                            failed.call(e);
                        }
                    }
                });
            }

        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("request error");
                    if (failed != null) {
                        failed.call(new Exception("request failed"));
                    }
                }
            });
        }

    }

    /**
     * Pairs the decoded bitmap with the URL it came from, so a callback can tell which request it
     * answers.
     */
    public static class ImageResult {

        private Bitmap bitmap;
        private String url;

        public ImageResult(Bitmap bitmap, String url) {
            this.bitmap = bitmap;
            this.url = url;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public String getUrl() {
            return url;
        }
    }
}
