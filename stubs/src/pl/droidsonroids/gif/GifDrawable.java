// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable; the real one decodes in native code).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A GIF drawable without the native decoder: it reads the GIF's frame delays and loop count,
 * draws the first frame, and runs the animation clock from construction, telling the listeners
 * at the end of each loop (until the GIF's loop count is reached).
 */
public class GifDrawable extends Drawable {

    private static final int MIN_FRAME_DELAY_MS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private final int width;
    private final int height;
    private final long loopDurationMs;
    private final int loopCount;
    private int loopsDone;
    private boolean running;

    private final Runnable loopEnd = new Runnable() {
        @Override
        public void run() {
            int loop = loopsDone++;
            for (AnimationListener listener : listeners) {
                listener.onAnimationCompleted(loop);
            }
            if (loopCount != 0 && loopsDone >= loopCount) {
                running = false;
            } else if (running) {
                handler.postAtTime(this, this, SystemClock.uptimeMillis() + loopDurationMs);
            }
        }
    };

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] data = readAll(res.openRawResource(id));
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a GIF: resource " + id);
        }
        width = u16(data, 6);
        height = u16(data, 8);
        long duration = 0;
        int loops = 1;
        int pos = 13;
        if ((data[10] & 0x80) != 0) {
            pos += 3 * (1 << ((data[10] & 0x07) + 1));
        }
        while (pos < data.length) {
            int block = data[pos++] & 0xff;
            if (block == 0x21 && pos < data.length) {
                int label = data[pos++] & 0xff;
                if (label == 0xf9 && pos + 4 < data.length) {
                    duration += Math.max(MIN_FRAME_DELAY_MS, u16(data, pos + 2) * 10);
                } else if (label == 0xff && pos + 15 < data.length
                        && new String(data, pos + 1, 8, "ISO-8859-1").equals("NETSCAPE")) {
                    loops = u16(data, pos + 14);
                }
                pos = skipSubBlocks(data, pos);
            } else if (block == 0x2c && pos + 9 <= data.length) {
                int flags = data[pos + 8] & 0xff;
                pos += 9;
                if ((flags & 0x80) != 0) {
                    pos += 3 * (1 << ((flags & 0x07) + 1));
                }
                pos = skipSubBlocks(data, pos + 1);
            } else {
                break;
            }
        }
        loopDurationMs = Math.max(MIN_FRAME_DELAY_MS, duration);
        loopCount = loops;
        // BitmapFactory does the decoding here, so a body that fails to decode leaves firstFrame
        // null and draw paints nothing, where the real native decoder would make the constructor
        // throw.
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        start();
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postAtTime(loopEnd, loopEnd, SystemClock.uptimeMillis() + loopDurationMs);
    }

    public void stop() {
        running = false;
        handler.removeCallbacksAndMessages(loopEnd);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        // The same first frame is drawn on every call and invalidateSelf is never called, whereas
        // the real drawable draws the current frame and schedules redraws as the frames advance.
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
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

    private static int u16(byte[] data, int pos) {
        return (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
    }

    private static int skipSubBlocks(byte[] data, int pos) {
        while (pos < data.length) {
            int size = data[pos++] & 0xff;
            if (size == 0) {
                break;
            }
            pos += size;
        }
        return pos;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
