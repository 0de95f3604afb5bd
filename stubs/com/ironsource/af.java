// Stand-in for an ironSource SDK internal: loads and shows no ad.
package com.ironsource;

public class af {
    public static void g(af target) {
    }
}
