/*
 * Wraps AMap setup and drawing for the app's map screens: styling the my-location dot and UI
 * controls, loading custom style bytes from assets, drawing colored polygons and icon markers, and
 * animating, zooming to and hit-testing map content. A single lazily created instance holds the
 * application Context, which the asset and resource lookups use, while callers pass in the AMap
 * for every drawing call. Markers built by the getMarker methods and getMarkerParking get a 1.3x
 * scale from startGrowAnimation. setClickedMarkerAnim scales a marker from 1.3 back to 1, and
 * setNotClickedMarkerAnim scales it from 1 to 1.3.
 */
package com.daldebex.operategochoose.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.view.animation.Interpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.http.response.BoundsBean;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;

/**
 * desc   : 地图工具类
 */
public class MapUtils {
    /**
     * Zoom level that setupLocationStyle applies for every mode except 2.
     */
    public static final float ZoomLevel = 17f;//默认缩放
    //需要处理的工具类，静态变量以及 获取方法
    private static MapUtils mapUtils;
    //需要处理的Context
    private Context mContext;

    /**
     * 初始化数据
     * @param context
     */
    private MapUtils(Context context) {
        // Keeps the application Context rather than the caller's, so the singleton does not hold
        // on to an Activity. Only the Context from the first getInstance call is ever stored.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 获得实例
     * @param context
     * @return
     */
    public static MapUtils getInstance(Context context) {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from building two instances. Later
        // calls ignore their context argument.
        if (mapUtils == null) {
            synchronized (MapUtils.class) {
                if (mapUtils == null) {
                    mapUtils = new MapUtils(context);
                }
            }
        }
        return mapUtils;
    }
    //region 显示蓝色圆点定位
    /**
     * 定位蓝色圆点
     * @param aMap aMap
     * @param mInfoWindowType 定位模式，取值 1-4；为 2 时不设置默认缩放级别
     */
    public void setupLocationStyle(AMap aMap, int mInfoWindowType) {
        // Alpha 180 of 255 is used for the accuracy-circle border and 100 for its fill.
        int strokeColor = Color.argb(180, 3, 145, 255);//边框颜色
        int fillColor = Color.argb(100, 201, 222, 238);//边框内容颜色

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.navi_map_gps_locked));//设置小蓝点的图标
        myLocationStyle.strokeColor(strokeColor);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeWidth(0);//设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.radiusFillColor(fillColor);//设置定位蓝点精度圆圈的填充颜色的方法。
        // Each mode from 1 to 4 maps to a fixed MyLocationStyle type code. Any other value leaves
        // the style's own default type.
        if (mInfoWindowType == 1) {
            //定位一次，且将视角移动到地图中心点。
            myLocationStyle.myLocationType(1);
        } else if (mInfoWindowType == 2) {
            myLocationStyle.myLocationType(5);
        } else if (mInfoWindowType == 3) {
            myLocationStyle.myLocationType(0);
        } else if (mInfoWindowType == 4) {
            myLocationStyle.myLocationType(2);
        }
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放控件
        mUiSettings.setScaleControlsEnabled(true);// 控制比例尺控件是否显示
        mUiSettings.setRotateGesturesEnabled(false);// 设置地图是否可以手动旋转角度
        mUiSettings.setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        mUiSettings.setScaleControlsEnabled(false);//设置地图默认的比例尺是否显示


        // Mode 2 keeps the current zoom. Every other mode, including values outside 1–4, snaps to
        // ZoomLevel.
        if (mInfoWindowType != 2) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(ZoomLevel));//显示默认的缩放级别
        }
    }
    //endregion 显示蓝色圆点定位


    //设置高德地图自定义样式
    public void setMapCustomStyleFile(CustomMapStyleOptions customMapStyleOptions) {
        InputStream inputStreams = null;
        InputStream inputStreamExtras = null;
        try {
            // Both assets must open and read. If either step throws IOException, the trace is
            // printed and the options are left untouched.
            inputStreams = mContext.getAssets().open("style.data");
            inputStreamExtras = mContext.getAssets().open("style_extra.data");//精品

            // Each buffer is sized from available() and filled by a single read call.
            byte[] styleData = new byte[inputStreams.available()];
            byte[] styleExtraData = new byte[inputStreamExtras.available()];
            inputStreams.read(styleData);
            inputStreamExtras.read(styleExtraData);
            // With null options the files are still read, and the bytes are dropped.
            if (customMapStyleOptions != null) {
                customMapStyleOptions.setStyleData(styleData);
                customMapStyleOptions.setStyleExtraData(styleExtraData);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing runs in finally, so the streams are closed whether or not reading failed.
            try {
                if (inputStreams != null) {
                    inputStreams.close();
                }

                if (inputStreamExtras != null) {
                    inputStreamExtras.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //region 画Elec Polygon
    public Polygon paintElec(AMap mAmap, PolygonOptions polygonOptions, int flag) {
        // Flags other than 1–4 leave both colors at 0, so the polygon gets a fully transparent
        // stroke and fill.
        int colorStroke = 0;
        int colorFill = 0;
        switch (flag) {
            case 1:
                // Each flag pairs an opaque stroke with the same hue as a low-alpha fill. Flag 4
                // reuses flag 3's stroke with a much denser fill.
                colorStroke = Color.parseColor("#4CAAA0");
                colorFill = Color.parseColor("#1A4CAAA0");
                break;
            case 2:
                colorStroke = Color.parseColor("#D87C7A");
                colorFill = Color.parseColor("#1AD87C7A");
                break;
            case 3:
                colorStroke = Color.parseColor("#0b68fc");
                colorFill = Color.parseColor("#1A0b68fc");
                break;
            case 4:
                colorStroke = Color.parseColor("#0b68fc");
                colorFill = Color.parseColor("#990B68FC");
                break;
        }
        // Width 5 and the chosen colors are written onto the caller's PolygonOptions before it is
        // added, so that object is changed too.
        return mAmap.addPolygon(polygonOptions.strokeWidth(5).strokeColor(colorStroke).fillColor(colorFill));
    }
    //endregion

    //region  加载图标

    /**
     * 添加 标注  绘制
     * @param mAmap
     * @param flag
     * @param latitude
     * @param longitude
     * @param str
     * @param status
     * @return
     */
    public Marker getMarker(AMap mAmap, int flag, double latitude, double longitude, String str, int status) {
        //绘制标注
        MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
        markerOptions.position(new LatLng(latitude, longitude));
        // The flag is stored as the title text (for example, flag 5 becomes "5"), so marker kinds
        // can be told apart by title later.
        markerOptions.title("" + flag);//设置标题  用于区分
        markerOptions.snippet(str);//设置状态内容
        // Status decides the icon first: 2, 3, and anything 4 or above each have their own icon
        // regardless of flag. Only a status below 2 falls through to the flag-based icons.
        if (status == 2) {
            //进行中
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_2)));
        } else if (status == 3) {
            //异常
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_3)));
        } else if (status >= 4) {
            //完结
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_4)));
        } else {
            // Flags 1 and 2 share one icon, and 6 and 7 share another. Flags 8–10, or any other
            // unlisted value, set no icon on the options.
            if (flag == 1) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_weixiu)));
            } else if (flag == 2) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_weixiu)));
            } else if (flag == 4) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_anfang)));
            } else if (flag == 5) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_xunjie)));
            } else if (flag == 3) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_diaodu)));
            } else if (flag == 6 || flag == 7) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.order_piliang)));
            } else if (flag == 11) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_vehicle)));
            } else if (flag == 12) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_prk)));
            }
        }
        markerOptions.setFlat(true);//设置marker平贴地图效果
        // The marker is added and then given the 1.3x scale and made clickable, so every marker
        // from this method starts out that way.
        Marker marker = mAmap.addMarker(markerOptions);
        startGrowAnimation(marker);
        return marker;
    }

    public Marker getMarker(AMap mAmap, int flag, double latitude, double longitude) {
        //绘制标注
        MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
        markerOptions.position(new LatLng(latitude, longitude));
        // Flag 1 gives icon_vehicle and flag 2 gives icon_phone_mark. Other values set no icon.
        if (flag == 1) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_vehicle)));
        } else if (flag == 2) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_phone_mark)));
        }

        markerOptions.setFlat(true);//设置marker平贴地图效果
        Marker marker = mAmap.addMarker(markerOptions);
        startGrowAnimation(marker);
        return marker;
    }

    public Marker getMarkerParking(AMap mAmap, double latitude, double longitude) {
        //绘制标注
        MarkerOptions markerOptions = new MarkerOptions();// 在地图上添加marker
        markerOptions.position(new LatLng(latitude, longitude));
        // Same build as getMarker, always using the icon_prk image.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_prk)));
        markerOptions.setFlat(true);//设置marker平贴地图效果
        Marker marker = mAmap.addMarker(markerOptions);
        startGrowAnimation(marker);
        return marker;
    }

    /**
     * 跳动动画，坐标向上偏移40dp
     * @param locationMap  高德地图地图对象
     * @param screenMarker 当前点击的标记对象
     */

    public void markerAnimation(AMap locationMap, Marker screenMarker) {
        if (screenMarker != null) {
            LatLng latLng = screenMarker.getPosition();
            // The offset is applied in screen space, so it is 40dp on screen at any zoom. Screen y
            // grows downward, so subtracting moves the target up.
            Point point = locationMap.getProjection().toScreenLocation(latLng);
            point.y -= SizeUtils.dp2px(40);
            latLng = locationMap.getProjection().fromScreenLocation(point);
            Animation animation = new TranslateAnimation(latLng);//坐标向上偏移40距离
            // The curve starts at 0, reaches 0.5 at the midpoint and returns to 0 at 1. For
            // example, input 0.25 gives 0.375, and input 1 gives 0.5 − sqrt(0.25) = 0. So the
            // marker moves halfway toward the raised target and falls back to where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            screenMarker.setAnimation(animation);
            //开始动画
            screenMarker.startAnimation();
        } else {
            // A null marker is only logged; nothing is animated.
            com.blankj.utilcode.util.LogUtils.e("amap", "screenMarker is null");
        }
    }

    /**
     * 放大地图缩放距离
     *
     * @param mAmap
     * @param pointList
     */
    public void zoomToSpan(AMap mAmap, List<BoundsBean> pointList) {
        try {
            // Pads the bounds by 50 pixels and animates for 100 ms. Any Throwable from building
            // the bounds or moving the camera is printed and swallowed, so the camera stays where
            // it was.
            mAmap.animateCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(pointList), 50), 100, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 获取包含所有坐标点的范围
     *
     * @param pointList
     * @return
     */
    private LatLngBounds getLatLngBounds(List<BoundsBean> pointList) {
        // Grows a box covering every point in the list; a single point gives a zero-size box.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(new LatLng(pointList.get(i).getLat(), pointList.get(i).getLng()));
        }
        return b.build();
    }

    /**
     * 判断多边形是否包含某个点
     * @param map
     * @param polygonPointList
     * @param point
     * @return
     */
    public boolean polygonCon(AMap map, List<LatLng> polygonPointList, LatLng point) {
        // Builds an invisible polygon on the map only to use its contains test, then removes it
        // before returning, so nothing stays on the map. It needs a real AMap instance.
        PolygonOptions options = new PolygonOptions();
        for (LatLng p : polygonPointList) {
            options.add(p);
        }
        options.visible(false);
        Polygon polygon = map.addPolygon(options);
        boolean con=polygon.contains(point);//判断点是否在多边形内
        polygon.remove();
        return con;
    }

    /**
     * 保留指定的小数位数
     * @param number 数字
     * @param newScale  精度
     * @return
     */
    public float round(float number, int newScale) {
    /* 首先判断小数位数参数有效性及合法性，小数位数须为大于等于 0 的整数
     * 当小数位数小于零时，抛出 IllegalArgumentException */
        if (newScale < 0) {
            // A negative scale is rejected before any arithmetic.
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // 以参数的形式将原始数据以字符串的形式传入 BingDecimal 的构造方法中，由此构造处 BigDecimal 对象
        BigDecimal b1 = new BigDecimal(Float.toString(number));
        // 当然除数也可以用上面的方法构造。用 BigDecimal 对象的 divide 方法进行除法运算
        BigDecimal b2 = new BigDecimal("1");
        // 进行除法运算，在除不尽的情况下按照 ROUND_HALF_UP 模式 (进行四舍五入的除法运算)
        BigDecimal result = b1.divide(b2, newScale, BigDecimal.ROUND_HALF_UP);
        // 将 BigDecimal 对象转为浮点型返回
        return Float.valueOf(result.floatValue());
    }
    //将Marker图标放大到1.3倍，并设为可点击
    public void startGrowAnimation(Marker marker) {
        // Zero duration makes the change from 1 to 1.3 a jump rather than visible growth.
        // Clickability is switched on only here.
        if (marker != null) {
            Animation animation = new ScaleAnimation(1, 1.3f, 1, 1.3f);
            animation.setDuration(0);//动画的持续时间
            animation.setFillMode(1);
            marker.setAnimation(animation);
            marker.setClickable(true);
        }
    }

    /**
     * 将Marker类对象点击时图片返回原大小
     */
    public void setClickedMarkerAnim(Marker marker) {
        if (marker != null) {
            // Reverses startGrowAnimation's scale, from 1.3 back to 1, with the same zero duration
            // and fill mode.
            Animation animation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f);
            animation.setDuration(0);//动画的持续时间
            animation.setFillMode(1);
            marker.setAnimation(animation);
        }
    }

    /**
     * 将Marker类非点击时图片返回放大大小
     */
    public void setNotClickedMarkerAnim(Marker marker) {
        if (marker != null) {
            // Same scale as startGrowAnimation, but it does not touch clickability.
            Animation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f);
            animation.setDuration(0);//动画的持续时间
            animation.setFillMode(1);
            marker.setAnimation(animation);
        }
    }
}
