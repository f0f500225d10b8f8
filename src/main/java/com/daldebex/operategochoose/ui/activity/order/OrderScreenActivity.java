/*
 * Lets the user edit their own set of fault categories using two three-column grids. The top grid
 * holds the categories returned by UserFaultApi and the bottom grid holds those from
 * NoAttentionClassifyApi. Tapping an item moves it to the other grid, and the top grid is capped
 * at 11 entries. Pressing tv_complete posts the ids of the top list through UpdFaultApi, shows a
 * toast and sends a sticky EventCode.OrderScreen event. Both adapters report clicks to this
 * activity, and all three requests are skipped when the cached user id is 0.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.SingleClick;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.NoAttentionClassifyApi;
import com.daldebex.operategochoose.http.request.UpdFaultApi;
import com.daldebex.operategochoose.http.request.UserFaultApi;
import com.daldebex.operategochoose.http.response.AllClassifyBean;
import com.daldebex.operategochoose.ui.adapter.OrderScreenAdapter;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventBusUtil;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.util.ArrayList;
import java.util.List;

public class OrderScreenActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView2;
    private OrderScreenAdapter topAdapter;
    private OrderScreenAdapter bottomAdapter;
    /**
     * These hold the lists last passed to each adapter's setData. onItemClick moves entries
     * between them and then asks both adapters to redraw.
     */
    private List<AllClassifyBean> topData;
    private List<AllClassifyBean> bottomData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_screen;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView2 = findViewById(R.id.recyclerView2);
        setOnClickListener(R.id.tv_complete);
    }

    @Override
    protected void initData() {
        // Both lists start empty, so a move, the size check or the upload works before a response
        // arrives, or when none is requested.
        topData = new ArrayList<>();
        bottomData = new ArrayList<>();
        // Each grid lays out three items per row and reports that it cannot scroll vertically, so
        // its rows do not scroll inside the RecyclerView itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The top and bottom adapters differ only in the int given here. Both send item clicks to
        // this activity, which tells the grids apart in onItemClick.
        topAdapter = new OrderScreenAdapter(this, 2);
        topAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(topAdapter);

        bottomAdapter = new OrderScreenAdapter(this, 1);
        bottomAdapter.setOnItemClickListener(this);
        mRecyclerView2.setLayoutManager(layoutManager1);
        mRecyclerView2.setAdapter(bottomAdapter);
        // The two requests run independently and may complete in either order. Each response
        // replaces only its own list.
        getUserFault();
        getAllClassify();
    }

    /**
     * 订单筛选
     */
    private void getUserFault() {
        // A cached user id of 0 ends the method without a request, leaving the top grid empty.
        if (CacheUtils.getUserId() == 0) {
            return;
        }
        EasyHttp.post(this)
                .api(new UserFaultApi()
                        .setUserId(CacheUtils.getUserId() + "")
                )
                .request(new DialogCallback<HttpData<List<AllClassifyBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<AllClassifyBean>> data) {
                        // The response list becomes topData, so later moves and the upload act on
                        // what the server returned.
                        topData = data.getData();
                        topAdapter.setData(topData);
                    }
                });
    }

    /**
     * 订单筛选
     */
    private void getAllClassify() {
        if (CacheUtils.getUserId() == 0) {
            return;
        }
        // Unlike the other two requests, this one sends no user id.
        EasyHttp.post(this)
                .api(new NoAttentionClassifyApi()
                )
                .request(new DialogCallback<HttpData<List<AllClassifyBean>>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<List<AllClassifyBean>> data) {
                        bottomData = data.getData();
                        bottomAdapter.setData(bottomData);
                    }
                });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // tv_complete is the only view registered for clicks in initView.
        if (view.getId() == R.id.tv_complete) {
            getUpdFault();
        }
    }

    /**
     * 故障类型上传编辑
     */
    private void getUpdFault() {
        if (CacheUtils.getUserId() == 0) {
            return;
        }
        // Collects the ids of the top list in display order. For example, items with ids 3 and 7
        // send [3, 7], and an empty top list sends an empty list.
        List<Integer> issuetype = new ArrayList<>();
        for (int i = 0; i < topData.size(); i++) {
            issuetype.add(topData.get(i).getId());
        }
        EasyHttp.post(this)
                .api(new UpdFaultApi()
                        .setUserId(CacheUtils.getUserId() + "")
                        .setIssuetype(issuetype)
                )
                .request(new DialogCallback<HttpData<Void>>(getActivity()) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        toast("编辑成功");
                        // The event is sticky, so a subscriber that registers after this point
                        // still receives it.
                        EventBusUtil.sendStickyEvent(new EventBean<>(EventCode.OrderScreen, "编辑成功"));
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The tapped grid is identified by comparing the RecyclerView reference. A top item is
        // appended to the end of the bottom list and removed from the top.
        if (recyclerView == mRecyclerView) {
            // The item is added before it is removed, so get(position) still refers to the tapped
            // entry.
            bottomData.add(topData.get(position));
            bottomAdapter.notifyDataSetChanged();
            topData.remove(position);
            topAdapter.notifyDataSetChanged();
        } else if (recyclerView == mRecyclerView2) {
            // The cap applies only to moves into the top list. With 10 items a tap moves the item,
            // making 11. With 11 items the toast shows and nothing moves.
            if (topData.size() >= 11) {
                toast("最多可以添加11个");
                return;
            }
            topData.add(bottomData.get(position));
            topAdapter.notifyDataSetChanged();
            bottomData.remove(position);
            bottomAdapter.notifyDataSetChanged();
        }
    }
}
