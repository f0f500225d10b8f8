/*
 * Lists accessories in pages of 20 for the cached franchisee area, lets the user pick rows and
 * quantities, and sends the picked rows for return after a confirmation. Pull-to-refresh resets
 * the page and the list, and load-more fetches the next page. Every loaded page is appended to
 * bean, which the adapter shows. The adapter reports checkbox changes through setCheckBox and
 * totals through getAllNum, and itemSelect keeps the select-all box and the static flag in step
 * with the rows. An event with code ReceiveReturn closes the screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.YcPartListApi;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.adapter.AccessoriesListAdapter;
import com.daldebex.operategochoose.ui.dialog.TipsDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReturnAccessoriesActivity extends AppActivity<ActivityUsageRecordBinding> implements OnRefreshListener
        , OnLoadMoreListener, AccessoriesListAdapter.ItemCheckBoxListener, AccessoriesListAdapter.GetAllNumListener {

    /**
     * Page number sent as current. Refresh resets it to 1 and load-more raises it by one.
     */
    private int page = 1;
    private AccessoriesListAdapter mAdapter;
    /**
     * Every row loaded since the last refresh, in server order. The adapter is handed this same
     * list, and the selection and total logic read from it.
     */
    private List<YCInfoBean.RowsBean> bean;
    /**
     * This flag is static, so it is shared by all instances and outlives this activity. A value of
     * 0 means the next select-all tap selects every row, and 1 means it clears them. itemSelect
     * sets it to match whether every row is selected.
     */
    private static int flag = 0;
    private ActivityUsageRecordBinding urBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usage_record;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        urBinding = getMBinding();
        urBinding.titleBar.setTitle(getString(R.string.return_accessories));
        urBinding.rlReturn.rlReturn.setVisibility(View.VISIBLE);
        urBinding.rlStatusRefresh.setBackgroundResource(R.color.white);
        bean = new ArrayList<>();
        // The static flag may still hold a value from an earlier instance, so it is reset for a
        // fresh screen.
        flag = 0;
        mAdapter = new AccessoriesListAdapter(getContext(), false);
        urBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setCheckBoxListener(this);
        mAdapter.setAllNumListener(this);
        urBinding.rlStatusRefresh.setOnRefreshListener(this);
        urBinding.rlStatusRefresh.setOnLoadMoreListener(this);
        urBinding.rlReturn.tvSelectAll.setOnClickListener(allSelectListener);
        urBinding.rlReturn.tvReturn.setOnClickListener(submitListener);
    }

    @Override
    protected void initData() {
        // Reads page at call time, so onRefresh and onLoadMore change page before calling this.
        YcPartListApi api = new YcPartListApi()
                .setCurrent(page)
                .setPageSize(20)
                .setManageRegionId(CacheUtils.getFranchiseeAreaId());
        EasyHttp.get(this)
                .api(api)
                .request(new DialogCallback<HttpData<YCInfoBean>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<YCInfoBean> data) {
                        super.onSucceed(data);
                        // The row count decides between the empty state, the end of paging and
                        // appending.
                        List<YCInfoBean.RowsBean> rows = data.getData().getRows();
                        if (rows.size() == 0) {
                            // No rows with nothing loaded yet shows the empty tip. No rows after
                            // earlier pages only ends load-more and marks paging as finished.
                            if (bean.size() == 0) {
                                urBinding.tvTipsNone.setVisibility(View.VISIBLE);
                                urBinding.tvTipsNone.setText(getString(R.string.no_content_yet));
                                urBinding.recyclerView.setVisibility(View.GONE);
                                urBinding.rlStatusRefresh.closeHeaderOrFooter();
                            } else {
                                urBinding.rlStatusRefresh.finishLoadMore();
                                urBinding.rlStatusRefresh.setNoMoreData(true);
                            }
                        } else {
                            urBinding.tvTipsNone.setVisibility(View.GONE);
                            urBinding.recyclerView.setVisibility(View.VISIBLE);
                            for (int i = 0; i < rows.size(); i++) {
                                // The server partNumber becomes the stock, partNumber is zeroed,
                                // and the product name is shown as the type name. For example, a
                                // row with partNumber 5 ends with stock 5 and partNumber 0.
                                rows.get(i).setStock(rows.get(i).getPartNumber());
                                rows.get(i).setPartNumber(0);
                                rows.get(i).setPartTypeName(rows.get(i).getProductName());
                            }
                            bean.addAll(rows);
                            // The whole accumulated list is passed again, not just the new page.
                            mAdapter.setData(bean);
                            urBinding.rlStatusRefresh.closeHeaderOrFooter();
                        }
                    }
                });
    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        if (eventBean.getCode() == EventCode.ReceiveReturn) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After 500 ms the list, page, select-all box and flag are reset before the first page is
        // fetched again.
        postDelayed(() -> {
            page = 1;
            bean.clear();
            urBinding.rlReturn.tvSelectAll.setChecked(false);
            flag = 0;
            initData();
        }, 500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // After 500 ms the next page is requested, and its rows are appended to the ones
            // already shown.
            page += 1;
            initData();
        }, 500);

    }

    /**
     * 实现接口方法 根据条目选中状态同步全选框
     */
    @Override
    public void setCheckBox() {
        // Checks select-all only when every loaded row is selected, and itemSelect also updates
        // the flag to match.
        urBinding.rlReturn.tvSelectAll.setChecked(itemSelect());
    }

    /**
     * Returns true only if every row in bean is selected.
     */
    private boolean itemSelect() {
        for (int i = 0; i < bean.size(); i++) {
            if (!bean.get(i).isSelect()) {
                // The loop stops at the first unselected row and sets the flag to 0. An empty list
                // counts as all selected and sets the flag to 1.
                flag = 0;
                return false;
            }
        }
        flag = 1;
        return true;
    }

    /**
     * 全选点击事件 默认第一次点击为全选
     */
    private final View.OnClickListener allSelectListener = view -> {
        int num = 0;
        // With flag 0, every row is selected, any row with quantity 0 gets 1, and the quantities
        // are summed. For quantities 0, 3 and 2 the total is 1 + 3 + 2 = 6. Otherwise every row is
        // cleared and num stays 0, so the total shown is 0.
        if (flag == 0) {
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).setSelect(true);
                if (bean.get(i).getSelectNum() == 0) {
                    bean.get(i).setSelectNum(1);
                }
                num += bean.get(i).getSelectNum();
            }
            flag = 1;
        } else {
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).setSelect(false);
            }
            flag = 0;
        }
        setTotal(num);
        // Redraws all rows so the adapter shows the new selection and quantities.
        mAdapter.notifyDataSetChanged();
    };

    /**
     * 归还提交
     */
    private final View.OnClickListener submitListener = view -> {
        List<YCInfoBean.RowsBean> select = new ArrayList<>();
        for (YCInfoBean.RowsBean rowsBean : bean) {
            // A row counts only if it is selected and its quantity is not 0.
            if (rowsBean.isSelect() && rowsBean.getSelectNum() != 0) {
                select.add(rowsBean);
            }
        }

        if (select.size() == 0) {
            toast("请先选择配件");
            return;
        }

        new TipsDialog.Builder(getActivity())
                .setTitle(getString(R.string.return_accessories))
                .setContent("确定要归还已选择全部配件吗？")
                .setListener(new TipsDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Hands the picked rows to InstructionUtils.PartReceiveReturn with the
                        // value 4. This screen closes when a ReceiveReturn event arrives.
                        InstructionUtils.PartReceiveReturn(select, 4);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    };

    /**
     * 获取总数量
     *
     * @param num 待选数量
     */
    @Override
    public void getAllNum(int num) {
        // Called by the adapter with its computed total, which is shown the same way as the
        // select-all total.
        setTotal(num);
    }

    private void setTotal(int num) {
        // The prefix "合计：" is three characters, so spans from index 3 to the end cover only the
        // number. For 12 the text is "合计：12" and the spans cover indexes 3 to 5.
        SpannableString spannableString = new SpannableString("合计：" + num);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //加粗
        spannableString.setSpan(styleSpan, 3, ("合计：" + num).length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second argument true makes 16 a size in density-independent pixels, so the number
        // keeps the same physical size across screens.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);//字体大小
        spannableString.setSpan(absoluteSizeSpan, 3, ("合计：" + num).length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        urBinding.rlReturn.tvTotal.setText(spannableString);
    }
}
