/*
 * Lists the maintenance records of one vehicle, whose number arrives as an intent extra written by
 * start(). initData wires the adapter and its click listener before requesting the log, and the
 * response either fills the list or swaps it for the empty-state view. Tapping a record opens its
 * detail screen with that record's id.
 */
package com.daldebex.operategochoose.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.aop.DebugLog;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.MaintainLogApi;
import com.daldebex.operategochoose.http.response.MaintenanceRecordsBean;
import com.daldebex.operategochoose.ui.adapter.MaintenanceRecordsAdapter;

import java.util.List;

public class MaintenanceRecordsActivity extends AppActivity implements BaseAdapter.OnItemClickListener {
    private RecyclerView recyclerRecords;
    private TextView tvNull;
    private MaintenanceRecordsAdapter adapter;

    /**
     * Callers must pass the vehicle number here, because getMaintainLog reads it back under the
     * same "vehicle_number" key.
     */
    @DebugLog
    public static void start(Context context, String num) {
        Intent intent = new Intent(context, MaintenanceRecordsActivity.class);
        intent.putExtra("vehicle_number", num);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_records;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerRecords = findViewById(R.id.recycler_records);
        tvNull = findViewById(R.id.tv_null);
    }

    @Override
    protected void initData() {
        adapter = new MaintenanceRecordsAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerRecords.setAdapter(adapter);
        getMaintainLog();
    }

    /**
     * Requests the maintenance log for the vehicle number taken from the launching intent.
     */
    private void getMaintainLog() {
        EasyHttp.post(this)
                .api(new MaintainLogApi()
                        .setElectricbikeNumber(getString("vehicle_number")))
                .request(new DialogCallback<HttpData<List<MaintenanceRecordsBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<MaintenanceRecordsBean>> data) {
                        List<MaintenanceRecordsBean> list = data.getData();
                        // A null or empty result shows the empty-state text instead of the list;
                        // the adapter is left with whatever data it held before.
                        if (list != null && list.size() > 0) {
                            recyclerRecords.setVisibility(View.VISIBLE);
                            tvNull.setVisibility(View.GONE);
                            adapter.setData(list);
                        } else {
                            recyclerRecords.setVisibility(View.GONE);
                            tvNull.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The record id is passed as a string together with the constant 1 to the detail screen.
        MaintenanceRecordsDetailsActivity.start(getActivity(), adapter.getItem(position).getId() + "", 1);
    }
}
