// Stand-in for the Google Cast SDK: no Cast device is ever found.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
