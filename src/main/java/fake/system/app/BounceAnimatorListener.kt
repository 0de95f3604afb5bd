/*
 * Animator listener whose start and end callbacks only call the base adapter, so attaching it adds
 * no behaviour.
 */
package fake.system.app

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class BounceAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
