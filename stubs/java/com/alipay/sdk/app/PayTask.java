// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), billing, which cannot be had here: payV2 never pays; it
// answers at once as if the user had left the payment (resultStatus "6001"), which every caller treats as not paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
