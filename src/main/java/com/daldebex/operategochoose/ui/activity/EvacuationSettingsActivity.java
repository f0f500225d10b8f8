/*
 * Manages evacuation schedules for the cached franchisee area. It loads them into a swipeable
 * list, and one form serves both to add a new schedule and to edit an existing one. The bottom
 * button's label decides whether AddEvacuation opens a blank form or submits, and isAdd picks add
 * or update. Form values come from the time dialog, the repeat-frequency popup, the operating-area
 * dropdown, and other screens whose results arrive through onEventBusCome. Those screens get the
 * area list and the selected index through CacheMemoryStaticUtils, so an operating area must be
 * chosen first. After any successful add, edit or delete, the list is reloaded from the server.
 */
package com.daldebex.operategochoose.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.we.swipe.helper.WeSwipe;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityEvacuationSettingsBinding;
import com.daldebex.operategochoose.databinding.RegionScreeningBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.AddEvacuationApi;
import com.daldebex.operategochoose.http.request.DelEvacuationApi;
import com.daldebex.operategochoose.http.request.GetAreaApi;
import com.daldebex.operategochoose.http.request.GetEvacuationApi;
import com.daldebex.operategochoose.http.request.UpdateEvacuationApi;
import com.daldebex.operategochoose.http.response.AreaInfoBean;
import com.daldebex.operategochoose.http.response.Evacuation;
import com.daldebex.operategochoose.http.response.EvacuationSettingBean;
import com.daldebex.operategochoose.http.response.FaultInfoBean;
import com.daldebex.operategochoose.http.response.SelectSpotBean;
import com.daldebex.operategochoose.ui.adapter.EvacuationAdapter;
import com.daldebex.operategochoose.ui.adapter.RegionScreeningAdapter;
import com.daldebex.operategochoose.ui.dialog.TimeDialog;
import com.daldebex.operategochoose.ui.popup.DropListPopup;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.eventbus.EventBean;
import com.daldebex.operategochoose.utils.eventbus.EventCode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class EvacuationSettingsActivity extends AppActivity<ActivityEvacuationSettingsBinding> {


    /**
     * Cached copy of getMBinding(), set in initView; every later method reads the form and list
     * views through it.
     */
    private ActivityEvacuationSettingsBinding settingsBinding;
    /**
     * The same list object is given to the adapter in initView and again through setData, so
     * initData refills it in place with clear and addAll rather than replacing it.
     */
    private final List<EvacuationSettingBean> settingBeans = new ArrayList<>();
    private EvacuationAdapter evacuationAdapter;
    /**
     * isAdd is 1 while adding and 2 while editing; submit sends nothing while it is 0.
     * evacuationType is 1 for nearby and 2 for a specified end point. strategy is 1 for run once
     * and 2 for weekly. settingIndex is the row being edited.
     */
    private int isAdd, evacuationType, strategy, settingIndex;
    private PopupWindow mPopWindow;
    private RegionScreeningAdapter sAdapter;
    /**
     * Weekday ids from 1 (Monday) to 7 (Sunday) sent as the frequency. It stays empty for a
     * run-once schedule.
     */
    private List<Integer> idList;
    /**
     * Operating areas offered by the dropdown. A non-empty list is the precondition for opening
     * the evacuation-point and evacuation-type screens.
     */
    private final List<AreaInfoBean> areaInfoBean = new ArrayList<>();
    /**
     * Index into areaInfoBean of the chosen operating area. It is -1 until the user picks an item
     * in the dropdown, and 0 when editing, because editing loads a single area.
     */
    private int aPosition = -1;
    //撤离点数据bean
    private Evacuation.ChildBean spotBean = new Evacuation.ChildBean();
    /**
     * Destination spots sent with the schedule. They are filled from event code 2, when the user
     * chose to specify end points, or from the record being edited.
     */
    private List<SelectSpotBean> selectSpotBean = new ArrayList<>();
    /**
     * Keeps "only once" and the weekdays mutually exclusive. Tapping "only once" selects it alone
     * and clears every other item. It is not a toggle, so tapping it again keeps it selected.
     * Tapping a weekday clears "only once" and flips that weekday. For example, with Monday
     * selected, tapping "only once" leaves only it selected, and tapping Tuesday then gives just
     * Tuesday.
     */
    private final BaseAdapter.OnItemClickListener itemClickListener = (recyclerView, itemView, position) -> {
        FaultInfoBean faultInfoBean = sAdapter.getItem(position);
        if (faultInfoBean.getFaultName().equals(getString(R.string.only_once))) {
            if (sAdapter.getData() != null) {
                for (int i = 0; i < sAdapter.getData().size(); i++) {
                    sAdapter.getItem(i).setSelect(i == position);
                }
            }
        } else {
            if (sAdapter.getData() != null) {
                for (int i = 0; i < sAdapter.getData().size(); i++) {
                    if (sAdapter.getItem(i).getFaultName().equals(getString(R.string.only_once))) {
                        sAdapter.getItem(i).setSelect(false);
                    }

                }
            }

            // Weekdays toggle, so a second tap removes that day again.
            faultInfoBean.setSelect(!faultInfoBean.isSelect());

        }
        // Selection flags are changed on the beans themselves, so the whole grid is redrawn to
        // show them.
        sAdapter.notifyDataSetChanged();
    };
    /**
     * Operating area sent with both add and update. It is set from the dropdown or from the record
     * being edited, and it is not cleared when a new form opens.
     */
    private String operatingAreaName = "";
    private int operatingAreaId = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evacuation_settings;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Kept in a field because the dialog, popup and network callbacks all need the views after
        // initView returns.
        settingsBinding = getMBinding();
        evacuationAdapter = new EvacuationAdapter(getContext(), settingBeans);
        settingsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        settingsBinding.recyclerView.setAdapter(evacuationAdapter);
        // Swipe support lets a row reveal its delete and edit actions. The adapter reports these
        // through the two listeners below, by row index.
        WeSwipe weSwipe = WeSwipe.attach(settingsBinding.recyclerView).setType(2);
        evacuationAdapter.setWeSwipe(weSwipe);
        evacuationAdapter.setDeletedItemListener(this::DelEvacuation);
        settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.add));
        // Editing a row fills the form from that record and switches the screen to update mode.
        evacuationAdapter.setRightEditListener(this::ToggleEditing);
        setOnClickListener(settingsBinding.tvEvacuationPoint, settingsBinding.etStartTime
                , settingsBinding.etEndTime, settingsBinding.tvRepeatFrequency, settingsBinding.tvTypeEvacuation, settingsBinding.bottomBtn.tvCommit);
    }

    @Override
    protected void initData() {
        // Fetches every schedule for the cached franchisee area. It runs on start and again after
        // each add, update and delete.
        EasyHttp.get(this)
                .api(new GetEvacuationApi()
                        .setManageRegionId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<EvacuationSettingBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<EvacuationSettingBean>> listHttpData) {
                        super.onSucceed(listHttpData);
                        // If the response carries no data, the current list and the empty hint
                        // stay as they were.
                        if (listHttpData.getData() == null) {
                            return;
                        }
                        settingBeans.clear();
                        settingBeans.addAll(listHttpData.getData());

                        // The list is replaced, not merged, so deleted or changed rows never
                        // linger after a reload.
                        evacuationAdapter.setData(settingBeans);
                        showTips();
                    }

                });
    }

    private void showTips() {
        // The empty-state hint is shown only when the loaded list has no schedules.
        if (settingBeans != null && settingBeans.size() == 0) {
            settingsBinding.tvTipsNone.setVisibility(View.VISIBLE);
            settingsBinding.tvTipsNone.setText(getString(R.string.evacuation_tips));
        } else {
            settingsBinding.tvTipsNone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The evacuation-point and evacuation-type fields share getOperatingArea, which first
        // checks that an operating area is known.
        if (view == settingsBinding.tvEvacuationPoint) {
            getOperatingArea(settingsBinding.tvEvacuationPoint);
        } else if (view == settingsBinding.etStartTime || view == settingsBinding.etEndTime) {
            setEvacuationTime(view);
        } else if (view == settingsBinding.tvRepeatFrequency) {
            RepeatFrequency();
        } else if (view == settingsBinding.tvTypeEvacuation) {
            getOperatingArea(settingsBinding.tvTypeEvacuation);

        } else if (view == settingsBinding.bottomBtn.tvCommit) {
            AddEvacuation();

        }
    }

    /*
     * 时间选择器的底部弹窗
     * */
    public void setEvacuationTime(View view) {
        // The picked time is written to whichever field was clicked, after checking it against the
        // other field. A pick that would put start after end shows a toast and leaves the field
        // unchanged.
        new TimeDialog.Builder(this)
                .setTitle(getString(R.string.time_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 是否忽略秒数
                .setIgnoreSecond()
                .setListener(new TimeDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                        // Only the hour and minute are set on today's date, because only they are
                        // formatted.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        // Pattern "HH" prints hours 00–23, so a picked hour of 0 shows as "00:00".
                        // Both fields are two-digit and zero-padded, so the string compareTo
                        // checks below order times correctly, e.g. "09:30" < "18:00". Midnight,
                        // printed as "00:00", sorts before every other time.
                        @SuppressLint("SimpleDateFormat") final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String timeStr = simpleDateFormat.format(calendar.getTime());
                        // A start time is compared with the end only when an end already exists.
                        // For example, with end "18:00", picking "19:00" gives a positive
                        // compareTo and is refused.
                        if (view == settingsBinding.etStartTime) {
                            String endStr = settingsBinding.etEndTime.getText().toString();
                            if (!endStr.isEmpty() && timeStr.compareTo(endStr) > 0) {
                                toast("开始时间不能大于结束时间");
                                return;
                            } else {
                                settingsBinding.etStartTime.setText(timeStr);
                            }
                        } else if (view == settingsBinding.etEndTime) {
                            // With no start time set, the empty string compares below any time, so
                            // any end time is accepted.
                            if ((settingsBinding.etStartTime.getText().toString()).compareTo(timeStr) > 0) {
                                toast("结束时间不能小于开始时间");
                                return;
                            } else {
                                settingsBinding.etEndTime.setText(timeStr);
                            }

                        }


                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // unused
                    }
                })
                .show();
    }

    private void AddEvacuation() {
        // The same button both opens the form and submits it, and its label tells which. The label
        // "add" means the list is showing, and a tap opens a blank form in add mode.
        if (settingsBinding.bottomBtn.tvCommit.getText().equals(getString(R.string.add))) {
            isAdd = 1;
            // The right title becomes a prompt to choose the operating area, which is picked by
            // tapping it (onRightClick).
            this.setRightTitle(R.string.operating_area);
            settingsBinding.tvTipsNone.setVisibility(View.GONE);
            settingsBinding.rlStatusRefresh.setVisibility(View.GONE);
            settingsBinding.siteDetails.setVisibility(View.VISIBLE);
            settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.common_step_commit));
            settingsBinding.tvEvacuationPoint.setText("");
            settingsBinding.etVehicleNum.setText("0");
            settingsBinding.etStartTime.setText("");
            settingsBinding.etEndTime.setText("");
            settingsBinding.tvRepeatFrequency.setText("");
            settingsBinding.tvTypeEvacuation.setText("");
            // Every form field and cached value is reset here, so nothing from an earlier edit
            // carries into the new record. The vehicle count starts at "0"; a cleared count is
            // refused on submit before parseInt runs.
            selectSpotBean.clear();
            evacuationType = 0;
            spotBean = new Evacuation.ChildBean();
            strategy = 0;
            idList = new ArrayList<>();
        } else {
            // Only an empty count is refused here. Any other text goes straight to
            // Integer.parseInt in the request builders below.
            if (settingsBinding.etVehicleNum.getText().toString().isEmpty()) {
                toast("请输入车辆数量");
                return;
            }
            // isAdd 1 creates a record with the creator's user details. isAdd 2 updates the record
            // at settingIndex with the same form fields.
            if (isAdd == 1) {
                EasyHttp.post(this)
                        .api(new AddEvacuationApi()
                                .setCreateUserId(CacheUtils.getUserId())
                                .setCreateUserName(CacheUtils.getUserName())
                                .setCreateUserPhone(CacheUtils.getCurrentMobile())
                                .setCurrentManageRegionId(CacheUtils.getFranchiseeAreaId())
                                .setDestination(selectSpotBean)
                                .setEndTime(settingsBinding.etEndTime.getText().toString())
                                .setEvacuateType(evacuationType)
                                .setParkId(spotBean.getId())
                                .setParkName(spotBean.getParkName())
                                .setQuantity(Integer.parseInt(settingsBinding.etVehicleNum.getText().toString()))
                                .setStartTime(settingsBinding.etStartTime.getText().toString())
                                .setStrategy(strategy)
                                .setFrequency(idList)
                                .setOperatingAreaId(operatingAreaId)
                                .setOperatingAreaName(operatingAreaName)
                        )
                        .request(new DialogCallback<HttpData<Boolean>>(this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> result) {
                                super.onSucceed(result);
                                // The form closes and the list reloads only when the server
                                // returns true. On false or null the form stays open with its
                                // values.
                                if (Boolean.TRUE.equals(result.getData())) {
                                    setData();
                                }
                            }
                        });
            } else if (isAdd == 2) {
                // The id comes from the row chosen in ToggleEditing; settingIndex is not checked
                // against the list size here.
                EasyHttp.post(this)
                        .api(new UpdateEvacuationApi()
                                .setId(settingBeans.get(settingIndex).getId())
                                .setDestination(selectSpotBean)
                                .setEndTime(settingsBinding.etEndTime.getText().toString())
                                .setEvacuateType(evacuationType)
                                .setParkId(spotBean.getId())
                                .setParkName(spotBean.getParkName())
                                .setQuantity(Integer.parseInt(settingsBinding.etVehicleNum.getText().toString()))
                                .setStartTime(settingsBinding.etStartTime.getText().toString())
                                .setStrategy(strategy)
                                .setFrequency(idList)
                                .setOperatingAreaId(operatingAreaId)
                                .setOperatingAreaName(operatingAreaName)
                        )
                        .request(new DialogCallback<HttpData<Boolean>>(this) {
                            @Override
                            public void onSucceed(HttpData<Boolean> result) {
                                super.onSucceed(result);
                                if (Boolean.TRUE.equals(result.getData())) {
                                    setData();
                                }
                            }
                        });
            }
        }

    }

    /**
     * Returns to the list view after a successful save. It restores the "add" label, clears the
     * right title and the area list, then reloads from the server.
     */
    private void setData() {
        settingsBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
        settingsBinding.siteDetails.setVisibility(View.GONE);
        settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.add));
        setRightTitle("");
        // Clearing the areas means the next form needs a new operating-area choice before the
        // point or type screens can open.
        areaInfoBean.clear();
        initData();

    }

    /**
     * Puts the form into update mode for the row at index and fills every field, and every value
     * that submit sends, from that record.
     */
    private void ToggleEditing(int index) {
        isAdd = 2;
        settingIndex = index;
        EvacuationSettingBean data = settingBeans.get(index);
        settingsBinding.rlStatusRefresh.setVisibility(View.GONE);
        settingsBinding.siteDetails.setVisibility(View.VISIBLE);
        settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.common_step_commit));
        settingsBinding.tvEvacuationPoint.setText(data.getParkName());
        settingsBinding.etVehicleNum.setText(String.valueOf(data.getQuantity()));
        settingsBinding.etStartTime.setText(data.getStartTime());
        settingsBinding.etEndTime.setText(data.getEndTime());
        operatingAreaId = data.getOperatingAreaId();
        operatingAreaName = data.getOperatingAreaName();
        // A single-entry area list is built from the record's own area, so the point and type
        // screens can open without using the dropdown. aPosition 0 points at that one entry.
        AreaInfoBean bean = new AreaInfoBean();
        bean.setId(operatingAreaId);
        bean.setRegionName(operatingAreaName);
        bean.setLargeAreaId(data.getRegionId());
        bean.setFranchiseeId(data.getAllianceId());
        areaInfoBean.clear();
        areaInfoBean.add(bean);
        aPosition = 0;
        // The list and index are also put in the memory cache here, under the keys that
        // getOperatingArea uses.
        CacheMemoryStaticUtils.put("bean", areaInfoBean);
        CacheMemoryStaticUtils.put("index", aPosition);
        List<String> arrayList = new ArrayList<>();
        // Frequency ids 1 to 7 map to Monday through Sunday; any other id is skipped. An empty
        // list means run once.
        if (data.getFrequency().size() != 0) {
            for (int i : data.getFrequency()) {
                if (i == 1) {
                    arrayList.add("周一");
                } else if (i == 2) {
                    arrayList.add("周二");
                } else if (i == 3) {
                    arrayList.add("周三");
                } else if (i == 4) {
                    arrayList.add("周四");
                } else if (i == 5) {
                    arrayList.add("周五");
                } else if (i == 6) {
                    arrayList.add("周六");
                } else if (i == 7) {
                    arrayList.add("周日");
                }
            }
        } else {
            arrayList.add("仅一次");
        }
        // The list's toString is turned into the label by replacing "[" with "每" and dropping "]".
        // For example, [1, 3] gives "[周一, 周三]", which becomes "每周一, 周三".
        settingsBinding.tvRepeatFrequency.setText(data.getFrequency().size() != 0 ? arrayList.toString().replace("[", "每").replace("]", "") : "仅一次");
        if (data.getEvacuateType() == 1) {
            settingsBinding.tvTypeEvacuation.setText(getString(R.string.evacuate_nearby));
        } else if (data.getEvacuateType() == 2) {
            settingsBinding.tvTypeEvacuation.setText(getString(R.string.specify_end_point));
        }
        // The record's destinations, evacuation type, park, strategy and weekday ids are copied
        // into the fields that submit reads, so an unchanged form sends the record back as it was.
        selectSpotBean.clear();
        selectSpotBean.addAll(data.getDestination());
        evacuationType = data.getEvacuateType();
        spotBean.setId(data.getParkId());
        spotBean.setParkName(data.getParkName());
        strategy = data.getStrategy();
        idList = new ArrayList<>();
        idList.addAll(data.getFrequency());


    }

    /**
     * Asks the server to delete the row's record. On success it removes the row locally and then
     * reloads the full list.
     */
    private void DelEvacuation(int position) {
        EasyHttp.delete(this)
                .api(new DelEvacuationApi()
                        .setId(settingBeans.get(position).getId())
                )
                .request(new DialogCallback<HttpData<Boolean>>(this) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        if (Boolean.TRUE.equals(result.getData())) {
                            // The row is removed at once so the list reacts, and initData then
                            // replaces the list with the server's copy.
                            evacuationAdapter.removeDataByPosition(position);
                            initData();
                        }
                    }

                });


    }

    private void getOperatingArea(View view) {
        // The target screens read the area list and the selected index from the memory cache under
        // the keys "bean" and "index", not from the intent.
        if (areaInfoBean != null && areaInfoBean.size() != 0) {
            CacheMemoryStaticUtils.put("bean", areaInfoBean);
            CacheMemoryStaticUtils.put("index", aPosition);
            if (view == settingsBinding.tvEvacuationPoint) {
                Intent intent = new Intent(getContext(), SearchParkingSpotActivity.class);
                // isType 0 opens the parking-spot search for choosing the evacuation point; the
                // chosen park arrives as an EventCode.EvacuationSpot event.
                intent.putExtra("isType", 0);
                startActivity(intent);
            } else if (view == settingsBinding.tvTypeEvacuation) {
                // The chosen park and the current evacuation type are handed to the type screen.
                // Its result arrives as event code 1 or 2.
                CacheMemoryStaticUtils.put("spotBean", spotBean);
                Intent intent = new Intent(getContext(), TypeEvacuationActivity.class);
                intent.putExtra("isType", evacuationType);
                startActivity(intent);
            }
        } else {
            toast("请选择" + getString(R.string.operating_area));
        }

    }

    /**
     * 重复频次RegionScreening
     */
    private void RepeatFrequency() {
        // Builds a drop-down grid with "only once" (id 0) and Monday to Sunday (ids 1 to 7). The
        // grid is rebuilt each time, so earlier selections are not shown again.
        final RegionScreeningBinding screeningBinding
                = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.region_screening, null, false);
        settingsBinding.topBar.setLineVisible(true);
        sAdapter = new RegionScreeningAdapter(this.getContext());
        screeningBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sAdapter.setOnItemClickListener(itemClickListener);
        screeningBinding.recyclerView.setAdapter(sAdapter);
        // The ids match the weekday numbers used by ToggleEditing and sent as the frequency, with
        // 0 reserved for "only once".
        List<FaultInfoBean> infoBeans = new ArrayList<>();
        FaultInfoBean faultInfoBean = new FaultInfoBean();
        faultInfoBean.setId(0);
        faultInfoBean.setFaultName(getString(R.string.only_once));
        infoBeans.add(faultInfoBean);
        FaultInfoBean faultInfoBean1 = new FaultInfoBean();
        faultInfoBean1.setId(1);
        faultInfoBean1.setFaultName(getString(R.string.monday));
        infoBeans.add(faultInfoBean1);
        FaultInfoBean faultInfoBean2 = new FaultInfoBean();
        faultInfoBean2.setId(2);
        faultInfoBean2.setFaultName(getString(R.string.tuesday));
        infoBeans.add(faultInfoBean2);
        FaultInfoBean faultInfoBean3 = new FaultInfoBean();
        faultInfoBean3.setId(3);
        faultInfoBean3.setFaultName(getString(R.string.wednesday));
        infoBeans.add(faultInfoBean3);
        FaultInfoBean faultInfoBean4 = new FaultInfoBean();
        faultInfoBean4.setId(4);
        faultInfoBean4.setFaultName(getString(R.string.thursday));
        infoBeans.add(faultInfoBean4);
        FaultInfoBean faultInfoBean5 = new FaultInfoBean();
        faultInfoBean5.setId(5);
        faultInfoBean5.setFaultName(getString(R.string.friday));
        infoBeans.add(faultInfoBean5);
        FaultInfoBean faultInfoBean6 = new FaultInfoBean();
        faultInfoBean6.setId(6);
        faultInfoBean6.setFaultName(getString(R.string.saturday));
        infoBeans.add(faultInfoBean6);
        FaultInfoBean faultInfoBean7 = new FaultInfoBean();
        faultInfoBean7.setId(7);
        faultInfoBean7.setFaultName(getString(R.string.sunday));
        infoBeans.add(faultInfoBean7);
        sAdapter.setData(infoBeans);
        //完成事件
        screeningBinding.tvComplete.setOnClickListener(view -> {
            // The popup closes first. Its dismiss listener hides the mask and the top-bar line.
            mPopWindow.dismiss();
            List<String> stringList = new ArrayList<>();
            // idList is rebuilt from scratch. Because the click listener keeps "only once"
            // exclusive, strategy becomes 1 when "only once" is picked, 2 when any weekday is
            // picked, and keeps its old value when nothing is picked.
            idList = new ArrayList<>();
            if (sAdapter.getData() != null) {
                for (int i = 0; i < sAdapter.getData().size(); i++) {
                    if (sAdapter.getData().get(i).isSelect()) {
                        stringList.add(sAdapter.getData().get(i).getFaultName());
                        // Id 0 is "only once" and is never added to idList, so a run-once schedule
                        // sends an empty frequency list.
                        if (sAdapter.getData().get(i).getId() != 0) {
                            strategy = 2;
                            idList.add(sAdapter.getData().get(i).getId());
                        } else {
                            strategy = 1;
                        }
                    }
                }
            }
            // The label shows the chosen names joined by commas without brackets, for example
            // "Monday, Wednesday".
            settingsBinding.tvRepeatFrequency.setText(stringList.toString().replace("[", "").replace("]", ""));

            toast(stringList.toString());

        });
        // The last argument makes the popup focusable, so touches outside it dismiss it and
        // trigger the listener below.
        mPopWindow = new PopupWindow(screeningBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setAnimationStyle(-1);
        mPopWindow.showAsDropDown(settingsBinding.topBar);
        mPopWindow.setContentView(screeningBinding.getRoot());
        settingsBinding.maskView.setVisibility(View.VISIBLE);
        // The mask and the top-bar line are shown only while the popup is open.
        mPopWindow.setOnDismissListener(() -> {
            settingsBinding.maskView.setVisibility(View.GONE);
            settingsBinding.topBar.setLineVisible(false);
        });
    }

    @Override
    public void onLeftClick(View view) {
        // When the form is open, back returns to the list without saving, and the form values stay
        // in the fields. It leaves the screen only when the list is already showing.
        if (settingsBinding.siteDetails.getVisibility() == View.VISIBLE) {
            settingsBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
            showTips();
            settingsBinding.siteDetails.setVisibility(View.GONE);
            settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.add));
            setRightTitle("");
        } else {
            super.onLeftClick(view);
        }

    }

    @Override
    public void onRightClick(View view) {
        // Loads the operating areas for the franchisee area each time the title is tapped, then
        // shows them as a dropdown under the tapped view with the current selection marked.
        EasyHttp.get(this)
                .api(new GetAreaApi()
                        .setFranchiseeAreaId(CacheUtils.getFranchiseeAreaId()))
                .request(new DialogCallback<HttpData<List<AreaInfoBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AreaInfoBean>> areaListBeanHttpData) {
                        // The list is cleared before the null check, so a response with no data
                        // leaves no areas, and the point and type screens then stay blocked.
                        areaInfoBean.clear();
                        if (areaListBeanHttpData.getData() == null) return;
                        areaInfoBean.addAll(areaListBeanHttpData.getData());
                        //筛选
                        new DropListPopup.Builder(getActivity(), aPosition)
                                .setList(areaInfoBean)
                                .setListener((window, position, info) -> {
                                    // Picking an area sets the id and name sent on submit and
                                    // shows the name in the title bar.
                                    aPosition = position;
                                    operatingAreaId = areaInfoBean.get(aPosition).getId();
                                    operatingAreaName = areaInfoBean.get(position).getRegionName();
                                    setRightTitle(operatingAreaName);
                                })
                                .addOnDismissListener(window -> settingsBinding.maskView.setVisibility(View.GONE))
                                .showAsDropDown(view);
                        // The mask is hidden again by the dropdown's dismiss listener.
                        settingsBinding.maskView.setVisibility(View.VISIBLE);
                    }
                });

    }

    @Override
    public void onEventBusCome(EventBean eventBean) {
        super.onEventBusCome(eventBean);
        // Codes 1 and 2 carry the evacuation type chosen on the type screen. Only code 2 also
        // carries a list of destination spots, which replaces the current ones.
        if (eventBean.getCode() == 1) {
            evacuationType = eventBean.getCode();
            settingsBinding.tvTypeEvacuation.setText(getString(R.string.evacuate_nearby));
        } else if (eventBean.getCode() == 2) {
            evacuationType = eventBean.getCode();
            settingsBinding.tvTypeEvacuation.setText(getString(R.string.specify_end_point));
            selectSpotBean.clear();
            // This is an unchecked cast; event code 2 is expected to carry a collection of
            // SelectSpotBean.
            selectSpotBean.addAll((Collection<? extends SelectSpotBean>) eventBean.getData());
        } else if (eventBean.getCode() == EventCode.EvacuationSpot) {

            // A null park replaces spotBean before the return, so the evacuation-point label keeps
            // its old text while spotBean is now null.
            spotBean = (Evacuation.ChildBean) eventBean.getData();
            if (spotBean == null) return;
            settingsBinding.tvEvacuationPoint.setText(spotBean.getParkName());
        }
    }

    //手机返回键
    @Override
    public void onBackPressed() {
        // Same as onLeftClick: the system back button closes the open form before it leaves the
        // screen.
        if (settingsBinding.siteDetails.getVisibility() == View.VISIBLE) {
            settingsBinding.rlStatusRefresh.setVisibility(View.VISIBLE);
            showTips();
            settingsBinding.siteDetails.setVisibility(View.GONE);
            settingsBinding.bottomBtn.tvCommit.setText(getString(R.string.add));
            setRightTitle("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the static memory cache, so the "bean", "index" and "spotBean" entries put by
        // this screen do not outlive it.
        CacheMemoryStaticUtils.clear();
    }
}
