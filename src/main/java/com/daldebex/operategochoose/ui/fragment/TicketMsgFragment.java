/*
 * Shows a paged list of ticket messages with pull-to-refresh and load-more, fetching ten rows per
 * request. Both gestures adjust the shared page counter and then call initData, which fetches that
 * page. The callback either replaces the list (page 1) or appends to it, and shows an empty-state
 * text when the first page has no rows. Tapping a row opens its detail screen through a result
 * launcher. An OK result from that screen, or a READ_MSG sticky event, reloads from page 1.
 */
package com.daldebex.operategochoose.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.app.TitleBarFragment;
import com.daldebex.operategochoose.databinding.MyOrderFragmentBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.GetTicketMsgApi;
import com.daldebex.operategochoose.http.response.TicketMsgBean;
import com.daldebex.operategochoose.ui.activity.TicketMsgActivity;
import com.daldebex.operategochoose.ui.adapter.TicketMsgAdapter;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TicketMsgFragment extends TitleBarFragment<AppActivity, MyOrderFragmentBinding>
        implements OnRefreshLoadMoreListener {

    public static TicketMsgFragment newInstance() {
        return new TicketMsgFragment();
    }

    /**
     * One-based page index shared by every request. onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more steps it back.
     */
    private int page = 1;
    private MyOrderFragmentBinding binding;
    private TicketMsgAdapter msgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order_fragment;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept in a field because the request callbacks and listeners below all reach the views
        // through it.
        binding = getMBinding();
        binding.rlStatusRefresh.setOnRefreshLoadMoreListener(this);

        // Created once per view; later loads only swap or append its data, so the click listener
        // set here stays attached.
        msgAdapter = new TicketMsgAdapter(getActivity());
        msgAdapter.setOnItemClickListener(itemClickListener);
        binding.rvStatusList.setAdapter(msgAdapter);
    }

    @Override
    protected void initData() {
        // Each call fetches whatever page the counter holds at call time, so callers must set page
        // before calling.
        EasyHttp.get(this)
                .api(new GetTicketMsgApi().setCurrent(page).setPageSize(10))
                .request(new DialogCallback<HttpData<TicketMsgBean>>(getActivity()) {

                    @Override
                    public void onSucceed(HttpData<TicketMsgBean> data) {
                        super.onSucceed(data);
                        List<TicketMsgBean.RowsBean> rowsBeans = data.getData().getRows();
                        if (rowsBeans != null && rowsBeans.size() > 0) {
                            binding.tvNull.setVisibility(View.GONE);
                            binding.rvStatusList.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list, so a refresh drops stale rows; for
                            // example, after three loaded pages a refresh shows only the new ten.
                            if (page == 1) {
                                if (msgAdapter != null) {
                                    msgAdapter.clearData();
                                    msgAdapter.setData(rowsBeans);
                                }
                            } else {
                                msgAdapter.addData(rowsBeans);
                            }
                        } else {
                            // An empty later page keeps the rows already shown and only closes the
                            // footer, so the list is not blanked at its end.
                            if (page == 1) {
                                binding.tvNull.setVisibility(View.VISIBLE);
                                binding.tvNull.setText("暂无工单消息～");
                                binding.rvStatusList.setVisibility(View.GONE);
                            }
                        }
                        // Runs on every success, with or without rows, so the refresh header or
                        // load-more footer never stays spinning.
                        binding.rlStatusRefresh.closeHeaderOrFooter();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed load-more steps the page back so the next pull asks for it again.
                        if (page > 1) {
                            page--;
                        }
                        binding.rlStatusRefresh.closeHeaderOrFooter();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances first so initData requests the next page.
        page++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path clear the adapter instead of appending.
        page = 1;
        initData();
    }

    @Override
    public void onStickyEventBusCome(EventBean event) {
        super.receiveStickyEvent(event);
        // A READ_MSG event reloads from the first page, as if the user had pulled to refresh.
        if (event.getCode() == EventCode.READ_MSG) {
            onRefresh(binding.rlStatusRefresh);
        }
    }

    //注册一个回调
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // 在这里处理onActivityResult()的结果
                int requestCode = result.getResultCode();
                // Only an OK result from the detail screen triggers a reload; a cancel leaves the
                // list as it is.
                if (requestCode == Activity.RESULT_OK) {
                    onRefresh(binding.rlStatusRefresh);
                }
            });
    private final BaseAdapter.OnItemClickListener itemClickListener = (recyclerView, itemView, position) -> {
        // A null row is ignored, so nothing is launched for a position the adapter cannot resolve.
        TicketMsgBean.RowsBean rowsBean = msgAdapter.getItem(position);
        if (rowsBean != null) {
            Intent intent = new Intent(getContext(), TicketMsgActivity.class);
            intent.putExtra("detail", rowsBean);
            // Launched through the registered launcher rather than startActivity so the returned
            // result reaches the callback above.
            intentActivityResultLauncher.launch(intent);
        }
    };


}
