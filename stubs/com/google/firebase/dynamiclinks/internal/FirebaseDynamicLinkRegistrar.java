// Stand-in for Firebase Dynamic Links: there is no dynamic-links component to make.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.components.ComponentContainer;

public class FirebaseDynamicLinkRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
