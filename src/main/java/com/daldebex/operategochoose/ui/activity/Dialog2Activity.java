/*
 * Lists six dialog entries in a four-column grid and opens the matching dialog with sample data
 * when an entry is tapped. initData creates the list and passes it to initRecyclerview, which
 * fills it and hands it to the adapter. The adapter also calls back into onItemClick, where each
 * item's type, not its position, picks the dialog. data1 and data2 build the sample lists for the
 * accessories and assign-person dialogs.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityDialog2Binding;
import com.daldebex.operategochoose.http.response.MeItemBean;
import com.daldebex.operategochoose.http.response.OperatorBean;
import com.daldebex.operategochoose.http.response.YCInfoBean;
import com.daldebex.operategochoose.ui.adapter.MeItemAdapter;
import com.daldebex.operategochoose.ui.dialog.AccessoriesListDialog;
import com.daldebex.operategochoose.ui.dialog.AlarmHandlingDialog;
import com.daldebex.operategochoose.ui.dialog.AlarmProcessingDialog;
import com.daldebex.operategochoose.ui.dialog.AssignPersonDialog;
import com.daldebex.operategochoose.ui.dialog.CalendarViewDialog;
import com.daldebex.operategochoose.ui.dialog.CreatedElectricityDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗列表
 */
public class Dialog2Activity extends AppActivity<ActivityDialog2Binding> implements
        BaseAdapter.OnItemClickListener {
     /**
      * Holds the view binding taken in initView; initRecyclerview reads it, so it must already be
      * set when initData runs.
      */
     ActivityDialog2Binding mfBinding;
    private MeItemAdapter meItemAdapter;

    /**
     * Backing list for the grid; its type values 1 to 6 must match the cases in onItemClick, or a
     * tap opens nothing.
     */
    private List<MeItemBean> mData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mfBinding = getMBinding();

    }

    @Override
    protected void initData() {
        // A fresh list is created on each initData call, so entries are not added twice to an
        // earlier list.
        mData = new ArrayList<>();

        initRecyclerview();
    }

    private void initRecyclerview() {
        // The third argument is the type that onItemClick switches on; all six entries share the
        // same icon and show the dialog class name as text.
        mData.add(new MeItemBean("AccessoriesListDialog", R.drawable.icon_me_task_audit, 1));
        mData.add(new MeItemBean("AlarmHandlingDialog", R.drawable.icon_me_task_audit, 2));
        mData.add(new MeItemBean("AlarmProcessingDialog", R.drawable.icon_me_task_audit, 3));
        mData.add(new MeItemBean("AssignPersonDialog", R.drawable.icon_me_task_audit, 4));
        mData.add(new MeItemBean("CalendarViewDialog", R.drawable.icon_me_task_audit, 5));
        mData.add(new MeItemBean("CreatedElectricityDialog", R.drawable.icon_me_task_audit, 6));


        // Four columns, so the six entries fill one full row and two cells of a second row.
        mfBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        meItemAdapter = new MeItemAdapter(getActivity());
        // The activity itself handles taps, so item clicks reach onItemClick.
        meItemAdapter.setOnItemClickListener(this);
        mfBinding.recyclerview.setAdapter(meItemAdapter);
        // setData runs after the adapter is attached to the list view, so the filled list is shown
        // at once.
        meItemAdapter.setData(mData);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog2;
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The item is read back from the adapter at the tapped position, and its type chooses the
        // case below; a type outside 1 to 6 matches no case and does nothing.
        MeItemBean meItemBean = meItemAdapter.getItem(position);
        switch (meItemBean.getType()) {

            // 选择配件
            case 1:

                new AccessoriesListDialog.Builder(getActivity())
                        .setList(data1())
                        .setListener((dialog, data) -> {

                        }).show();
                break;

            case 2:
                new AlarmHandlingDialog.Builder(this)
                        .setTitle("确定要申请取消该订单")
                        .setLiftText("取消")
                        .setRightText("确定")//确定
                        .setListener(new AlarmHandlingDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, boolean isScrapped, String remark) {

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                // Only the cancel path gives feedback, a short toast.
                                toast("取消了");
                            }
                        })
                        .show();
                break;


            // 告警处理
            case 3:
                new AlarmProcessingDialog.Builder(this)
                        .setListener(new AlarmProcessingDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, boolean isScrapped, boolean isLocked, String remark) {

                            }
                        })
                        .show();
                break;

            //选择指派人员
            case 4:
                new AssignPersonDialog.Builder(getContext())
                        .setTitle(getString(R.string.assigned_personnel).replace("：", ""))
                        .setList(data2())
                        .setListener(operatorBean -> {
                        }).show();

                break;

            case 5:
                new CalendarViewDialog.Builder(this)
                        .setListener(new CalendarViewDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String startDate, String endDate) {

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;

            case 6:
                // No listener is set here, so the two buttons only act as far as the dialog itself
                // handles them.
                new CreatedElectricityDialog.Builder(getContext())
                        .setContent("是否确认要创建并认领该车辆的换电工单？")
                        .setLiftText("稍后再说")
                        .setRightText("确认认领")
                        .show();
                break;


        }

    }


    // 配件示例数据
    private List<YCInfoBean.RowsBean> data1() {
        // Builds five sample accessories whose code and name are the loop index as text, "0" to
        // "4", each with a selected count of 1.
        List<YCInfoBean.RowsBean> list = new ArrayList<>();
        for (int x = 0; x < 5; x++) {
            YCInfoBean.RowsBean variantBean = new YCInfoBean.RowsBean();
            variantBean.setSelectNum(1);
            variantBean.setProductCode(x + "");
            variantBean.setProductName(x + "");
            list.add(variantBean);
        }


        return list;
    }

    // 选择指派人员
    private List<OperatorBean> data2() {
        // Builds five sample operators whose first argument is the index as text, "0" to "4", all
        // with a second argument of 1.
        List<OperatorBean> list = new ArrayList<>();
        for (int x = 0; x < 5; x++) {
            list.add(new OperatorBean(x + "", 1));
        }
        return list;
    }


}
