/*
 * A two-thumb range slider. The user drags a left and a right thumb to pick minValue and maxValue
 * within 0..max. onMeasure and onSizeChanged turn the view width into a track length, seekWidth,
 * which every drawing and hit-test formula uses to map a value to a pixel. onTouchEvent first
 * decides on ACTION_DOWN which thumb was grabbed and stores that in isMinMode, then lets
 * ACTION_MOVE update only that thumb. Each draw pass paints the track, a gradient fill between the
 * thumbs, the thumb bitmaps and percent labels, in that order. When the finger lifts,
 * DhdBarCallBack receives the final pair.
 */
package com.daldebex.operategochoose.widget.bar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.daldebex.operategochoose.R;

public class DoubleBar extends View {

    /**
     * bitPaint draws the thumb bitmaps, textPaint the percent labels, bgPaint the full track and
     * valuePaint the gradient-filled selected range.
     */
    Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG), bitPaint = new Paint(Paint.ANTI_ALIAS_FLAG),textPaint = new Paint(Paint.ANTI_ALIAS_FLAG),valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap buttonImgLeft;
    private Bitmap buttonImgRight;
   /**
    * Taken from the width MeasureSpec size in onMeasure; it stays 0 until the first measure pass.
    */
   private  int viewWidth;
    /**
     * Pixel distance a thumb's left edge can travel, the view width minus one thumb width; for
     * value v the left edge sits at seekWidth*v/max and the centre buttonWidth/2 further right.
     */
    private float seekWidth;
    /**
     * Thickness of the track; the constructor overwrites it with the bg_height attribute or 6dp.
     */
    private int bgHeight = dp2px(4);

    float unitTextSize = 0;
    private int max = 100;
    private int minValue = 0;
    private int maxValue = 100;
    /**
     * Follows maxValue only when setMaxValue or setMax changes it, not when the user drags; the
     * right end label shows it when isTextChange is false.
     */
    private int maxValue2 = maxValue;

    //按钮图片的宽度高度

    private float buttonWidth = 0;
    /**
     * Thumb bitmaps are scaled to buttonWidth by buttonHeight, and buttonHeight is also the y of
     * the track's centre line.
     */
    private float buttonHeight = 0;
    /**
     * True while the left thumb is the active one; it decides which thumb a drag moves, which hit
     * test wins on overlap and which bitmap is drawn on top.
     */
    boolean isMinMode = true;
    int textColor;
    int bgColor;
    /**
     * When false, the end labels show the fixed "0%" and maxValue2 instead of the live values.
     */
    boolean isTextChange;

    public DoubleBar(Context context) {
        this(context, null);
    }

    public DoubleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every attribute read below falls back to a default when the layout does not set it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleBar);
        //得到定制化的尺寸特征

        buttonWidth = typedArray.getDimension(R.styleable.DoubleBar_img_width, dp2px(30));
        buttonHeight = typedArray.getDimension(R.styleable.DoubleBar_img_height, dp2px(30));
        textColor=typedArray.getColor(R.styleable.DoubleBar_text_color, Color.parseColor("#5C6980"));
        bgColor=typedArray.getColor(R.styleable.DoubleBar_bg_color, Color.parseColor("#BBBBBB"));
        int valueColor=typedArray.getColor(R.styleable.DoubleBar_value_color, Color.parseColor("#1B97F7"));
        isTextChange=typedArray.getBoolean(R.styleable.DoubleBar_isTextChange,true);
        // The default here is 6dp, so the 4dp field initializer only survives if this line is
        // removed.
        bgHeight =(int) typedArray.getDimension(R.styleable.DoubleBar_bg_height,dp2px(6));
        valuePaint.setColor(valueColor);

        int img_left=typedArray.getResourceId(R.styleable.DoubleBar_dhd_bar_img_left,R.drawable.icon_seek_left);
        int img_right=typedArray.getResourceId(R.styleable.DoubleBar_dhd_bar_img_right,R.drawable.icon_seek_right);
        typedArray.recycle();
        // Label text is 40% of the thumb height, e.g. 30px thumbs give 12px text.
        unitTextSize= buttonHeight*0.4f;
        textPaint.setTextSize(unitTextSize);
        textPaint.setColor(textColor);
        bitPaint.setTextSize(unitTextSize);
        bitPaint.setColor(textColor);
        bgPaint.setColor(bgColor);
        Bitmap originalBitmapMin = BitmapFactory.decodeResource(context.getResources(), img_left);
        // Both decoded resources are stretched to exactly buttonWidth by buttonHeight, so every
        // hit-test and position formula can assume that size.
        buttonImgLeft = setImgSize(originalBitmapMin, buttonWidth, buttonHeight);
        Bitmap originalBitmapMax = BitmapFactory.decodeResource(context.getResources(), img_right);
        buttonImgRight = setImgSize(originalBitmapMax, buttonWidth, buttonHeight);

    }

    public DoubleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }
    /**
     * Only notified when a gesture ends, not on every move.
     */
    DhdBarCallBack callBack;
    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    public int getMax() {
        return max;
    }

    /**
     * Clamps max to at least 0 and pulls all three values down to it, but does not redraw.
     */
    public void setMax(int max) {
        if (max < 0) {
            max = 0;
        }

        this.max = max;
        if (minValue > max) {
            minValue = max;
        }
        if (maxValue > max) {
            maxValue = max;
        }
        if (maxValue2 > max) {
            maxValue2 = max;
        }
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Clamps to 0..max, then pushes maxValue up when needed so min never exceeds max.
     */
    public void setMinValue(int minValue) {
        if (minValue < 0) {
            minValue = 0;
        } else if (minValue > max) {
            minValue = max;
        }

        this.minValue = minValue;
        if (this.minValue > maxValue) {
            maxValue = this.minValue;
        }
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Clamps to 0..max and copies the result into maxValue2; it does not check the value against
     * minValue.
     */
    public void setMaxValue(int maxValue) {
        if (maxValue < 0) {
            maxValue = 0;
            maxValue2= 0;
        } else if (maxValue > max) {
            maxValue = max;
            maxValue2= max;
        }

        this.maxValue = maxValue;
        this.maxValue2= maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets z-order: the track first, then the fill over it, then the thumbs and labels
        // on top.
        drawBg(canvas);
        drawValue(canvas);
        drawButton(canvas);
    }

    private void drawBg(Canvas canvas) {
        // Spans from the left thumb's centre at value 0 to the right thumb's centre at max,
        // centred vertically on y = buttonHeight; bgHeight/2 is integer division.
        RectF rectF = new RectF(buttonWidth / 2f, buttonHeight-bgHeight / 2, viewWidth - buttonWidth / 2f, buttonHeight+bgHeight / 2);
        canvas.drawRoundRect(rectF,bgHeight / 2, bgHeight / 2, bgPaint);
    }
    /**
     * 渐变色
     */
    private void drawValue(Canvas canvas) {
        int color[]  = {Color.parseColor("#FF6B24"),Color.parseColor("#FFD741"),Color.parseColor("#96CE00")};
        float position [] = {0f,0.5f,1.0f};

        // Centre x of each thumb; e.g. seekWidth 300, buttonWidth 30, max 100, minValue 20 gives
        // 20*300/100+15 = 75.
        float starSeek=minValue*seekWidth/max+buttonWidth/2f;
        float endSeek=maxValue*seekWidth/max+buttonWidth/2f;
        // The gradient runs from the left thumb to the right thumb; MIRROR repeats it back
        // and forth beyond that length.
        LinearGradient shader=new LinearGradient( starSeek, 0, endSeek,0,color,position,  Shader.TileMode.MIRROR);
        valuePaint.setShader(shader);
        RectF rectF = new RectF(starSeek, buttonHeight -bgHeight / 2, endSeek,buttonHeight+ bgHeight / 2);
        canvas.drawRoundRect(rectF, bgHeight / 2, bgHeight / 2, valuePaint);
    }
    private void drawButton(Canvas canvas) {
        //图片中心是圆心
        //当前选中的滑块最后绘制，显示在最上层
                if(isMinMode){
                    // Bitmaps are drawn from their left edge at seekWidth*v/max and top at
                    // buttonHeight/2, so each thumb's centre lands on the track line.
                    canvas.drawBitmap(buttonImgRight, seekWidth * maxValue / max , buttonHeight / 2, bitPaint);
                    canvas.drawBitmap(buttonImgLeft, seekWidth * minValue / max , buttonHeight / 2, bitPaint);
                }else {
                    canvas.drawBitmap(buttonImgLeft, seekWidth * minValue / max , buttonHeight / 2, bitPaint);
                    canvas.drawBitmap(buttonImgRight, seekWidth * maxValue / max , buttonHeight / 2, bitPaint);
                }
                //绘制文字
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(minValue+"%", seekWidth * minValue / max+buttonWidth/2f, buttonHeight * 2f, textPaint);
                canvas.drawText(maxValue+"%", seekWidth * maxValue / max+buttonWidth/2f, buttonHeight * 2f, textPaint);
                // Integer percent of the left thumb; a fixed label at the track's left end only
                // appears once the thumb is at least 10% along (e.g. 9 of 100 is hidden), so it
                // does not collide with the thumb's own label.
                if(max>0&&minValue*100/max>=10){
                    canvas.drawText(isTextChange?minValue+"%":"0%", buttonWidth/2f, buttonHeight * 2f, textPaint);
                }
                // Mirror rule for the right end: its label is drawn only while the right thumb is
                // at or below 90%.
                if(max>0&&maxValue*100/max<=90) {
                    canvas.drawText(isTextChange?maxValue+"%":maxValue2+"%", seekWidth+buttonWidth/2f, buttonHeight * 2f, textPaint);
                }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        /**
         * MeasureSpec测量规则封装了父容器对于子View的布局要求
         */
        int specMode = MeasureSpec.getMode(widthMeasureSpec);//测量模式
        // Records the size part of the width spec; measurement itself is left to super.onMeasure.
        viewWidth=MeasureSpec.getSize(widthMeasureSpec);//得到测量的尺寸
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Relies on viewWidth having been set by the measure pass that comes before layout.
        seekWidth = viewWidth - buttonWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                performClick();
                // Asked even when the touch misses both thumbs, so a parent may not take over this
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                //只有按在滑块上才处理后续事件
                if(isTouchSeek(event)){
                    return true;
                }
                // Returning false on ACTION_DOWN means this view gets no MOVE or UP events for the
                // rest of the gesture.
                return false;

            case MotionEvent.ACTION_MOVE:
                // These locals shadow the fields to keep the pre-move values for the comparison
                // below.
                int minValue=this.minValue;
                int maxValue=this.maxValue;
                getTouchSeekValue(event);

                // Skips the redraw when the drag did not change an integer value.
                if(minValue==this.minValue&&maxValue==this.maxValue){
                    return true;
                }
                invalidate();

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Values arrive as floats widened from the int fields.
                if(callBack!=null){
                    callBack.onEndTouch(this.minValue,this.maxValue);
                }
                return true;


        }

        return true;
    }

    /**
     * 是否点击的滑块
     * @param event
     * @return
     */
    private boolean isTouchSeek(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Touches above the top edge of the thumb bitmaps are rejected.
        if(y<buttonHeight/2f){
            return false;
        }
        float starSeek=minValue*seekWidth/max+buttonWidth/2f;
        float endSeek=maxValue*seekWidth/max+buttonWidth/2f;
        if(isMinMode){
            //滑块重叠，固定为小滑块响应
            if(x >starSeek-buttonWidth/2f && x < starSeek+buttonWidth /2){
                isMinMode=true;
                return true;
            }else if(x > endSeek-buttonWidth/2f && x < endSeek+buttonWidth){
                isMinMode=false;
                return true;
            }
        }else {
            //滑块重叠，固定为大滑块响应
            if(x > endSeek - buttonWidth/2f && x < endSeek+buttonWidth){
                isMinMode=false;
                return true;
            }else if(x >starSeek-buttonWidth/2f && x < starSeek+buttonWidth /2){
                isMinMode=true;
                return true;
            }
        }

        return false;
    }
    private void getTouchSeekValue(MotionEvent event) {

        // Converts x to a value: with seekWidth 300, buttonWidth 30 and max 100, x = 165 gives
        // (165-15)*100/300 = 50.
        int value=(int) event.getX();
        //初始偏移量为按钮宽度的一半
        int tempValue = (int) ((int) (value-buttonWidth/2f)*max/seekWidth);

        // The left thumb is clamped to 0..maxValue, so it can meet the right thumb but never pass
        // it.
        if(isMinMode){
            if(tempValue<0){
                minValue=0;
            }else if(tempValue>maxValue){
                minValue=maxValue;
            }else {
                minValue=tempValue;
            }
        }else {

            // The right thumb is clamped to minValue..max.
            if(tempValue<minValue){
                maxValue=minValue;
            }else if(tempValue>max){
                maxValue=max;
            }else {
                maxValue=tempValue;
            }
        }

    }
    /**
     * 调整图片大小
     * @param bm 源图片
     * @param newWidth 需要调整的宽度
     * @param newHeight 需要调整的长度
     * @return 调整后的图片
     */
    public Bitmap setImgSize(Bitmap bm, float newWidth, float newHeight){
        // 获得图片的宽，高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = (newWidth) / width;
        float scaleHeight = (newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Width and height are scaled independently, so the aspect ratio is not kept; e.g. a 60x90
        // source sized to 30x30 gets factors 0.5 and one third.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }


    public static class DhdBarCallBack{
        /**
         * Default is a no-op, so a subclass overrides only what it needs.
         */
        public void onEndTouch(float startVal, float endVal){}

    }

    /**
     * dp和像素转换
     * @param dp
     * @return
     */

    int dp2px(int dp){
        // Uses the system display metrics, not the view's context, e.g. at density 2 dp2px(30)
        // returns 60.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, Resources.getSystem().getDisplayMetrics());
    }
}
