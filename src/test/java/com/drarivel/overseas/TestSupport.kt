package com.drarivel.overseas

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Starts the backend stand-in (once) with its data as the file gives it. Frames wait for the clock,
 * so the title's endless animation can't keep the looper busy.
 */
fun backend(): BackendServer {
    ShadowChoreographer.setPaused(true)
    return BackendServer.start().apply { reset() }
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
