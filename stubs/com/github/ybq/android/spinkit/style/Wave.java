// Stand-in for SpinKit's Wave (not served): an animated drawable of bars whose heights rise and
// fall one after another, used as a ProgressBar's indeterminate drawable.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class Wave extends Drawable implements Animatable {
  private static final int BARS = 5;
  private static final long PERIOD_MS = 1200;
  private static final long FRAME_MS = 16;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean running;
  private long startTime;

  private final Runnable frame = new Runnable() {
    @Override
    public void run() {
      invalidateSelf();
      if (running) {
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
      }
    }
  };

  public Wave() {
    paint.setColor(Color.WHITE);
  }

  public int getColor() {
    return paint.getColor();
  }

  public void setColor(int color) {
    paint.setColor(color);
    invalidateSelf();
  }

  @Override
  public void start() {
    if (running) {
      return;
    }
    running = true;
    startTime = SystemClock.uptimeMillis();
    scheduleSelf(frame, startTime);
  }

  @Override
  public void stop() {
    running = false;
    unscheduleSelf(frame);
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Bars and gaps share the width equally; each bar's height is 40% to 100% of the bounds,
    // phase-shifted from its left neighbour.
    float barWidth = bounds.width() / (float) (BARS * 2 - 1);
    double cycle = (SystemClock.uptimeMillis() - startTime) / (double) PERIOD_MS;
    for (int i = 0; i < BARS; i++) {
      double phase = (cycle - i * 0.1) * 2 * Math.PI;
      float height = bounds.height() * (0.7f + 0.3f * (float) Math.sin(phase));
      float left = bounds.left + i * 2 * barWidth;
      float top = bounds.exactCenterY() - height / 2;
      canvas.drawRect(left, top, left + barWidth, top + height, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
