// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework;

import java.util.List;

public class CastOptions {
    private CastOptions() {
    }

    public static class Builder {
        public Builder setResumeSavedSession(boolean resume) {
            return this;
        }

        public Builder setEnableReconnectionService(boolean enable) {
            return this;
        }

        public Builder setSupportedNamespaces(List<String> namespaces) {
            return this;
        }

        public CastOptions build() {
            return new CastOptions();
        }
    }
}
