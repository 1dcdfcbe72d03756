package com.drarivel.overseas

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

private val opened = ArrayList<ActivityController<*>>()

/**
 * Starts the backend stand-in (once) with its data as the file gives it, and clears the app's
 * process-wide flags. Frames wait for the clock, so the title's endless animation can't keep the
 * looper busy.
 */
fun backend(): BackendServer {
    ShadowChoreographer.setPaused(true)
    NewsApplication.colorless = false
    NewsApplication.colorlessScreen = false
    NewsApplication.collectChanged = false
    return BackendServer.start().apply { reset() }
}

/** Opens a screen as the system would; closeAll() destroys it, so it leaves EventBus. */
fun <T : Activity> open(screen: Class<T>, intent: Intent? = null): T {
    val controller = Robolectric.buildActivity(screen, intent).setup()
    opened.add(controller)
    return controller.get()
}

fun closeAll() {
    val all = opened.toList()
    opened.clear()
    all.forEach { it.pause().stop().destroy() }
}

/** Runs the main looper until cond holds: replies arrive on OkHttp's threads. */
fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
        Thread.sleep(20)
    }
}
