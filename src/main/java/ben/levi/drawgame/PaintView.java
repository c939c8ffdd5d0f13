/*
 * Draws finger strokes into an off-screen bitmap the size of the display, paints that bitmap in
 * onDraw, and reduces it to a 28 × 28 grid of 0 and 1 for the model. init must run before any
 * touch, draw, clear or Compress_Data, since bitmap and canvas stay null until then. The view
 * keeps Draw_Activity.is_null in step: clear sets it to true, and any touch sets it to false.
 */
package ben.levi.drawgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

/** The pad that the player draws on with a finger. */
public class PaintView extends View {

    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint = new Paint();
    private float last_x, last_y;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(DisplayMetrics metrics) {
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // Twelve density-independent pixels, so the stroke looks the same thickness on any screen
        // density.
        paint.setStrokeWidth(12 * metrics.density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        clear(); // a new pad holds no drawing, whatever an earlier screen left in is_null
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            last_x = event.getX();
            last_y = event.getY();
        }
        // On ACTION_DOWN the last point was just set to the current one, so this draws a dot. Each
        // later event joins the previous point to the new one.
        canvas.drawLine(last_x, last_y, event.getX(), event.getY(), paint);
        last_x = event.getX();
        last_y = event.getY();
        Draw_Activity.is_null = false;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(bitmap, 0, 0, null);
    }

    public void clear() {
        bitmap.eraseColor(Color.TRANSPARENT);
        Draw_Activity.is_null = true;
        invalidate();
    }

    /**
     * The drawing as the model was trained on it: the ink's bounding box scaled to fit 24 of the
     * 28 cells (never enlarged), centred, 1 for a cell with ink and 0 for one without.
     */
    public int[][] Compress_Data() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Sentinels for an empty box. With no ink, right and bottom stay -1, the scale falls back
        // to 1, the second loops never run, and an all-zero grid comes back.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                if (is_ink(pixels[y * w + x])) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
        int[][] mat = new int[28][28];
        // The longer side of the box is spread over 24 cells. A 96 × 48 box gives scale 4, so each
        // cell covers 4 × 4 pixels, while a 20-pixel box keeps scale 1.
        float scale = Math.max(1f, Math.max(right - left + 1, bottom - top + 1) / 24f);
        // Top-left corner of a 28-cell window centred on the box. For left 100 and right 195, the
        // centre is 148 and x0 is 148 − 56 = 92. Pixel 100 then maps to cell 2, and pixel 195 to
        // cell 25.
        float x0 = (left + right + 1) / 2f - 14 * scale, y0 = (top + bottom + 1) / 2f - 14 * scale;
        for (int y = top; y <= bottom; y++)
            for (int x = left; x <= right; x++)
                if (is_ink(pixels[y * w + x]))
                    mat[(int) ((y - y0) / scale)][(int) ((x - x0) / scale)] = 1;
        return mat;
    }

    private static boolean is_ink(int pixel) {
        // Cleared pixels are transparent and the stroke is opaque black, so alpha alone separates
        // ink from background.
        return Color.alpha(pixel) > 127;
    }
}
