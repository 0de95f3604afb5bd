/*
 * Handles the result of connecting to the Play install referrer service. On a successful
 * connection it reads the referrer details once, sorts the referrer string by which substrings it
 * contains, stores a flag in PrefsStore for some cases and passes an analytics event to
 * MovieApplication.logEventOnce. The caller owns the client and must start its connection with
 * this object as listener; the listener closes that connection itself when the setup callback
 * ends.
 */
package app;

import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.log.PrefsStore;

import java.util.HashMap;

/**
 *Google Play安装来源回调，根据来源上报统计事件
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final MovieApplication application;
    public final InstallReferrerClient client;

    public InstallReferrerListener(MovieApplication application, InstallReferrerClient client) {
        this.application = application;
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Only the OK response is handled; any other code skips straight to closing the
        // connection.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK: {
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    if (details != null) {
                        String referrer = details.getInstallReferrer();
                        long clickTime = details.getReferrerClickTimestampSeconds();
                        long installTime = details.getInstallBeginTimestampSeconds();
                        boolean instantExp = details.getGooglePlayInstantParam();
                        // An empty or null referrer reports nothing. The branches below are tested
                        // in order, so a referrer matching several substrings takes only the first
                        // matching branch.
                        if (!TextUtils.isEmpty(referrer)) {
                            if (referrer.contains(com.google.common.hash.f.b("",""))) {
                                // Takes everything after the first occurrence of the searched
                                // substring; for example, if it is found at index 4 and is 6
                                // characters long, rest begins at index 10 of the referrer.
                                String rest = referrer.substring(referrer.indexOf(com.google.common.hash.f.b("","")) + com.google.common.hash.f.b("","").length());
                                int end = rest.indexOf(com.google.common.hash.f.b("",""));
                                String item;
                                // If the delimiter is found at index 3, item is the first three
                                // characters of rest; when it is missing (-1) or at index 0, item
                                // is all of rest.
                                if (end > 0) {
                                    item = rest.substring(0, end);
                                } else {
                                    item = rest.substring(0);
                                }
                                if (item.contains(com.google.common.hash.f.b("",""))) {
                                    PrefsStore.getInstance().putValue(com.google.common.hash.f.b("",""), Boolean.TRUE);
                                    MovieApplication.logEventOnce(application, com.google.common.hash.f.b("", ""), null);
                                    MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), null);
                                } else if (item.contains(com.google.common.hash.f.b("",""))) {
                                    PrefsStore.getInstance().putValue(com.google.common.hash.f.b("",""), Boolean.TRUE);
                                    HashMap<String, String> params = new HashMap<>();
                                    // The parameter value is an empty string when g_2.a(item)
                                    // returns true, otherwise the item itself.
                                    params.put(com.google.common.hash.f.b("",""), com.blankj.utilcode.util.g_2.a(item) ? "" : item);
                                    MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), params);
                                }
                            } else if (referrer.contains(com.google.common.hash.f.b("",""))) {
                                PrefsStore.getInstance().putValue(com.google.common.hash.f.b("",""), Boolean.TRUE);
                                MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), null);
                                MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), null);
                            } else if (referrer.contains(com.google.common.hash.f.b("","")) && referrer.contains(com.google.common.hash.f.b("",""))) {
                                MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), null);
                            } else {
                                HashMap<String, String> params = new HashMap<>();
                                params.put(com.google.common.hash.f.b("",""), referrer);
                                params.put(com.google.common.hash.f.b("",""), String.valueOf(clickTime));
                                params.put(com.google.common.hash.f.b("",""), String.valueOf(installTime));
                                params.put(com.google.common.hash.f.b("",""), String.valueOf(instantExp));
                                MovieApplication.logEventOnce(application, com.google.common.hash.f.b("",""), params);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Runs after every response code, so the service binding is released once the single read
        // is done.
        client.endConnection();
    }

    /**
     * Disconnection is ignored and no reconnect is attempted.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
