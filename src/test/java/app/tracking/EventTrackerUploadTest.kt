package app.tracking

import android.os.Looper
import com.manager.brilliant.cimini.AppTestRunner
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import remote.LocalTrackerServer

/**
 * The event tracker as MApp starts it, pointed at the local tracker stand-in: the start's events
 * (the install event among them) are queued on disk and uploaded in a batch, which the server
 * unpacks.
 */
@RunWith(AppTestRunner::class)
class EventTrackerUploadTest {

    @Test
    fun appStartEventsReachTheTrackerServer() {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (server.eventNames().contains("ta_app_install")) return
            Thread.sleep(20)
        }
        throw AssertionError("install event not uploaded: ${server.eventNames()}")
    }

    companion object {
        lateinit var server: LocalTrackerServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalTrackerServer.start(0)
            System.setProperty("cimini.trackerurl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.close()
            System.clearProperty("cimini.trackerurl")
        }
    }
}
