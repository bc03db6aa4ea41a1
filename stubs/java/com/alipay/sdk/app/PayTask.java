// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment; not on Maven Central): there is no
// Alipay app to pay in, so every payment ends unpaid, reported as Alipay reports a cancelled one
// (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
