package com.manager.brilliant.cimini

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's start, not a test: `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Robolectric creates the Application named in the manifest, then this launches the activity of the
 * MAIN/LAUNCHER filter, lets the main looper run, follows the activities each screen starts, prints
 * every screen's visible texts and writes a screenshot of each under target/screens/.
 * A screen that waits for the user gets a tap on the first text of -Dstart.tap it shows (default
 * "Get started,Skip"); -Dstart.returning=true starts as a user who has seen the guide.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("[start] application ${app.javaClass.name} created")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
        if (info == null) {
            println("[start] no launcher activity in the build yet")
            return
        }
        if (System.getProperty("start.returning") == "true") {
            u5.PrefFactory.get(app).getStore("splash").edit().putBoolean("has_noob", false).commit()
        }
        val taps = (System.getProperty("start.tap") ?: "Get started,Skip").split(',').filter { it.isNotBlank() }
        var intent: Intent? = launcher.setClassName(app, info.activityInfo.name)
        var screen = 0
        while (intent != null && screen < 8) {
            val name = intent.component?.className ?: break
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("[start] next screen $name is not in the build yet")
                break
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            screen++
            println("[start] screen $screen: ${cls.name}")
            texts(activity.window.decorView).forEach { println("[start]   text: $it") }
            shot(activity.window.decorView, File("target/screens/$screen-${cls.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) {
                val hit = taps.firstNotNullOfOrNull { text -> find(activity.window.decorView, text)?.let { text to it } }
                if (hit != null) {
                    println("[start]   tap: ${hit.first}")
                    hit.second.performClick()
                    settle()
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
        }
    }

    private fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        if (v.visibility != View.VISIBLE) return out
        if (v is RootForTest) {
            v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .mapTo(out) { it.text }
        }
        if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) out.addAll(texts(v.getChildAt(i)))
        return out
    }

    /** Lets the main looper run for ten seconds of the app's time. */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) {
            var target: View = v
            while (!target.isClickable && target.parent is View) target = target.parent as View
            return target
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun shot(v: View, file: File) {
        if (v.width <= 0 || v.height <= 0) return
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        try {
            v.draw(Canvas(bitmap))
        } catch (e: IllegalArgumentException) {
            // Compose's shared-element layers draw only on a hardware canvas, which this one is not
            println("[start]   screenshot: not drawn (${e.message})")
            return
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start]   screenshot: ${file.path}")
    }
}
