package com.hjq.base.action;

import com.daldebex.operategochoose.R;

/**
 * desc   : 动画样式
 */
public interface AnimAction {

    /** 默认动画效果（按对齐方式选择） */
    int ANIM_DEFAULT = -1;

    /** 没有动画效果 */
    int ANIM_EMPTY = 0;

    /** 缩放动画 */
    int ANIM_SCALE = R.style.ScaleAnimStyle;

    /** 底部弹出动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
}
