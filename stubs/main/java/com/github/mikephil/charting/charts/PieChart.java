// Stand-in for MPAndroidChart 2.x (not the real library): a plain pie chart view that draws
// its slices, hole and centre text, and reports taps on slices to a listener. No animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {

    /** Angle of the first slice's start, as drawArc measures it (0 = 3 o'clock, clockwise). */
    private static final float START_ANGLE = 270f;
    /** How far the highlighted slice is moved out from the centre, in dp. */
    private static final float HIGHLIGHT_SHIFT_DP = 8f;
    /** Hole radius as a fraction of the pie radius. */
    private static final float HOLE_RATIO = 0.5f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();

    private ChartData<?> data;
    private float[] sweeps = new float[0];
    private Highlight[] highlighted;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private String centerText = "";
    private String description = "";
    private boolean drawHoleEnabled = true;
    private boolean drawSliceText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(12f));
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        highlighted = null;
        computeAngles();
        invalidate();
    }

    public ChartData<?> getData() {
        return data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Sets the highlighted values; null or an empty array clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Highlights one value without calling the listener; a negative index clears the highlight. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        highlighted = xIndex < 0 ? null : new Highlight[] { new Highlight(xIndex, dataSetIndex) };
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    /**
     * The offsets are stored but never used in layout, since the pie is sized only from the view
     * size and padding; MPAndroidChart adds them around the chart content.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    /**
     * Ignored here; in MPAndroidChart this coefficient slows the pie's spin after a fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /** Sets the centre text size in sp. */
    public void setCenterTextSize(float size) {
        textPaint.setTextSize(sp(size));
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
        invalidate();
    }

    /**
     * Slice labels are never drawn, whatever this flag says, whereas MPAndroidChart draws the x
     * values on the slices when it is true.
     */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    /**
     * Ignored: a drag never rotates the pie in this stub, unlike MPAndroidChart.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Ignored: onTap highlights and reports a slice even when this is false, whereas
     * MPAndroidChart then stops highlighting on tap.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** No animation is done; the chart is just redrawn. */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    /**
     * The legend is returned for setup but never drawn, unlike MPAndroidChart, which draws it
     * beside the pie.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(String text) {
        centerText = text != null ? text : "";
        invalidate();
    }

    public String getCenterText() {
        return centerText;
    }

    /**
     * The description is kept but never drawn, while MPAndroidChart draws it in a corner of the
     * chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /** Recomputes the slice angles from the data and redraws. */
    public void notifyDataSetChanged() {
        computeAngles();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DataSet<? extends Entry> set = firstDataSet();
        float cx = centerX();
        float cy = centerY();
        if (set == null) {
            drawText(canvas, noDataText, cx, cy);
            return;
        }
        List<? extends Entry> entries = set.getYVals();
        float radius = radius();
        float shift = dp(HIGHLIGHT_SHIFT_DP);
        float angle = START_ANGLE;
        for (int i = 0; i < sweeps.length && i < entries.size(); i++) {
            float dx = 0f;
            float dy = 0f;
            if (isHighlighted(entries.get(i).getXIndex())) {
                double mid = Math.toRadians(angle + sweeps[i] / 2f);
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweeps[i], true, slicePaint);
            angle += sweeps[i];
        }
        if (drawHoleEnabled) {
            canvas.drawCircle(cx, cy, radius * HOLE_RATIO, holePaint);
        }
        drawText(canvas, centerText, cx, cy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onTap(event.getX(), event.getY());
        }
        return true;
    }

    private void onTap(float x, float y) {
        DataSet<? extends Entry> set = firstDataSet();
        if (set == null) {
            return;
        }
        int index = indexAt(x, y);
        if (index < 0 || index >= set.getEntryCount()) {
            highlighted = null;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        Entry entry = set.getYVals().get(index);
        Highlight h = new Highlight(entry.getXIndex(), 0);
        highlighted = new Highlight[] { h };
        invalidate();
        if (listener != null) {
            listener.onValueSelected(entry, 0, h);
        }
    }

    /** Returns the slice index under the point, or -1 when the point is outside the pie. */
    private int indexAt(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        if (Math.hypot(dx, dy) > radius()) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            end += sweeps[i];
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }

    private void computeAngles() {
        DataSet<? extends Entry> set = firstDataSet();
        if (set == null) {
            sweeps = new float[0];
            return;
        }
        List<? extends Entry> entries = set.getYVals();
        float sum = 0f;
        for (Entry e : entries) {
            sum += e.getVal();
        }
        sweeps = new float[entries.size()];
        if (sum <= 0f) {
            return;
        }
        for (int i = 0; i < entries.size(); i++) {
            sweeps[i] = entries.get(i).getVal() / sum * 360f;
        }
    }

    private DataSet<? extends Entry> firstDataSet() {
        if (data == null || data.getDataSets() == null || data.getDataSets().isEmpty()) {
            return null;
        }
        return data.getDataSets().get(0);
    }

    private boolean isHighlighted(int xIndex) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && h.getDataSetIndex() == 0 && h.getXIndex() == xIndex) {
                return true;
            }
        }
        return false;
    }

    private void drawText(Canvas canvas, String text, float cx, float cy) {
        if (text == null || text.isEmpty()) {
            return;
        }
        float baseline = cy - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float radius() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(width, height) / 2f - dp(HIGHLIGHT_SHIFT_DP));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
