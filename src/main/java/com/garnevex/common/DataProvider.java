/*
 * Runs network reads and picture decoding on one shared background thread, and delivers the
 * outcomes through a Handler on the main thread. getData downloads a URL with get. It then either
 * stores the body in YJLocal's cache, or falls back to the cached copy when an IOException occurs,
 * and finally posts onSuccess or onFailure. getImgFromLocal decodes a file, downsampled if
 * requested, and shows it in an ImageView on the main thread. The executor has a single thread, so
 * queued fetches and asynchronous decodes run one at a time in the order they were submitted.
 */
package com.garnevex.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.garnevex.wbx.local.YJLocal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches data off the main thread and hands the answer back on it.
 */
public class DataProvider {

    /**
     * One shared instance, so every caller queues work onto the same worker thread.
     */
    private static final DataProvider instance = new DataProvider();
    /**
     * A single worker thread: a slow download delays every later getData call and every
     * asynchronous image decode.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted callbacks and view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DataProvider getInstance() {
        return instance;
    }

    /**
     * GETs url. With useCache the answer is kept in YJLocal, and the kept answer stands in for
     * it when the server can't be reached.
     */
    public void getData(final String url, final boolean useCache, final DataCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String data;
                Exception error = null;
                // On success the fresh body replaces any cached copy for this exact url string;
                // any status other than 200 throws from get and goes to the catch instead.
                try {
                    data = get(url);
                    if (useCache) {
                        YJLocal.getInstance().putCache(url, data);
                    }
                } catch (IOException e) {
                    error = e;
                    // On failure, a cached body, if there is one, is delivered as a success and
                    // the exception is dropped; data stays null only when there is no cached copy
                    // or useCache is false.
                    data = useCache ? YJLocal.getInstance().getCache(url) : null;
                }
                final String result = data;
                final Exception failure = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // result is null only when the catch ran without a cached copy, so failure
                        // is non-null in that case; an empty body still counts as a success.
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(failure);
                        }
                    }
                });
            }
        });
    }

    private String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Waits up to 5 s to connect and up to 10 s between reads, then throws
        // SocketTimeoutException, which is an IOException and so takes the cache fallback.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(10000);
        try {
            // Any status other than 200 counts as an error, including the other 2xx codes.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the copy.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            // disconnect runs on both the success path and the error path.
            conn.disconnect();
        }
    }

    /**
     * Decodes the local picture at path into imageView, at most maxWidth x maxHeight when sample is
     * set; defaultRes (when not 0) shows if it can't be decoded. With async the decoding runs off
     * the main thread. callback, when given, hears of the result.
     */
    public void getImgFromLocal(final String path, final ImageView imageView, final DataCallback callback,
            final int maxWidth, final int maxHeight, final int defaultRes, final boolean sample, boolean async) {
        Runnable decode = new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (sample) {
                    // This first pass only reads the size into outWidth and outHeight; it
                    // allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int inSampleSize = 1;
                    // Doubles the factor until both scaled sides fit. For example, 4000x3000 into
                    // 1000x1000: a factor of 1 gives 4000, 2 gives 2000, and 4 gives 1000 by 750,
                    // which fits, so inSampleSize is 4.
                    while (options.outWidth / inSampleSize > maxWidth || options.outHeight / inSampleSize > maxHeight) {
                        inSampleSize *= 2;
                    }
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = inSampleSize;
                }
                final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                Runnable show = new Runnable() {
                    @Override
                    public void run() {
                        // If decoding fails and defaultRes is 0, the view keeps whatever it showed
                        // before.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else if (defaultRes != 0) {
                            imageView.setImageResource(defaultRes);
                        }
                        if (callback != null) {
                            if (bitmap != null) {
                                // Success reports the file path, not the decoded picture.
                                callback.onSuccess(path);
                            } else {
                                callback.onFailure(new IOException("can't decode " + path));
                            }
                        }
                    }
                };
                // A synchronous call from the UI thread updates the view at once; a call from the
                // worker or any other thread posts the update to the main looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    show.run();
                } else {
                    handler.post(show);
                }
            }
        };
        // With async false, the decode and its file I/O run on the calling thread.
        if (async) {
            executor.execute(decode);
        } else {
            decode.run();
        }
    }
}
