/*
 * Draws a stroked outline of cubic Bézier segments whose points are fractions of the view's
 * smaller side, and animates between two such outlines. animateBetween hands two point arrays to
 * an ObjectAnimator, which blends them with PathEvaluator and sets each frame through
 * CONTROL_POINTS_PROPERTY into setControlPoints. That call invalidates, and onDraw rebuilds the
 * shared Path from the current points. onMeasure keeps the view square.
 */
package app.videoplayer.freemovie.freemusic.widget.timely;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import app.videoplayer.freemovie.R;
import app.videoplayer.freemovie.freemusic.helper.MusicHelper;
import app.videoplayer.freemovie.freemusic.widget.timely.evaluator.PathEvaluator;

public class TimelyView extends View {
    public TimelyView(Context context) {
        super(context);
        initPaint();
    }

    public TimelyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Color comes from the first TypedArray entry, falling back to black, and must be read
        // before initPaint so the paint picks it up.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimelyView);
        color = a.getColor(0, Color.BLACK);
        a.recycle();

        initPaint();
    }

    /**
     * This constructor skips the styled attributes, so the color stays black until setColor is
     * called.
     */
    public TimelyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private int color = Color.BLACK;
    private Paint paint = null;
    private Path path = null;
    private float[][] controlPoints = null;

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);

        path = new Path();
    }

    /**
     * PathEvaluator sizes its output by the start array and indexes the end array the same way, so
     * the arrays for from and to need equal lengths.
     */
    public final ObjectAnimator animateBetween(int from, int to) {
        float[][] fromPoints = MusicHelper.getTimelyCurves(from);
        float[][] toPoints = MusicHelper.getTimelyCurves(to);
        return ObjectAnimator.ofObject(this, CONTROL_POINTS_PROPERTY, new PathEvaluator(), fromPoints, toPoints);
    }


    public final void setColor(@ColorInt int color) {
        this.color = color;
        paint.setColor(this.color);
        invalidate();
    }

    public final void setControlPoints(float[][] controlPoints) {
        this.controlPoints = controlPoints;

        invalidate();
    }

    public final float[][] getControlPoints() {
        return controlPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (controlPoints != null) {
            // The array must hold 1 + 3k points: one start point, then three per cubic segment;
            // for 13 points the loop runs at i = 1, 4, 7, 10 and draws four segments.
            int length = controlPoints.length;

            int width, height;

            height = getMeasuredHeight();
            width = getMeasuredWidth();

            // Both scales use the smaller side: for a 200 by 300 view, a point at (0.5, 0.5) lands
            // at (100, 100).
            float canvasWidth = width > height ? height : width;
            float canvasHeight = width > height ? height : width;

            // Clears the previous frame's segments; without it each draw would append to the old
            // outline.
            path.reset();
            path.moveTo(controlPoints[0][0] * canvasWidth, controlPoints[0][1] * canvasHeight);

            for (int i = 1; i < length; i += 3) {
                float x1, y1, x2, y2, x3, y3;
                x1 = controlPoints[i][0];
                y1 = controlPoints[i][1];
                x2 = controlPoints[i + 1][0];
                y2 = controlPoints[i + 1][1];
                x3 = controlPoints[i + 2][0];
                y3 = controlPoints[i + 2][1];

                path.cubicTo(x1 * canvasWidth, y1 * canvasHeight, x2 * canvasWidth, y2 * canvasHeight, x3 * canvasWidth, y3 * canvasHeight);
            }

            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth, desiredHeight;
        // For a measured 300 by 200 view with padding 10 on each side, the content is 280 by 180,
        // so both sides become 10 + 180 + 10 = 200.
        desiredHeight = getMeasuredHeight();
        desiredWidth = getMeasuredWidth();

        int canvasWidth, canvasHeight;
        canvasWidth = desiredWidth - getPaddingLeft() - getPaddingRight();
        canvasHeight = desiredHeight - getPaddingTop() - getPaddingBottom();

        // Make the content area square using its smaller side
        if (canvasWidth > canvasHeight) {
            desiredWidth = getPaddingLeft() + canvasHeight + getPaddingRight();
            desiredHeight = getPaddingTop() + canvasHeight + getPaddingBottom();
        } else {
            desiredWidth = getPaddingLeft() + canvasWidth + getPaddingRight();
            desiredHeight = getPaddingTop() + canvasWidth + getPaddingBottom();
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    private static final Property<TimelyView, float[][]> CONTROL_POINTS_PROPERTY = new ControlPointsProperty(float[][].class, "controlPoints");
}
