/*
 * Records a path drawn by touch over a grid of dots and draws it. onTouchEvent fills the shared
 * cells list and the last touch position, and onDraw reads both to paint the dots, the rings
 * around chosen dots and the connecting lines. After the listener is told, getPattern and
 * clearPattern read and reset that list. The setters only change paints, visibility or the
 * listener, and take effect at the next redraw.
 */
package app.videoplayer.freemovie.patternview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 grid of dots numbered 1 to 9 row by row. Touching draws a path through the dots; when the
 * finger lifts, the listener is told and getPattern() gives the dots in order, joined with "&".
 */
public class PatternView extends View {
    /**
     * Holds the cell indices 0 to 8 in the order they were reached, with no repeats.
     */
    private final List<Integer> cells = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When true, only the connecting lines are hidden; the rings still show which dots were
     * chosen.
     */
    private boolean pathHidden;
    private float touchX;
    private float touchY;
    /**
     * True from ACTION_DOWN until ACTION_UP; it controls the line that follows the finger.
     */
    private boolean drawing;
    private PatternListener listener;

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        pathPaint.setStrokeWidth(8);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPathHidden(boolean hidden) {
        pathHidden = hidden;
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setPathColor(int color) {
        pathPaint.setColor(color);
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    /**
     * The indices are shifted to 1 to 9. For example, cells [0, 4, 8] give "1&5&9", and an empty
     * list gives "".
     */
    public String getPattern() {
        StringBuilder pattern = new StringBuilder();
        for (int cell : cells) {
            if (pattern.length() > 0) {
                pattern.append('&');
            }
            pattern.append(cell + 1);
        }
        return pattern.toString();
    }

    public void clearPattern() {
        cells.clear();
        drawing = false;
        invalidate();
    }

    /**
     * The column is cell % 3. For cell 5 at a width of 300, this gives (2 + 0.5) × 300 / 3 = 250.
     */
    private float centerX(int cell) {
        return (cell % 3 + 0.5f) * getWidth() / 3;
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3;
    }

    /**
     * This is the hit distance and the ring size. For a 300 × 450 view it is 300 / 9 ≈ 33.3.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch drops the previous pattern.
                cells.clear();
                drawing = true;
                // falls through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                // Every untaken dot within radius() of the touch is added. If one event reaches
                // several dots, they are added in index order. A dot the finger passes between two
                // events is not added.
                for (int cell = 0; cell < 9; cell++) {
                    if (!cells.contains(cell) && Math.hypot(touchX - centerX(cell), touchY - centerY(cell)) < radius()) {
                        cells.add(cell);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A lift with no dot chosen tells no one.
                if (!cells.isEmpty() && listener != null) {
                    listener.onPatternDetected();
                }
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radius();
        for (int cell = 0; cell < 9; cell++) {
            // Every dot is drawn at a quarter of the ring radius, chosen or not.
            canvas.drawCircle(centerX(cell), centerY(cell), radius / 4, dotPaint);
            if (cells.contains(cell)) {
                canvas.drawCircle(centerX(cell), centerY(cell), radius, circlePaint);
            }
        }
        if (pathHidden) {
            return;
        }
        for (int i = 1; i < cells.size(); i++) {
            int from = cells.get(i - 1);
            int to = cells.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), pathPaint);
        }
        // The trailing line runs from the last chosen dot to the finger, and only while drawing.
        if (drawing && !cells.isEmpty()) {
            int last = cells.get(cells.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, pathPaint);
        }
    }
}
