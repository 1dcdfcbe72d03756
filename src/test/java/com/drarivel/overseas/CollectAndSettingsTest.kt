/*
 * Robolectric tests that drive the collection screen, the settings screen and the policy page
 * through their views. They check both what is shown and what the test backend has stored. Each
 * test gets a backend, sometimes seeds it, opens an activity and polls with waitUntil for replies
 * that arrive asynchronously. tearDown calls closeAll after every test.
 */
package com.drarivel.overseas

import android.view.View
import android.widget.CheckBox
import com.drarivel.overseas.dialog.DialogTextSize
import com.drarivel.overseas.ui.CollectActivity
import com.drarivel.overseas.ui.PrivateActivity
import com.drarivel.overseas.ui.SettingActivity
import com.drarivel.overseas.ui.adapter.CollectListAdapter
import com.drarivel.overseas.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CollectAndSettingsTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun collectionPagesEditsAndDeletesOnTheBackend() {
        val backend = backend()
        (101..113).forEach { backend.collected.add(it.toString()) }
        val collect = open(CollectActivity::class.java)
        val list = collect.binding.bRecycler
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(View.GONE, collect.binding.tvNo.visibility)
        // A true result means a load-more was started, and the wait then expects all 13 rows.
        assertTrue(collect.binding.mRefreshLayout.autoLoadMore())
        waitUntil { list.adapter!!.itemCount == 13 }

        collect.binding.tvEdit.performClick()
        // Edit mode rebinds the rows to show checkboxes, so the test waits for row 1's holder
        // before using it.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val holder = list.findViewHolderForAdapterPosition(1) as CollectListAdapter.FindHolder
        val box = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
        assertEquals(View.VISIBLE, box.visibility)
        box.performClick()
        (list.adapter as CollectListAdapter).onBindViewHolder(holder, 1) // the row scrolls back into view
        assertTrue(box.isChecked)
        collect.binding.tvDelete.performClick()
        // The ticked row leaves the list at once, before the backend replies.
        assertEquals(12, list.adapter!!.itemCount)
        // Refreshing while the delete is in flight means the wait must see both the change flag
        // set and the list reloaded to its first 10 rows.
        collect.onRefresh(collect.binding.mRefreshLayout) // before the delete's reply arrives
        waitUntil { NewsApplication.collectChanged && list.adapter!!.itemCount == 10 }
        assertFalse(backend.collected.contains("102"))
        // 13 seeded rows minus the one deleted.
        assertEquals(12, backend.collected.size)

        collect.binding.tvCancel.performClick()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Cancel leaves edit mode, which hides the checkboxes again and brings the Edit button
        // back.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkbox).visibility)
        assertEquals(View.VISIBLE, collect.binding.tvEdit.visibility)
        collect.binding.tvBack.performClick()
        assertTrue(collect.isFinishing)
    }

    @Test
    fun emptyCollectionShowsTheEmptyText() {
        backend()
        val collect = open(CollectActivity::class.java)
        // With nothing collected, the empty text shows and the list holds no rows.
        waitUntil { collect.binding.tvNo.visibility == View.VISIBLE }
        assertEquals(0, collect.binding.bRecycler.adapter!!.itemCount)
    }

    @Test
    fun settingsShowAndChangeTheTextSize() {
        backend()
        // The size is stored before the screen opens, so its first read shows Small.
        SpUtils.putInt("text_size", 80)
        val settings = open(SettingActivity::class.java)
        assertEquals("Small", settings.binding.tvSize.text)
        settings.binding.llSize.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogTextSize
        assertTrue(dialog.findViewById<View>(R.id.tv_small).isSelected)
        // tv_middle reports code 2, which the settings screen shows as Medium and stores as 100.
        dialog.findViewById<View>(R.id.tv_middle).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("Medium", settings.binding.tvSize.text)
        assertEquals(100, SpUtils.getInt("text_size", 0))
    }

    @Test
    fun settingsShowTheVersionAndClearTheCache() {
        backend()
        // A 2048-byte file in a nested folder covers both the recursive size sum, shown as 2.00K,
        // and the recursive delete.
        val cached = File(NewsApplication.instance.cacheDir, "pages/page.bin")
        cached.parentFile!!.mkdirs()
        cached.writeBytes(ByteArray(2048))
        val settings = open(SettingActivity::class.java)
        assertEquals("v1.1.5", settings.binding.tvVersion.text)
        assertEquals("2.00K", settings.binding.tvCache.text)
        settings.binding.llCache.performClick()
        // After clearing, the subfolder is gone too and cacheDir is empty, while cacheDir itself
        // is kept.
        assertEquals("0M", settings.binding.tvCache.text)
        assertFalse(cached.exists())
        assertEquals(0, NewsApplication.instance.cacheDir.listFiles()!!.size)
    }

    @Test
    fun settingsOpenThePolicies() {
        backend()
        val settings = open(SettingActivity::class.java)
        settings.binding.tvTerms.performClick()
        // nextStartedActivity consumes the recorded intent, so the later call returns the one
        // started by the privacy link.
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(PrivateActivity::class.java.name, started.component!!.className)
        // Opening the recorded intent itself checks that the title and url extras survive the trip
        // through start.
        val page = open(PrivateActivity::class.java, started)
        assertEquals("Terms of Service", page.binding.tvTopTitle.text)
        assertEquals("https://portal.example/en/useragreement.html", shadowOf(page.binding.wvContent).lastLoadedUrl)
        settings.binding.tvPrivate.performClick()
        assertEquals("Private Policy", shadowOf(settings).nextStartedActivity.getStringExtra("title"))
    }
}
