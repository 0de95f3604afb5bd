// Stand-in for Firebase Sessions: there is no sessions component to make.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public class FirebaseSessionsRegistrar {
    public static Object c(ComponentContainer container) {
        return null;
    }
}
