package fake.system.app

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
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
import movie.cast.tv.play.app.ad.InterstitialAdManager2
import movie.cast.tv.play.app.ui.activity.MainMoviesActivity
import navigation.ActivityTracker
import navigation.InterstitialHost
import navigation.LaunchRunnable
import java.util.Locale

class StartActivity : AppCompatActivity() {

    companion object {
        const val SPLASH_DELAY: Int = 2800
        private const val ANIM_DURATION: Int = 600
    }

    var binding: ImageGridBinding? = null

    private var screenHeight: Int = 0

    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        val layout: ConstraintLayout = view as ConstraintLayout
        val binding: ImageGridBinding = ImageGridBinding(
            layout,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img1)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img2)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img3)!!,
            ViewBindings.findChildViewById<ImageView>(view, R.id.img4)!!
        )
        this.binding = binding
        setContentView(layout)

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

        val wm: WindowManager? = getWindowManager()
        val metrics: DisplayMetrics = DisplayMetrics()
        wm!!.getDefaultDisplay().getMetrics(metrics)
        screenHeight = metrics.heightPixels

        // Use ObjectAnimator to create animations for each ImageView
        val anim1: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.firstImage,
            View.TRANSLATION_X, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val anim2: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.firstImage,
            View.TRANSLATION_Y, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val anim3: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.secondImage,
            View.TRANSLATION_X, 0f, ((screenHeight / 10) * 1.5f)
        )
        val anim4: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.secondImage,
            View.TRANSLATION_Y, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val anim5: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.thirdImage,
            View.TRANSLATION_X, 0f, ((screenHeight / 10) * 1.5f)
        )
        val anim6: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.thirdImage,
            View.TRANSLATION_Y, 0f, ((screenHeight / 10) * 1.5f)
        )
        val anim7: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.fourthImage,
            View.TRANSLATION_X, 0f, (-(screenHeight / 10) * 1.5f)
        )
        val anim8: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.fourthImage,
            View.TRANSLATION_Y, 0f, ((screenHeight / 10) * 1.5f)
        )

        // Use AnimatorSet to run the animations in sequence
        val animatorSet: AnimatorSet = AnimatorSet()
        animatorSet.play(anim1).with(anim2)


        if (SPLASH_DELAY > ANIM_DURATION) {
            animatorSet.play(anim3).with(anim4).after(anim2)
        }
        if (SPLASH_DELAY > 2 * ANIM_DURATION) {
            animatorSet.play(anim5).with(anim6).after(anim3)
        }
        if (SPLASH_DELAY > 3 * ANIM_DURATION) {
            animatorSet.play(anim7).with(anim8).after(anim6)
        }
        animatorSet.setDuration(ANIM_DURATION.toLong())
        animatorSet.setInterpolator(BounceInterpolator())
        animatorSet.addListener(BounceAnimatorListener())
        animatorSet.start()

        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(SPLASH_DELAY.toLong())
            val anim11: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.firstImage,
                View.TRANSLATION_X, 0f
            )
            val anim21: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.firstImage,
                View.TRANSLATION_Y, 0f
            )
            val anim31: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.secondImage,
                View.TRANSLATION_X, 0f
            )
            val anim41: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.secondImage,
                View.TRANSLATION_Y, 0f
            )
            val anim51: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.thirdImage,
                View.TRANSLATION_X, 0f
            )
            val anim61: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.thirdImage,
                View.TRANSLATION_Y, 0f
            )
            val anim71: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.fourthImage,
                View.TRANSLATION_X, 0f
            )
            val anim81: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.fourthImage,
                View.TRANSLATION_Y, 0f
            )

            // Use AnimatorSet to run the animations together
            val animatorSet2: AnimatorSet = AnimatorSet()
            animatorSet2.play(anim11).with(anim21).with(anim31).with(anim41)
                .with(anim51).with(anim61).with(anim71).with(
                    anim81
                )
            animatorSet2.setInterpolator(AccelerateInterpolator())
            animatorSet2.setDuration(1000)
            animatorSet2.addListener(FadeAnimatorListener())
            animatorSet2.start()

            delay(500)

            val tracker: ActivityTracker = ActivityTracker.getInstance()
            tracker.activity = this@StartActivity
            tracker.targetClass = MainMoviesActivity::class.java
            val adManager: InterstitialAdManager2 = InterstitialAdManager2.instance
            adManager.callback = InterstitialHost(tracker)
            adManager.show(this@StartActivity)



            if (!AdConfig.isVip || AdConfig.mode != 2) {
                try {
                    val pv: String? =
                        PrefsStore.getInstance().getValue(f.b("", ""), "") as String?
                    if (!com.blankj.utilcode.util.g_2.a(pv)) {
                        val deviceId: String = DeviceInfo.getStoredId()
                        val map: Map<String, Long> =
                            JsonUtil.parse(pv) as Map<String, Long>
                        val exp: Long? = map.get(deviceId.uppercase(Locale.getDefault()))
                        if (exp != null && exp > 0L) {
                            if (exp > System.currentTimeMillis() / 1000L) {
                                MovieApplication.applyPrivacySettings(true, 1)
                                if (((exp - (System.currentTimeMillis() / 1000L)) < (72L * 3600L))) {
                                    MovieApplication.instance.pendingCount = 1
                                }
                            } else {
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

            tracker.launchMain()
            Handler().postDelayed(LaunchRunnable(tracker), 1000)
        }
    }

    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }
}
