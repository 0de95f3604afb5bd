// Stand-in for the Adjust SDK: attribution and revenue go nowhere.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE
}
