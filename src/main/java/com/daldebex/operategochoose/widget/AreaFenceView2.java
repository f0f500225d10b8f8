/*
 * Draws up to two rectangles centred in the view and turned together about its centre: a
 * half-transparent filled area with a solid outline, and a second area whose dashed outline
 * appears only after setRect2. setRect and setRect2 each set one size, build that rectangle's
 * matrix and map its four corners through a map Projection into lists cached under "viewLng" and
 * "viewLng2". With rotation enabled, dragging around the centre changes one shared rotateAngle
 * within 0 to 360, and setDegree maps an integer degree range onto that turn. Each draw rebuilds
 * both matrices from the current sizes and angle.
 */
package com.daldebex.operategochoose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.http.request.AddSpotApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域围栏的布局的绘制
 */

public class AreaFenceView2 extends View {


    private Paint areaPaint;
    private int width;//宽
    private int height;//高
    /**
     * Integer position in the degree range; setDegree only raises values below minDegree, and each
     * drag step recomputes it.
     */
    private int degree = 0;
    private int minDegree = 0;
    private int maxDegree = 360;
    private int angleRate = 4;
    /**
     * Initializers run top-down, so this starts at 360/360/4 = 0.25, making angleRate * angleOne
     * one on-screen degree per degree step.
     */
    private float angleOne = (float) 360 / (maxDegree - minDegree) / angleRate;
    private float currentAngle;
    /**
     * Cleared on up or cancel; the release snap needs both this and isDown set.
     */
    private boolean isMove;
    /**
     * Used by the filled rectangle and getSpinRect; null until setRect or the first draw.
     */
    private Matrix matrix;
    private boolean isDown;

    public AreaFenceView2(Context context)
    {
        super(context);
    }

    public AreaFenceView2(Context context, AttributeSet attrs)
    {
        super(context, attrs);

    }

    public AreaFenceView2(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        //画笔
        areaPaint = new Paint();
        //设置抗锯齿
        areaPaint.setAntiAlias(true);
        //设置区域颜色
        areaPaint.setColor(Color.YELLOW);
        //笔的宽度
        areaPaint.setStrokeWidth(ConvertUtils.dp2px(1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //这个事件会被调用在View被分配尺寸之后。这发生在布局的时候,它给予了这个有关你之前的尺寸(old)和一个新的尺寸(new)。
        super.onSizeChanged(w, h, oldw, oldh);
        int viewHeight = h;
        int viewWidth = w;
        width = height = Math.min(viewHeight, viewWidth);

    }

    private int rectWidth;
    private int rectHeight;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;
    private Rect rect;
    /**
     * Shared by both rectangles, so they turn together; both matrices add 180 to it.
     */
    private float rotateAngle;

    /**
     * 描述：view的内容onDraw()方法在View需要被反映时会被调用，除非View闲置不动或者正在重新生成内容
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArea(canvas);
        // Drawn second so the dashed area lies over the main one; each draw resets the canvas
        // matrix with setMatrix, which replaces rather than combines.
        drawAreaDotted(canvas);
    }
    /**
     * 描述：绘制区域
     * */
    private void drawArea(Canvas canvas) {
        // Everything here is rebuilt on each draw. getSpinRect reads the matrix that the latest
        // draw or setRect left behind.
        areaPaint = new Paint();
        //设置抗锯齿
        areaPaint.setAntiAlias(true);
        //设置区域颜色
        areaPaint.setColor(getResources().getColor(R.color.checked_dot_bg));
        // The setColor for the outline below replaces this alpha, so only the fill is
        // half-transparent.
        areaPaint.setAlpha(128);
        //笔的宽度
        areaPaint.setStrokeWidth(ConvertUtils.dp2px(2));
        //抗闭含功能，可以使到画出来的效果平滑一点，不会有锯齿感。
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        matrix = new Matrix();
        // Integer division centres the rectangle: a 400x300 view and a 100x50 rectangle place the
        // local origin at (150, 125).
        matrix.setTranslate((getWidth() - rectWidth) / 2, (getHeight() - rectHeight) / 2);
        // With the extra 180 degrees, local (0,0) lands bottom-right at rotateAngle 0, matching
        // the corner labels in getSpinRect.
        matrix.postRotate(rotateAngle + 180, getWidth() / 2, getHeight() / 2);//绕图片中心旋转
        //rect(left, top, right, bottom)
        rect = new Rect(0, 0, rectWidth, rectHeight);
        canvas.setMatrix(matrix);

        canvas.drawRect(rect, areaPaint);
        //绘制边框
        areaPaint.setColor(getResources().getColor(R.color.cb_blue));
        areaPaint.setStrokeWidth(ConvertUtils.dp2px(2));
        areaPaint.setStyle(Paint.Style.STROKE);
        // The filter is set only before the outline, so the fill above uses the canvas's existing
        // filter.
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.setMatrix(matrix);
        canvas.drawRect(rect, areaPaint);
    }

    /**
     * State of the second, dashed rectangle; its size stays 0x0 until setRect2.
     */
    Paint areaPaint2;
    Matrix matrix2;
    Rect rect2;
    private int rectWidth2;
    private int rectHeight2;
    PaintFlagsDrawFilter paintFlagsDrawFilter2;
    /**
     * 描述：绘制区域  虚线
     * */
    private void drawAreaDotted(Canvas canvas) {

        areaPaint2 = new Paint();
        //设置抗锯齿
        areaPaint2.setAntiAlias(true);
        //设置区域颜色
        areaPaint2.setColor(getResources().getColor(R.color.checked_dot_bg));
        areaPaint2.setAlpha(128);
        //笔的宽度
        areaPaint2.setStrokeWidth(ConvertUtils.dp2px(2));
        //抗闭含功能，可以使到画出来的效果平滑一点，不会有锯齿感。
        paintFlagsDrawFilter2 = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        matrix2 = new Matrix();
        matrix2.setTranslate((getWidth() - rectWidth2) / 2, (getHeight() - rectHeight2) / 2);
        matrix2.postRotate(rotateAngle + 180, getWidth() / 2, getHeight() / 2);//绕图片中心旋转
        //rect(left, top, right, bottom)
        rect2 = new Rect(0, 0, rectWidth2, rectHeight2);
        canvas.setMatrix(matrix2);

        // This fill runs whatever isExpand is; before setRect2 the size is 0x0, so it draws
        // nothing.
        canvas.drawRect(rect2, areaPaint2);
        //绘制边框
        areaPaint2.setColor(getResources().getColor(R.color.expand_parking_color));
        areaPaint2.setStrokeWidth(ConvertUtils.dp2px(1));
        areaPaint2.setStyle(Paint.Style.STROKE);
        //虚线
        //每段虚线的长度   每段裂缝的长度  以及上次绘制第一段虚线的偏移量
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{6, 3}, 0);
        areaPaint2.setPathEffect(dashPathEffect);

        canvas.setDrawFilter(paintFlagsDrawFilter2);
        canvas.setMatrix(matrix2);
        if(isExpand){
            canvas.drawRect(rect2, areaPaint2);
        }
    }

    /**
     * Stores the rate only; angleOne takes it up at the next setDegree, while drags and the
     * release snap use it at once.
     */
    public void setAngleRate(int angleRate) {
        this.angleRate = angleRate;
    }

    /**
     * invalidate() only queues a draw, so the matrix is built here before getSpinRect reads it.
     */
    public void setRect(float width, float height, Projection projection) {
        // Truncates to whole pixels and centres with the current getWidth/getHeight, so the view
        // must be laid out first.
        rectWidth = (int) width;
        rectHeight = (int) height;
        matrix = new Matrix();
        matrix.setTranslate((getWidth() - rectWidth) / 2, (getHeight() - rectHeight) / 2);
        matrix.postRotate(rotateAngle + 180, getWidth() / 2, getHeight() / 2);
        invalidate();
        getSpinRect(projection);

    }

    /**
     * Set only by setRect2 and not cleared in this class; it gates the dashed outline in
     * drawAreaDotted.
     */
    boolean isExpand = false;

    /**
     * Same ordering as setRect, but for matrix2.
     */
    public void setRect2(float width, float height, Projection projection) {
        // Uses the shared rotateAngle, so this rectangle's corners follow the current rotation of
        // the main one.
        rectWidth2 = (int) width;
        rectHeight2 = (int) height;
        matrix2 = new Matrix();
        matrix2.setTranslate((getWidth() - rectWidth2) / 2, (getHeight() - rectHeight2) / 2);
        matrix2.postRotate(rotateAngle + 180, getWidth() / 2, getHeight() / 2);
        isExpand = true;
        invalidate();
        getSpinRect2(projection);
    }


    public void setDegree(int minDegree, int maxDegree, int degree) {
        this.minDegree = minDegree;
        this.maxDegree = maxDegree;
        if (degree < minDegree) {
            this.degree = minDegree;
        } else {
            this.degree = degree;
        }
        // Bounds 0..180 with rate 4 give angleOne 360/180/4 = 0.5, so degree 45 becomes
        // rotateAngle 45*4*0.5 = 90 and both rectangles turn to it; degrees above maxDegree are
        // kept as given.
        angleOne = (float) 360 / (maxDegree - minDegree) / angleRate;
        rotateAngle = (this.degree - minDegree) * angleRate * angleOne;
        invalidate();
    }

    /**
     * Needs matrix from setRect or a draw. The affine terms are applied by hand to the corners
     * (0,0), (rectWidth,0), (0,rectHeight) and (rectWidth,rectHeight), truncated to whole pixels
     * in this view's frame; the cached list changes only when this runs, not on redraws or drags.
     */
    public void getSpinRect(Projection projection) {

        float[] values = new float[9];
        matrix.getValues(values);
        //right bottom
        int x1 = (int) (values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X]);
        int y1 = (int) (values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y]);
        //left bottom
        int x2 = (int) (values[Matrix.MSCALE_X] * rectWidth + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X]);
        int y2 = (int) (values[Matrix.MSKEW_Y] * rectWidth + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y]);
        //right top
        int x3 = (int) (values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * rectHeight + values[Matrix.MTRANS_X]);
        int y3 = (int) (values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * rectHeight + values[Matrix.MTRANS_Y]);
        //left top
        int x4 = (int) (values[Matrix.MSCALE_X] * rectWidth + values[Matrix.MSKEW_X] * rectHeight + values[Matrix.MTRANS_X]);
        int y4 = (int) (values[Matrix.MSKEW_Y] * +rectWidth + values[Matrix.MSCALE_Y] * rectHeight + values[Matrix.MTRANS_Y]);

        // Each pixel point becomes a LatLng through the projection passed in, so the result
        // follows that map's camera at call time.
        LatLng Latlogpoint1 = projection.fromScreenLocation(new Point(
                x1, y1));
        LatLng Latlogpoint2 = projection.fromScreenLocation(new Point(
                x2, y2));
        LatLng Latlogpoint3 = projection.fromScreenLocation(new Point(
                x3, y3));
        LatLng Latlogpoint4 = projection.fromScreenLocation(new Point(
                x4, y4));
        // The order (0,h), (w,h), (w,0), (0,0) walks around the edge, so neighbouring entries
        // share a side.
        List<AddSpotApi.ActualRegionModel> viewLng = new ArrayList<>();
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint3.latitude, Latlogpoint3.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint4.latitude, Latlogpoint4.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint2.latitude, Latlogpoint2.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint1.latitude, Latlogpoint1.longitude));
        // AreaFenceView also writes the key "viewLng" into the same static in-memory cache, so the
        // last writer of either class wins.
        CacheMemoryStaticUtils.put("viewLng", viewLng);
    }

    /**
     * Same corner mapping as getSpinRect but from matrix2 and the second size; needs matrix2 from
     * setRect2 or a draw, and stores under its own key so it does not replace "viewLng".
     */
    public void getSpinRect2(Projection projection) {

        float[] values = new float[9];
        matrix2.getValues(values);
        //right bottom
        int x1 = (int) (values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X]);
        int y1 = (int) (values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y]);
        //left bottom
        int x2 = (int) (values[Matrix.MSCALE_X] * rectWidth2 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X]);
        int y2 = (int) (values[Matrix.MSKEW_Y] * rectWidth2 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y]);
        //right top
        int x3 = (int) (values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * rectHeight2 + values[Matrix.MTRANS_X]);
        int y3 = (int) (values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * rectHeight2 + values[Matrix.MTRANS_Y]);
        //left top
        int x4 = (int) (values[Matrix.MSCALE_X] * rectWidth2 + values[Matrix.MSKEW_X] * rectHeight2 + values[Matrix.MTRANS_X]);
        int y4 = (int) (values[Matrix.MSKEW_Y] * +rectWidth2 + values[Matrix.MSCALE_Y] * rectHeight2 + values[Matrix.MTRANS_Y]);
        LatLng Latlogpoint1 = projection.fromScreenLocation(new Point(
                x1, y1));
        LatLng Latlogpoint2 = projection.fromScreenLocation(new Point(
                x2, y2));
        LatLng Latlogpoint3 = projection.fromScreenLocation(new Point(
                x3, y3));
        LatLng Latlogpoint4 = projection.fromScreenLocation(new Point(
                x4, y4));
        List<AddSpotApi.ActualRegionModel> viewLng = new ArrayList<>();
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint3.latitude, Latlogpoint3.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint4.latitude, Latlogpoint4.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint2.latitude, Latlogpoint2.longitude));
        viewLng.add(new AddSpotApi.ActualRegionModel(Latlogpoint1.latitude, Latlogpoint1.longitude));
        CacheMemoryStaticUtils.put("viewLng2", viewLng);
    }

    //是否可转动
    private boolean canRotate = false;

    public void setCanRotate(boolean flag) {
        this.canRotate = flag;
    }


    public boolean getCanRotate() {
        return canRotate;
    }

    /**
     * With rotation on, every event is consumed so the gesture keeps reaching this view; unmasked
     * actions such as a second pointer going down match no case.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canRotate) {
            return super.onTouchEvent(event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDown = true;
                    currentAngle = calcAngle(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    isMove = true;
                    float endAngle = calcAngle(event.getX(), event.getY());
                    // Each move adds the change since the previous event; this local shadows the
                    // field, which IncreaseAngle updates.
                    float rotateAngle = endAngle - currentAngle;
                    IncreaseAngle(rotateAngle);
                    currentAngle = endAngle;
                    invalidate();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isDown) {
                        if (isMove) {
                            // Snaps to the stored degree: with angleOne 0.5 and rate 4, a drag to
                            // 91 gives degree 46, so both rectangles settle at 92.
                            this.rotateAngle = (degree - minDegree) * angleRate * angleOne;
                            invalidate();
                            isMove = false;
                        }
                        isDown = false;
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Angle about the view centre in 0..360, growing clockwise on screen since y points down:
     * offsets (10,10), (-10,10), (-10,-10) and (10,-10) give 45, 135, 225 and 315; straight below
     * is 90, straight above or the centre is 270.
     */
    private float calcAngle(float x, float y) {
        float deltaX = x - (getWidth() / 2);
        float deltaY = y - (getHeight() / 2);
        double radin;
        if (deltaX != 0) {
            float tan = Math.abs(deltaY / deltaX);
            if (deltaX > 0) {
                if (deltaY >= 0) {
                    //第四象限
                    radin = Math.atan(tan);
                } else {
                    //第一象限
                    radin = 2 * Math.PI - Math.atan(tan);
                }
            } else {
                if (deltaY >= 0) {
                    //第三象限
                    radin = Math.PI - Math.atan(tan);
                } else {
                    //第二象限
                    radin = Math.PI + Math.atan(tan);
                }
            }
        } else {
            if (deltaY > 0) {
                radin = Math.PI / 2;
            } else {
                radin = 3 * Math.PI / 2;
            }
        }
        //将弧度转为角度
        return (float) (radin * 180 / Math.PI);
    }

    private void IncreaseAngle(float rotateAngle) {
        this.rotateAngle += rotateAngle;
        // Clamps rather than wraps, so a drag past either end stops at 0 or 360.
        if (this.rotateAngle < 0) {
            this.rotateAngle = 0;
        } else if (this.rotateAngle > 360) {
            this.rotateAngle = 360;
        }
        // Adding 0.5 before the int cast rounds the non-negative quotient: 91/0.5/4 = 45.5, plus
        // 0.5, truncates to 46.
        degree = (int) (this.rotateAngle / angleOne / angleRate + 0.5) + minDegree;
    }

}
