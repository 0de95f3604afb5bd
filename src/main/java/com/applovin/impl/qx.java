package com.applovin.impl;

import com.google.common.hash.f;

import java.util.Map;

/** Outlined form parameter: puts the value under the key, then gives the next (hidden) key. */
public final class qx {

    private qx() {
    }

    public static String b(int value, Map map, String key, String nextKey, String nextKeyB) {
        map.put(key, value);
        return f.b(nextKey, nextKeyB);
    }
}
