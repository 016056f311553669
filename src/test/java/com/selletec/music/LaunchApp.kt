package com.selletec.music

import com.selletec.music.activities.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start command: runs the app from SplashActivity under Robolectric (its host) against the stand-in
 * server and writes a PNG of the screen it shows. It does the host's part only: no clicks of its own.
 * Run with `mvn -q test -Dtest=LaunchApp` (surefire's default includes leave it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        Host.server()
        Host.media()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // done is always true, so this only idles the main looper once; 3000 ms is never waited.
        Host.waitFor(3000) { true }
        Host.capture(activity, "launch")
        println("Started " + activity.componentName.flattenToShortString() + ", screenshot written to target/screenshots/launch.png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Set before JUnit starts the Robolectric runner so it takes effect; the exit code is
            // 0 on success, 1 otherwise.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            exitProcess(if (JUnitCore.runClasses(LaunchApp::class.java).wasSuccessful()) 0 else 1)
        }
    }
}
