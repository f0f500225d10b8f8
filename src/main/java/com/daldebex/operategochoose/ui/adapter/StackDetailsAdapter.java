/*
 * Lists the vehicles at one map point, each with its number, a battery, fault and idle summary,
 * and row controls. The action button follows the security value when it is present and the lock
 * state when it is not. Rows already put in hide the controls and show a put-in marker. A click
 * posts a request with the cached location and an operation source code and shows a dialog on the
 * top activity. A "0" response updates the bean locally and redraws the row, so the button flips.
 * The bell icon sends a separate instruction.
 */
package com.daldebex.operategochoose.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppAdapter;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ProDisarmApi;
import com.daldebex.operategochoose.http.request.ProFortifyApi;
import com.daldebex.operategochoose.http.request.ProStartApi;
import com.daldebex.operategochoose.http.response.HomeMapDetailsBean;
import com.daldebex.operategochoose.utils.CacheUtils;
import com.daldebex.operategochoose.utils.InstructionUtils;

public class StackDetailsAdapter extends AppAdapter<HomeMapDetailsBean.VehicleListBean> {

    public StackDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTextView;
        private final TextView tv_content, tv_unlock, tv_isUnlock, tv_put_into;
        private final ImageView img_bell;

        private ViewHolder() {
            super(R.layout.stack_details_item);
            mTextView = findViewById(R.id.tv_number);
            tv_content = findViewById(R.id.tv_content);
            tv_unlock = findViewById(R.id.tv_unlock);
            img_bell = findViewById(R.id.img_bell);
            tv_isUnlock = findViewById(R.id.tv_isUnlock);
            tv_put_into = findViewById(R.id.tv_put_into);
        }

        @Override
        public void onBindView(int position) {
            final HomeMapDetailsBean.VehicleListBean listBean = getItem(position);

            // Appending "" makes the vehicle number string concatenation regardless of its type.
            mTextView.setText(getString(R.string.vehicle_number) + listBean.getElectricbikeNumber() + "");
            // Joins available volume with a percent sign, a fault text, and the long-reset value
            // with slashes. A fault value of 1 picks the no-fault text and any other value picks
            // the faulty text. For example, volume 80, fault 1 and longReset 3 produce
            // "80%/<no-fault text>/<idle prefix>3".
            tv_content.setText(listBean.getAvailableVolume() + "%/" + (listBean.getFault() == 1 ? "无故障" : "故障中") + "/久置" + listBean.getLongReset());
            //蜂鸣
            img_bell.setOnClickListener(v -> InstructionUtils.getBell(listBean.getElectricbikeNumber(), 6));
            //解锁或布防
            if (listBean.getSecurity() != null) {
                if (listBean.getSecurity() == 1) {
                    tv_unlock.setText(getString(R.string.disarm));
                    tv_isUnlock.setVisibility(View.GONE);
                } else if (listBean.getSecurity() == 2) {
                    tv_unlock.setText(getString(R.string.fortify));
                    tv_isUnlock.setVisibility(View.VISIBLE);
                    tv_isUnlock.setText("（已撤防）");
                }

            } else {
                // Lock state 0 offers close-lock and shows the unlocked note. Lock state 1 offers
                // unlock and hides the note. Other values change nothing.
                if (listBean.getLockState() == 0) {
                    tv_unlock.setText(getString(R.string.close_lock));
                    tv_isUnlock.setVisibility(View.VISIBLE);
                    tv_isUnlock.setText("（已开锁）");
                } else if (listBean.getLockState() == 1) {
                    tv_unlock.setText(getString(R.string.unlock));
                    tv_isUnlock.setVisibility(View.GONE);
                }
            }

            // Put-in rows hide every control, including the status note, overriding the branches
            // above. The else branch restores bell and button but leaves the note as set above.
            if (listBean.getPutIn() == 1) {
                tv_isUnlock.setVisibility(View.GONE);
                img_bell.setVisibility(View.GONE);
                tv_unlock.setVisibility(View.GONE);
                tv_put_into.setVisibility(View.VISIBLE);
            } else {
                img_bell.setVisibility(View.VISIBLE);
                tv_unlock.setVisibility(View.VISIBLE);
                tv_put_into.setVisibility(View.GONE);
            }

            // The click branches mirror the display branches and read the bean's state at click
            // time. After a successful toggle, the next click therefore sends the opposite
            // request.
            tv_unlock.setOnClickListener(v -> {
                if (listBean.getSecurity() != null) {

                    if (listBean.getSecurity() == 1) {
                        // Security 1 sends a disarm request with source 5. On success the bean
                        // becomes 2 and the row rebinds to offer arm.
                        EasyHttp.post(new ApplicationLifecycle())
                                .api(new ProDisarmApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                        .setOperateSource(5)
                                        .setOperationLat(CacheUtils.getLat())
                                        .setOperationLon(CacheUtils.getLng()))
                                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                                    @Override
                                    public void onSucceed(HttpData<Object> data) {
                                        super.onSucceed(data);
                                        // The base dialog callback runs first. A code other than
                                        // "0" leaves the bean and the row unchanged, and a null
                                        // code would throw here.
                                        if (data.getCode().equals("0")) {
                                            toast(data.getMessage());
                                            listBean.setSecurity(2);
                                            notifyItemChanged(position);
                                        }
                                    }
                                });
                    } else {
                        // Any security value other than 1 sends a ProFortifyApi request with
                        // source 5 and sets security to 1 on success.
                        EasyHttp.post(new ApplicationLifecycle())
                                .api(new ProFortifyApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                        .setOperateSource(5)
                                        .setOperationLat(CacheUtils.getLat())
                                        .setOperationLon(CacheUtils.getLng()))
                                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                                    @Override
                                    public void onSucceed(HttpData<Object> data) {
                                        super.onSucceed(data);
                                        if (data.getCode().equals("0")) {
                                            toast(data.getMessage());
                                            listBean.setSecurity(1);
                                            notifyItemChanged(position);
                                        }
                                    }
                                });
                    }

                } else {
                    if (listBean.getLockState() == 1) {
                        // Lock state 1 sends a start request with source 6. On success it records
                        // state 0, which rebinds the row as unlocked with a close-lock button.
                        EasyHttp.post(new ApplicationLifecycle())
                                .api(new ProStartApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                        .setOperateSource(6)
                                        .setOperationLat(CacheUtils.getLat())
                                        .setOperationLon(CacheUtils.getLng()))
                                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                                    @Override
                                    public void onSucceed(HttpData<Object> data) {
                                        super.onSucceed(data);
                                        if (data.getCode().equals("0")) {
                                            toast(data.getMessage());
                                            listBean.setLockState(0);
                                            notifyItemChanged(position);
                                        }
                                    }
                                });
                    } else {
                        // Any lock state other than 1 sends a ProFortifyApi request with source 6
                        // and sets lock state 1 on success, which rebinds the row to offer unlock.
                        EasyHttp.post(new ApplicationLifecycle())
                                .api(new ProFortifyApi().setElectricbikeNumber(listBean.getElectricbikeNumber())
                                        .setOperateSource(6)
                                        .setOperationLat(CacheUtils.getLat())
                                        .setOperationLon(CacheUtils.getLng()))
                                .request(new DialogCallback<HttpData<Object>>(ActivityUtils.getTopActivity()) {
                                    @Override
                                    public void onSucceed(HttpData<Object> data) {
                                        super.onSucceed(data);
                                        if (data.getCode().equals("0")) {
                                            toast(data.getMessage());
                                            listBean.setLockState(1);
                                            notifyItemChanged(position);
                                        }
                                    }
                                });
                    }
                }

            });

        }
    }
}
