/*
 * RecyclerView adapter base that owns a list of items and sends a matching change notification for
 * each mutation. The item count comes from the list, and a null list counts as empty. Subclasses
 * supply the view holders through BaseAdapter.
 */
package com.daldebex.operategochoose.app;

import android.content.Context;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : RecyclerView 适配器业务基类（持有一个数据列表）
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    /** 列表数据 */
    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    /**
     * 获取数据总数
     */
    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * 设置新的数据
     */
    public void setData(List<T> data) {
        // Keeps the caller's list itself, so later outside changes to it reach the adapter without
        // any notification.
        mDataSet = data;
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 追加一些数据
     */
    public void addData(List<T> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // When the current list is null or empty, the passed list becomes the backing list.
        // Otherwise items are appended: with 3 held and 2 added, this calls
        // notifyItemRangeInserted(3, 2).
        if (mDataSet == null || mDataSet.size() == 0) {
            setData(data);
        } else {
            // addAll needs a modifiable list; an unmodifiable one throws
            // UnsupportedOperationException.
            mDataSet.addAll(data);
            notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
        }
    }

    /**
     * 清空当前数据
     */
    public void clearData() {
        if (mDataSet == null || mDataSet.size() == 0) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        if (mDataSet == null) {
            return null;
        }
        // A position outside 0..size-1 throws IndexOutOfBoundsException.
        return mDataSet.get(position);
    }

    /**
     * 更新某个位置上的数据
     */
    public void setItem(int position, T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        // set replaces an existing position only, so the position must lie within 0..size-1.
        mDataSet.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * 删除某个位置上的数据
     */
    public void removeItem(int position) {
        // Expects a non-null list holding the position.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }
}
