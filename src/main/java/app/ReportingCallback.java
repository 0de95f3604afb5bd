/*
 * Logs one analytics event after an acknowledgement attempt, whether it succeeded or failed,
 * ignoring the error text.
 */
package app;

import app.log.Analytics;

import callback.OnResultListener;

/**
 *确认购买后的回调，上报统计事件
 */
public final class ReportingCallback implements OnResultListener {

    @Override
    public void onResult(boolean succeed, String error) {
        Analytics.logEvent(com.google.common.hash.f.b("",""), null);
    }
}
