/*
 * Runnable that defers one static SDK call on a stored target, with kind 0 choosing the first call
 * and every other kind the second.
 */
package ads.loader;

import com.ironsource.bi;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

/**
 * Runs one of two SDK callbacks on the target, chosen by kind.
 */
public final class LoaderTask implements Runnable {

    public final int kind;
    public final Object target;

    public LoaderTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: RewardedAdLoader.b((bi) target); break;
            // Every non-zero kind lands here, so target must then be the presenter type or the
            // cast fails.
            default: MRAIDPresenter.g((MRAIDPresenter) target); break;
        }
    }
}
