package com.drarivel.overseas

import android.content.Intent
import android.view.ViewGroup
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.ui.BannerWebView
import com.drarivel.overseas.ui.CollectActivity
import com.drarivel.overseas.ui.MainActivity
import com.drarivel.overseas.ui.NewsDetailActivity
import com.drarivel.overseas.ui.PrivateActivity
import com.drarivel.overseas.ui.SearchActivity
import com.drarivel.overseas.ui.SettingActivity
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @After
    fun tearDown() = closeAll()

    @Test
    fun everyScreenOfTheManifestOpens() {
        backend()
        assertTrue(RuntimeEnvironment.getApplication() is NewsApplication)
        val screens = listOf(
            MainActivity::class.java, NewsDetailActivity::class.java, SearchActivity::class.java,
            CollectActivity::class.java, SettingActivity::class.java, BannerWebView::class.java,
            PrivateActivity::class.java
        )
        for (screen in screens) {
            val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", "101")
                .putExtra("linkUrl", "http://backend-host.example/pages/banner1.html")
                .putExtra("title", "Terms").putExtra("url", "http://backend-host.example/pages/terms.html")
            val activity = open(screen, intent) as BaseActivity<*>
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            assertSame(screen.simpleName, activity.binding.root, content.getChildAt(0))
        }
    }
}
