/*
 * Pager adapter over a list of fragments with a parallel list of titles, in which only the current
 * page is resumed. On each startUpdate it widens a remembered range of positions around every page
 * shown so far and raises the offscreen limit so that the whole range stays alive; with lazy mode
 * off the limit covers all pages. Fragments and titles are only added together through
 * addFragment, which keeps their indexes matched.
 */
package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : FragmentPagerAdapter 封装（懒加载模式下只预加载相邻页，建好的页随 Activity 保留）
 */
public final class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    /** Fragment 集合 */
    private final List<F> mFragmentSet = new ArrayList<>();
    /** Fragment 标题 */
    private final List<CharSequence> mFragmentTitle = new ArrayList<>();

    /** 是否懒加载 */
    private boolean mLazyMode = true;
    /** 已建好的页的范围 */
    private int mFirstMade = Integer.MAX_VALUE, mLastMade = -1;

    public FragmentPagerAdapter(FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentPagerAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentPagerAdapter(FragmentManager manager) {
        // Only the current page reaches onResume, so a BaseFragment page gets onFragmentResume
        // when it becomes the visible page.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is null for fragments added without one.
        return mFragmentTitle.get(position);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (container instanceof ViewPager) {
            // 懒加载模式下预加载相邻页，已建好的页不再销毁（页面和地图只初始化一次）；非懒加载模式下预加载全部页
            int current = ((ViewPager) container).getCurrentItem();
            // The range only grows: at page 0 it becomes -1..1 with limit 1; moving to page 3
            // makes it -1..4 with limit max(4, 1) = 4. The starting value of Integer.MAX_VALUE
            // makes the first min take current - 1.
            mFirstMade = Math.min(mFirstMade, current - 1);
            mLastMade = Math.max(mLastMade, current + 1);
            ((ViewPager) container).setOffscreenPageLimit(mLazyMode ? Math.max(current - mFirstMade, mLastMade - current) : getCount());
        }
    }

    public void addFragment(F fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(F fragment, CharSequence title) {
        mFragmentSet.add(fragment);
        mFragmentTitle.add(title);
    }

    /**
     * 获取某个 Fragment 的索引（没有就返回 -1）
     */
    public int getFragmentIndex(Class<? extends Fragment> clazz) {
        if (clazz == null) {
            return -1;
        }
        for (int i = 0; i < mFragmentSet.size(); i++) {
            // Matches the exact class by name, so subclasses do not match and the first match
            // wins.
            if (clazz.getName().equals(mFragmentSet.get(i).getClass().getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置懒加载模式
     */
    public void setLazyMode(boolean lazy) {
        // Takes effect at the next startUpdate.
        mLazyMode = lazy;
    }
}
