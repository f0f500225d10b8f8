/*
 * Lists the parts available for one part area in the user's franchisee region and lets the user
 * pick quantities to receive. initData fetches the inventory, copies each row's part type id and
 * name into its product code and name, and appends the rows to bean for the adapter.
 * Pull-to-refresh clears bean after a 500 ms delay and loads again. The bottom button gathers the
 * rows with a nonzero selectNum into ReceivePartDialog, whose confirmed list goes to
 * InstructionUtils.PartReceiveReturn with 3. An EventCode.ReceiveReturn event closes the screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityUsageRecordBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.YcPartInventoryApi;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.adapter.AccessoriesListAdapter;
import com.daldebex.operategochoose.ui.dialog.ReceivePartDialog;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 领取配件
 */
public class ReceiveAccessoriesActivity extends AppActivity<ActivityUsageRecordBinding> implements OnRefreshListener {

    private ActivityUsageRecordBinding urBinding;
    private AccessoriesListAdapter mAdapter;
    /**
     * Accumulates rows across loads, because initData appends and only onRefresh clears it;
     * bottomListener reads each row's selectNum from here.
     */
    private List<YCInfoBean.RowsBean> bean;

    /**
     * Puts the part area id into the intent under "id".
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ReceiveAccessoriesActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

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
        urBinding.titleBar.setTitle(getString(R.string.pick_up_accessories));
        bean = new ArrayList<>();
        mAdapter = new AccessoriesListAdapter(getContext(), true);
        urBinding.recyclerView.setAdapter(mAdapter);
        // Shows the bottom bar with the receive label; the click listener is set on the whole
        // btnLayout.
        urBinding.bottomBtn.btnLayout.setVisibility(View.VISIBLE);
        urBinding.bottomBtn.tvCommit.setText(getString(R.string.receive));
        urBinding.bottomBtn.btnLayout.setOnClickListener(bottomListener);
        urBinding.rlStatusRefresh.setOnRefreshListener(this);
        // Load-more is switched off, so pull-to-refresh is the only way to reload.
        urBinding.rlStatusRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Queries by the cached franchisee area id and the "id" value read with getInt.
        EasyHttp.get(this).api(new YcPartInventoryApi().setManageRegionId(CacheUtils.getFranchiseeAreaId())
                .setPartAreaId(getInt("id"))).request(new DialogCallback<HttpData<List<YCInfoBean.RowsBean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<YCInfoBean.RowsBean>> data) {
                super.onSucceed(data);
                List<YCInfoBean.RowsBean> list = data.getData();
                // On an empty reply with nothing loaded yet, the list is hidden and the
                // empty-parts hint with its image is shown; if rows are already loaded, load-more
                // is finished and marked as having no more data.
                if (list.size() == 0) {
                    if (bean.size() == 0) {
                        urBinding.tvTipsNone.setVisibility(View.VISIBLE);
                        urBinding.tvTipsNone.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(),
                                R.drawable.fitting_default), null, null);
                        urBinding.tvTipsNone.setText("该经营地区暂无可领取的配件，\n请先联系经营地区管理员后台添加");
                        urBinding.recyclerView.setVisibility(View.GONE);
                        urBinding.rlStatusRefresh.closeHeaderOrFooter();
                    } else {
                        urBinding.rlStatusRefresh.finishLoadMore();
                        urBinding.rlStatusRefresh.setNoMoreData(true);
                    }
                    return;
                }
                urBinding.tvTipsNone.setVisibility(View.GONE);
                urBinding.recyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    // Copies the part type values into the product fields; for example, partTypeId
                    // 12 gives productCode "12".
                    list.get(i).setProductCode(String.valueOf(list.get(i).getPartTypeId()));
                    list.get(i).setProductName(list.get(i).getPartTypeName());
                }
                // New rows are appended to bean rather than replacing it.
                bean.addAll(list);
                mAdapter.setData(bean);
                urBinding.rlStatusRefresh.closeHeaderOrFooter();
            }
        });
    }

    private final View.OnClickListener bottomListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Collects only rows with a nonzero selectNum; if none are picked, a toast asks the
            // user to pick parts first and no dialog opens.
            List<YCInfoBean.RowsBean> mList = new ArrayList<>();
            for (YCInfoBean.RowsBean rowsBean : bean) {
                if (rowsBean.getSelectNum() != 0) mList.add(rowsBean);
            }
            if (mList.size() == 0) {
                toast("请先领取配件");
                return;
            }
            new ReceivePartDialog.Builder(getContext())
                    .setList(mList)
                    .setListener(mList1 -> {
                        // Hands the list returned by the dialog to PartReceiveReturn with the
                        // value 3.
                        InstructionUtils.PartReceiveReturn(mList1, 3);
                    }).show();
        }
    };

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Event EventCode.ReceiveReturn closes this screen.
        if (eventBean.getCode() == EventCode.ReceiveReturn) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Waits 500 ms, then clears bean before reloading, so the refresh replaces the rows
        // instead of appending duplicates.
        postDelayed(() -> {
            bean.clear();
            initData();
        }, 500);
    }

}
