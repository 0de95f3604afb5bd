// Stand-in for SafeDK's instrumentation log: the build inserts no SafeDK, so the line is dropped.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
