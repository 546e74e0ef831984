package com.manager.brilliant.cimini.function.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.SplashBinding
import com.manager.brilliant.cimini.R
import kotlinx.coroutines.launch
import u5.PrefFactory

/**
 * The launcher. Shows the app with a loading progress and the privacy-policy link, gathers UMP
 * consent, shows the splash_standalone app-open ad, then opens the new-user guide (has_noob in the
 * splash prefs) or home. A hot splash (intent_key_hot_splash) finishes instead, uncovering the
 * screen it came back to.
 */
class MMSplashActivity : SplashBase() {
    val binding by lazy { SplashBinding.inflate(layoutInflater) }

    // 0 to 80 percent while consent and the ad load; the last stretch runs once they are done.
    private val animator by lazy { ValueAnimator.ofInt(0, 80) }
    private var adShowing = false
    private var opened = false

    companion object {
        private const val GUIDE = "com.manager.brilliant.cimini.function.splash.guide.MMNoobGuideActivity"
        private val MAIN: String = com.manager.brilliant.cimini.function.main.MMMainActivity::class.java.name
        private const val WEB = "com.manager.brilliant.cimini.function.web.MMCommonWebActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        setContentView(binding.root)

        binding.policyText.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { openPrivacyPolicy() }
        }

        animator.duration = 9000L
        animator.addUpdateListener(SplashAnimatorListener(this, 0))
        animator.start()

        lifecycleScope.launch { runSplash() }
    }

    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.progressText.text = "$progress%"
    }

    private suspend fun runSplash() {
        // UMP consent (consent.ConsentManager, kept in consentManager) and the splash_standalone
        // app-open ad come first here; neither the consent package nor the app's ad code is in
        // the build yet. Their calls are:
        // if (!consentManager.canRequestAds()) suspendCancellableCoroutine { cont ->
        //     consentManager.requestConsentInfo(this, ConsentFormCallback(cont, this, 1)) }
        // val ad: AdResult? = if (consentManager.canRequestAds()) withTimeoutOrNull(AD_WAIT) {
        //     suspendCoroutine { cont ->
        //         (AdManagerHolder.get().getLoader("splash_standalone") as com.zenralix.midevex.loader.b)
        //             .d(AdLoadCallback(1, cont, "splash_standalone")) } } else null
        // and, once the progress is full, with an ad:
        // ((ad.ads as com.zenralix.midevex.loader.d).a() as FullscreenCallback?)?.show(this)
        // followed by adShowing = true, so that onResume opens the next page when the ad closes.
        finishProgress {
            openNext()
        }
    }

    private fun finishProgress(onEnd: () -> Unit) {
        animator.cancel()
        val last = ValueAnimator.ofInt(binding.progressBar.progress, 100)
        last.duration = 300L
        last.addUpdateListener(SplashAnimatorListener(this, 1))
        last.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd()
            }
        })
        last.start()
    }

    override fun onResume() {
        super.onResume()
        // Back from the splash ad.
        if (adShowing) {
            adShowing = false
            openNext()
        }
    }

    private fun openNext() {
        if (opened || isFinishing) {
            return
        }
        opened = true
        // A hot splash only covers the screen the user came back to.
        if (intent.getBooleanExtra("intent_key_hot_splash", false)) {
            finish()
            return
        }
        val splash = PrefFactory.get(this).getStore("splash")
        val target = if (splash.getBoolean("has_noob", true)) GUIDE else MAIN
        startActivity(Intent().setClassName(this, target))
        finish()
    }

    private fun openPrivacyPolicy() {
        val intent = Intent().setClassName(this, WEB)
        intent.putExtra("extra_url", getString(R.string.r5))
        intent.putExtra("extra_title", binding.policyText.text.toString())
        intent.setFlags(335544320)
        startActivity(intent)
    }

    override fun onDestroy() {
        animator.cancel()
        super.onDestroy()
    }

    /**
     * Back is ignored while the splash runs.
     */
    override fun onBackPressed() {}
}
