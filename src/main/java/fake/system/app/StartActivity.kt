/*
 * Splash screen that inflates an image layout, stores a pushed detail id from the launch intent,
 * and plays a staged outward bounce of four images. After SPLASH_DELAY a main-thread coroutine
 * animates the images back and waits 500 ms. It then sets up ActivityTracker and the interstitial
 * ad manager to target MainMoviesActivity and shows the ad. Unless the user is VIP with mode 2, it
 * checks a stored per-device expiry and copies a remote config value into preferences. It then
 * calls launchMain, posts LaunchRunnable one second later, and onDestroy cancels the coroutine if
 * it is still pending.
 */
package fake.system.app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.MovieApplication
import com.google.common.hash.f
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.movzy.doxcy.rivoxy.movie.R
import app.data.AdConfig
import app.databinding.ImageGridBinding
import json.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.Analytics
import app.log.DeviceInfo
import app.log.PrefsStore
import movie.cast.tv.play.app.ad.AppInterstitialAdManager
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity
import navigation.ActivityTracker
import navigation.InterstitialHost
import navigation.LaunchRunnable
import java.util.Locale

class StartActivity : AppCompatActivity() {

    companion object {
        /**
         * Milliseconds before the return animation and launch. It also decides how many out stages
         * are chained: 2800 exceeds 600, 1200 and 1800, so all four stages run.
         */
        const val SPLASH_DELAY: Int = 2800
        /**
         * Length in milliseconds of each out stage; the set applies it to every child animator.
         */
        private const val ANIM_DURATION: Int = 600
    }

    /**
     * Assigned in onCreate before setContentView and holds the root plus the four animated images.
     */
    var binding: ImageGridBinding? = null

    private var screenHeight: Int = 0

    /**
     * Kept so onDestroy can cancel the delayed sequence, since GlobalScope is not tied to the
     * activity's lifecycle.
     */
    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root's layout params come from setContentView.
        val view: View = layoutInflater.inflate(R.layout.fake_activity_start, null, false)
        // Every view of the layout must be present; the first missing one aborts with its resource name
        val requiredIds: IntArray = intArrayOf(
            R.id.img, R.id.img1, R.id.img100, R.id.img11, R.id.img12,
            R.id.img13, R.id.img2, R.id.img3, R.id.img4, R.id.ll
        )
        for (id in requiredIds) {
            if (ViewBindings.findChildViewById<View>(view, id) == null) {
                val resourceName: String = view.resources.getResourceName(id)
                throw NullPointerException(f.b("", "") + resourceName)
            }
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        val layout: ConstraintLayout = view as ConstraintLayout
        // Only img1 to img4 enter the binding; the other ids are only checked for presence above.
        val binding: ImageGridBinding = ImageGridBinding(
            layout,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img1)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img2)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img3)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img4)!!
        )
        this.binding = binding
        setContentView(layout)

        // Only an action of "detail" with a non-empty id stores that id under key_push. A missing
        // extras bundle skips this, and any exception is printed while startup continues.
        try {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                val action: String? = bundle.getString("action")
                if (action != null && action.isNotEmpty()) {
                    if (action == ("detail")) {
                        val vId: String? = bundle.getString("id")
                        if (vId != null && vId.isNotEmpty()) {
                            PrefsStore.getInstance().putValue("key_push", vId)
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }

        val metrics: DisplayMetrics = DisplayMetrics()
        getWindowManager().getDefaultDisplay().getMetrics(metrics)
        // Every out target is ±(screenHeight / 10) * 1.5 pixels with integer division first. A
        // 2000 or 2005 pixel height both give 200 * 1.5 = 300.
        screenHeight = metrics.heightPixels

        // Use ObjectAnimator to create animations for each ImageView
        val firstOutX: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.firstImage,
            View.TRANSLATION_X, 0f, (-(screenHeight / 10) * 1.5f)
        )
        // The images head to the four diagonals: first up-left, second up-right, third down-right,
        // fourth down-left. Negative Y moves up on screen.
        val firstOutY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.firstImage,
            View.TRANSLATION_Y, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val secondOutX: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.secondImage,
            View.TRANSLATION_X, 0f, ((screenHeight / 10) * 1.5f)
        )
        val secondOutY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.secondImage,
            View.TRANSLATION_Y, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val thirdOutX: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.thirdImage,
            View.TRANSLATION_X, 0f, ((screenHeight / 10) * 1.5f)
        )
        val thirdOutY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.thirdImage,
            View.TRANSLATION_Y, 0f, ((screenHeight / 10) * 1.5f)
        )
        val fourthOutX: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.fourthImage,
            View.TRANSLATION_X, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val fourthOutY: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.fourthImage,
            View.TRANSLATION_Y, 0f, ((screenHeight / 10) * 1.5f)
        )

        // Use AnimatorSet to run the animations in sequence
        val outSet: AnimatorSet = AnimatorSet()
        // First stage: the first image's X and Y move together from time zero.
        outSet.play(firstOutX).with(firstOutY)


        // These compare constants, and a stage is added only while the splash delay exceeds the
        // time of the stages before it. A shorter SPLASH_DELAY drops the later stages and leaves
        // those images unmoved.
        if (SPLASH_DELAY > ANIM_DURATION) {
            // Each pair starts when an animator of the previous pair ends. With 600 ms stages the
            // fourth pair runs from 1800 to 2400 ms, which is inside the 2800 ms delay.
            outSet.play(secondOutX).with(secondOutY).after(firstOutY)
        }
        if (SPLASH_DELAY > 2 * ANIM_DURATION) {
            outSet.play(thirdOutX).with(thirdOutY).after(secondOutX)
        }
        if (SPLASH_DELAY > 3 * ANIM_DURATION) {
            outSet.play(fourthOutX).with(fourthOutY).after(thirdOutY)
        }
        // Duration set on the set overrides each child's duration, so every stage lasts
        // ANIM_DURATION.
        outSet.setDuration(ANIM_DURATION.toLong())
        // The set passes this interpolator to every child, so each stage bounces on its own.
        outSet.setInterpolator(BounceInterpolator())
        outSet.addListener(BounceAnimatorListener())
        outSet.start()

        // Runs on Dispatchers.Main because it starts animators and touches the activity. delay
        // suspends without blocking the UI.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(SPLASH_DELAY.toLong())
            // The single-value ofFloat animates from the current translation to 0. That returns
            // each image to its laid-out spot from wherever the out set left it, even mid-bounce.
            val firstBackX: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.firstImage,
                View.TRANSLATION_X, 0f
            )
            val firstBackY: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.firstImage,
                View.TRANSLATION_Y, 0f
            )
            val secondBackX: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.secondImage,
                View.TRANSLATION_X, 0f
            )
            val secondBackY: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.secondImage,
                View.TRANSLATION_Y, 0f
            )
            val thirdBackX: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.thirdImage,
                View.TRANSLATION_X, 0f
            )
            val thirdBackY: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.thirdImage,
                View.TRANSLATION_Y, 0f
            )
            val fourthBackX: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.fourthImage,
                View.TRANSLATION_X, 0f
            )
            val fourthBackY: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.fourthImage,
                View.TRANSLATION_Y, 0f
            )

            // Use AnimatorSet to run the animations together
            val backSet: AnimatorSet = AnimatorSet()
            backSet.play(firstBackX).with(firstBackY).with(secondBackX).with(secondBackY)
                .with(thirdBackX).with(thirdBackY).with(fourthBackX).with(
                    fourthBackY
                )
            backSet.setInterpolator(AccelerateInterpolator())
            backSet.setDuration(1000)
            backSet.addListener(FadeAnimatorListener())
            backSet.start()

            // The back set runs 1000 ms but this waits only 500, so the ad and launch steps begin
            // while the images are still moving.
            delay(500)

            // The activity and target class go on the shared tracker before InterstitialHost wraps
            // it and the ad is shown.
            val tracker: ActivityTracker = ActivityTracker.getInstance()
            tracker.activity = this@StartActivity
            tracker.targetClass = MainMoviesActivity::class.java
            val adManager: AppInterstitialAdManager = AppInterstitialAdManager.instance
            adManager.callback = InterstitialHost(tracker)
            adManager.show(this@StartActivity)



            // The block is skipped only when isVip is true and mode equals 2; every other
            // combination runs both checks.
            if (!AdConfig.isVip || AdConfig.mode != 2) {
                try {
                    // The stored value is read as a String and checked with g_2.a before parsing.
                    // Any failure in either try block is printed and swallowed, so the launch
                    // still happens.
                    val pv: String? =
                        PrefsStore.getInstance().getValue(f.b("", ""), "") as String?
                    if (!com.blankj.utilcode.util.g_2.a(pv)) {
                        val deviceId: String = DeviceInfo.getStoredId()
                        // The JSON is cast unchecked to a map from upper-cased device id to an
                        // expiry, which is compared with the current Unix time in seconds.
                        val map: Map<String, Long> =
                            JsonUtil.parse(pv) as Map<String, Long>
                        val exp: Long? = map.get(deviceId.uppercase(Locale.getDefault()))
                        if (exp != null && exp > 0L) {
                            // Example: with now at 1,000,000 s, an expiry of 1,100,000 leaves
                            // 100,000 s, under 259,200 (72 hours). Settings are applied with true
                            // and pendingCount becomes 1. An expiry of 1,300,000 leaves
                            // pendingCount untouched.
                            if (exp > System.currentTimeMillis() / 1000L) {
                                MovieApplication.applyPrivacySettings(true, 1)
                                if (((exp - (System.currentTimeMillis() / 1000L)) < (72L * 3600L))) {
                                    MovieApplication.instance.pendingCount = 1
                                }
                            } else {
                                // An expiry at or before now sets pendingCount to 2 and applies
                                // the settings with false. It also logs an analytics event with
                                // the device id and the expiry.
                                val instance: MovieApplication =
                                    MovieApplication.instance
                                instance.pendingCount = 2
                                MovieApplication.applyPrivacySettings(false, 1)

                                val params: MutableMap<String, Any> =
                                    HashMap()
                                params.put(f.b("", ""), deviceId)
                                params.put(f.b("", ""), exp)

                                Analytics.logEvent(
                                    (f.b("", "")),
                                    params
                                )
                            }
                        }
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }

                // When g_2.a returns false for the fetched string, it is stored; otherwise an
                // empty string is stored under the key from f.b.
                try {
                    val check: String = FirebaseRemoteConfig.getInstance()
                        .getString(f.b("", ""))
                    if (!com.blankj.utilcode.util.g_2.a(check)) {
                        PrefsStore.getInstance().putValue(f.b("", ""), check)
                    } else {
                        PrefsStore.getInstance().putValue(f.b("", ""), "")
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
            }

            // launchMain runs now and LaunchRunnable one second later. The no-argument Handler
            // binds to the current thread's looper, which is the main one here.
            tracker.launchMain()
            Handler().postDelayed(LaunchRunnable(tracker), 1000)
        }
    }

    override fun onDestroy() {
        // Cancellation takes effect only at a suspension point. It stops the launch during either
        // delay, but after the second delay the rest runs to the end and the posted runnable still
        // fires.
        splashJob?.cancel()
        super.onDestroy()
    }
}
