/*
 * Lets the user edit which screen items are chosen, using two three-column grids: the chosen items
 * and the items still available. Both lists are fetched from the server at start. A tap on either
 * grid moves that item to the other list, and the complete button sends the ids of the chosen
 * items in their current order. Every network step returns early when the stored user id is 0, and
 * the chosen list is capped at 12.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.common.aop.SingleClick;
import app.client.common.base.AppActivity;
import app.client.common.http.api.SaveScreenApi;
import app.client.common.http.api.ScreenOptionApi;
import app.client.common.http.api.SelectedScreenApi;
import app.client.common.http.bean.ScreenItemBean;
import app.client.common.http.listener.HttpCallback;
import app.client.common.http.model.HttpData;
import app.client.common.ui.adapter.ScreenAdapter;
import app.client.common.util.UserConfig;
import app.client.common.util.event.EventBusUtils;
import app.client.common.util.event.MessageEvent;

import com.daldebex.operategochoose.R;

import d.k.b.f_2;
import d.k.e.o.h_2;

import java.util.ArrayList;
import java.util.List;

public class OrderScreen2Activity extends AppActivity
        implements f_2.c_2 {

    public RecyclerView selectedRecycler;
    public RecyclerView availableRecycler;
    public ScreenAdapter selectedAdapter;
    public ScreenAdapter availableAdapter;
    /**
     * Items currently chosen, in display order; the ids sent on submit follow this order. The
     * server's list replaces this field when it arrives.
     */
    public List<ScreenItemBean> selectedItems;
    /**
     * Items not chosen. A tap moves an item between this list and selectedItems, and the server's
     * option list replaces the field when it arrives.
     */
    public List<ScreenItemBean> availableItems;

    @Override
    public int I() {
        return R.layout.activity_order_screen2;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        selectedRecycler = findViewById(R.id.recyclerView);
        availableRecycler = findViewById(R.id.recyclerView2);
        b(R.id.tv_complete);
    }

    @Override
    public void K() {
        // Both lists start empty, so taps and submit work on empty lists until the server
        // responses replace them.
        selectedItems = new ArrayList<>();
        availableItems = new ArrayList<>();
        GridLayoutManager selectedManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean b() {
                return false;
            }
        };
        GridLayoutManager availableManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean b() {
                return false;
            }
        };

        // The second constructor argument differs per grid: 2 for the chosen list and 1 for the
        // available list. The activity is passed to both adapters, and the click method below
        // tells the two grids apart by the RecyclerView it receives.
        selectedAdapter = new ScreenAdapter(this, 2);
        selectedAdapter.a(this);
        selectedRecycler.a(selectedManager);
        selectedRecycler.a(selectedAdapter);

        availableAdapter = new ScreenAdapter(this, 1);
        availableAdapter.a(this);
        availableRecycler.a(availableManager);
        availableRecycler.a(availableAdapter);

        requestSelectedItems();
        requestAvailableItems();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_complete) {
            submitSelection();
        }
    }

    @Override
    public void a(RecyclerView recyclerView, View itemView, int position) {
        // The item is read by position and added to the other list before it is removed here,
        // because removing first would shift the index onto the next item.
        if (recyclerView == selectedRecycler) {
            availableItems.add(selectedItems.get(position));
            availableAdapter.e();

            selectedItems.remove(position);
            selectedAdapter.e();
        } else if (recyclerView == availableRecycler) {
            // Adding stops at 12 chosen items: with 12 already chosen, a tap shows a message and
            // neither list changes. Moving an item back from chosen to available has no limit.
            if (selectedItems.size() >= 12) {
                b("最多可以添加12个");
                return;
            }
            selectedItems.add(availableItems.get(position));
            selectedAdapter.e();

            availableItems.remove(position);
            availableAdapter.e();
        }
    }

    private void requestSelectedItems() {
        if (UserConfig.getUserId() == 0)
            return;
        ((h_2) d.k.e.c_2.g(this)
                .a(new SelectedScreenApi()
                        .setUserId(UserConfig.getUserId() +"")))
                .a(new HttpCallback<HttpData<List<ScreenItemBean>>>(getActivity()) {
                    @Override
                    public void a(HttpData<List<ScreenItemBean>> body) {
                        // The server list replaces the field, so later taps and submit work on
                        // this list object.
                        selectedItems = body.getData();
                        selectedAdapter.setData(selectedItems);
                    }
                });
    }

    private void requestAvailableItems() {
        if (UserConfig.getUserId() == 0)
            return;
        ((h_2) d.k.e.c_2.g(this)
                .a(new ScreenOptionApi()))
                .a(new HttpCallback<HttpData<List<ScreenItemBean>>>(getActivity()) {
                    @Override
                    public void a(HttpData<List<ScreenItemBean>> body) {
                        availableItems = body.getData();
                        availableAdapter.setData(availableItems);
                    }
                });
    }

    private void submitSelection() {
        if (UserConfig.getUserId() == 0)
            return;
        // Collects ids in chosen order; with nothing chosen, an empty id list is still sent.
        List<Integer> selectedIds = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedIds.add(selectedItems.get(i).getId());
        }
        ((h_2) d.k.e.c_2.g(this)
                .a(new SaveScreenApi()
                .setUserId(UserConfig.getUserId() +"")
                .setIds(selectedIds)
        ))
                .a(new HttpCallback<HttpData<Void>>(getActivity()) {
                    @Override
                    public void a(HttpData<Void> body) {
                        b("编辑成功");
                        // After success, a message event with 0x333333 and the same text is
                        // posted.
                        EventBusUtils.post(new MessageEvent(0x333333, "编辑成功"));
                    }
                });
    }

}
