// Stand-in for the ironSource (Unity LevelPlay) rewarded loader: loads no ad.
package com.unity3d.ironsourceads.rewarded;

import com.ironsource.bi;

public class RewardedAdLoader {
    public static void b(bi listener) {
    }
}
