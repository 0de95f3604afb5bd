// Stand-in for the Flurry SDK: events and payments go nowhere.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

/**
 * Each method drops its input: build starts no Flurry session, and events and payments are never
 * sent.
 */
public class FlurryAgent {
    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static void logPayment(String productName, String productId, int quantity, double price,
                                  String currency, String transactionId, Map<String, String> parameters) {
    }

    public static class Builder {
        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        public void build(Context context, String apiKey) {
        }
    }
}
