/*
 * Stand-in for the GIF library's GifDrawable (the real library decodes in native code built for
 * Android devices only): plays the frames that GifDecoder reads, each for its delay, and tells its
 * listeners each time a loop has played.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Runnable {

    private final GifDecoder decoder;
    private final Bitmap[] frames;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<AnimationListener>();
    private int current;
    private int loop;
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        InputStream in = res.openRawResource(id);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        decoder = new GifDecoder(out.toByteArray());
        frames = new Bitmap[decoder.frames.size()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Bitmap.createBitmap(decoder.frames.get(i), decoder.width, decoder.height, Bitmap.Config.ARGB_8888);
        }
        start();
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(this, decoder.delays.get(current));
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    /** A view hides its drawable when it is hidden or detached: the frames stop until it shows again. */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        if (visible) {
            start();
        } else {
            stop();
        }
        return super.setVisible(visible, restart);
    }

    /** Shows the next frame; after the last one a loop is over. A drawable that no view holds stops. */
    @Override
    public void run() {
        if (getCallback() == null) {
            running = false;
            return;
        }
        if (current + 1 < frames.length) {
            current++;
        } else {
            loop++;
            for (AnimationListener listener : new ArrayList<AnimationListener>(listeners)) {
                listener.onAnimationCompleted(loop - 1);
            }
            if (decoder.loopCount != 0 && loop >= decoder.loopCount) {
                running = false;
                return;
            }
            current = 0;
        }
        invalidateSelf();
        if (running) {
            handler.postDelayed(this, decoder.delays.get(current));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames[current], null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
