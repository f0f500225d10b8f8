// Stand-in for hjq ToastUtils' IToastInterceptor: returns true to stop a toast from showing.
package com.hjq.toast;

import android.widget.Toast;

public interface IToastInterceptor {

    boolean intercept(Toast toast, CharSequence text);
}
