/*
 * Runnable that defers a single static SDK call on a stored target. Kinds 0 and 1 each select a
 * specific call, and any other value falls to the default.
 */
package ads.dispatch;

import com.inmobi.ads.InMobiAudio;
import com.ironsource.af;
import com.ironsource.fe;
import com.ironsource.sp;

/**
 * Runs one of several SDK callbacks on the target, chosen by kind.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: InMobiAudio.a((InMobiAudio) target); break;
            case 1: af.g((af) target); break;
            // The default case casts target to the third type, so an unexpected kind with a
            // different target throws ClassCastException.
            default: sp.g((fe) target); break;
        }
    }
}
