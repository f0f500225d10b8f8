/*
 * Displays one push message passed in the intent as the parcelable extra "detail": its type in the
 * toolbar title, plus its content and time. If the message is unread, initData first posts a read
 * request and fills the views only after it succeeds. A message that is already read is shown at
 * once. On back, an unread message sets RESULT_OK for the launching screen.
 */
package com.daldebex.operategochoose.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.daldebex.operategochoose.R;
import com.daldebex.operategochoose.app.AppActivity;
import com.daldebex.operategochoose.databinding.ActivityTicketMsgBinding;
import com.daldebex.operategochoose.http.callback.DialogCallback;
import com.daldebex.operategochoose.http.model.HttpData;
import com.daldebex.operategochoose.http.request.ReadMsgApi;
import com.daldebex.operategochoose.http.response.TicketMsgBean;

public class TicketMsgActivity extends AppActivity<ActivityTicketMsgBinding> {

    private TicketMsgBean.RowsBean msgBean;
    private ActivityTicketMsgBinding msgBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_msg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        msgBinding = getMBinding();
        msgBean=getIntent().getParcelableExtra("detail");
    }

    @Override
    protected void initData() {
        // An isRead of 0 marks the message as unread. With a null message the else branch calls
        // setData, which returns early.
        if(msgBean!=null&&msgBean.getIsRead()==0){
            EasyHttp.post(this).api(new ReadMsgApi().setId(msgBean.getId()))
                    .request(new DialogCallback<HttpData<Boolean>>(this) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            super.onSucceed(result);
                            // The views are filled only once the read call succeeds.
                            setData();
                        }
                    });
        }else {
            setData();
        }
    }
    private void setData(){
        // no message passed in the intent
        if(msgBean==null) {
            return;
        }
        // Each field is written only when it is non-empty, so otherwise the layout's default text
        // stays. A type string "X" gives the title "X" followed by the message suffix.
        if(!StringUtils.isEmpty(msgBean.getMsgTypeStr())) {
            msgBinding.toolbar.setTitle( msgBean.getMsgTypeStr()+"消息");
        }
        if(!StringUtils.isEmpty(msgBean.getPushContent())) {
            msgBinding.tvContent.setText( msgBean.getPushContent());
        }
        if(!StringUtils.isEmpty(msgBean.getPushTime())) {
            msgBinding.tvTime.setText( msgBean.getPushTime());
        }
    }

    @Override
    public void onBackPressed() {
        // msgBean keeps the isRead value it had in the intent and is not updated locally. So
        // RESULT_OK is set whenever the message arrived unread.
        if(msgBean!=null&&msgBean.getIsRead()==0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
