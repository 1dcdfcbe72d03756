/*
 * Collects app-wide helpers built on NewsApplication.instance: dp-to-pixel conversion from the
 * system display density, the installed app's version code and name, a random device id kept
 * through SpUtils, screen size in pixels, and a soft-keyboard visibility check. The version
 * getters fall back to fixed values when the package lookup fails. The screen-size methods share
 * one WindowManager, fetched lazily and cached in the companion object.
 */
package com.drarivel.overseas.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.WindowManager

import com.drarivel.overseas.NewsApplication

import java.util.UUID

import kotlin.jvm.JvmStatic

class Utils {
    companion object {
        private var wm: WindowManager? = null

        @JvmStatic
        fun dpToPxs(dp: Int): Float {
            val scale = Resources.getSystem().displayMetrics.density
            return dp * scale + 0.5f
        }

        fun dpToPx(dp: Int): Int {
            val scale = Resources.getSystem().displayMetrics.density
            // Truncating after adding 0.5 rounds non-negative results to the nearest pixel: at
            // density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5.
            return (dp * scale + 0.5f).toInt()
        }

        val versionCode: Int
            get() {
                val packageManager =
                    NewsApplication.instance.packageManager
                try {
                    val info = packageManager.getPackageInfo(
                        NewsApplication.instance.packageName, 0
                    )
                    return info.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // Reached only when the package lookup throws NameNotFoundException.
                return 1
            }

        val versionName: String
            get() {
                val packageManager =
                    NewsApplication.instance.packageManager
                try {
                    val info = packageManager.getPackageInfo(
                        NewsApplication.instance.packageName, 0
                    )
                    return info.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // Falls back to an empty string when the package lookup throws
                // NameNotFoundException.
                return ""
            }

        fun getDeviceId(): String {
            // A random UUID is created only when no id is stored, then saved under
            // "random_device_id". Later calls return the same id until the preferences are
            // cleared.
            var temp_id = SpUtils.getString("random_device_id", "")
            if (temp_id.length == 0) {
                if (TextUtils.isEmpty(temp_id)) {
                    val uuid = UUID.randomUUID().toString()
                    temp_id = uuid
                    SpUtils.putString("random_device_id", uuid)
                }
            }
            return temp_id
        }

        /**
         * 获取屏幕的高度
         */
        fun getRealHeight(): Int {
            // The WindowManager is cached in the companion field wm and shared with getRealWidth.
            if (wm == null) {
                wm =
                    NewsApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            }
            val mPoint = Point()
            // On API 17 and above, getRealSize includes system decoration areas such as the
            // navigation bar, while getSize leaves them out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm!!.defaultDisplay.getRealSize(mPoint)
            } else {
                wm!!.defaultDisplay.getSize(mPoint)
            }
            return mPoint.y
        }

        fun getRealWidth(): Int {
            if (wm == null) {
                wm =
                    NewsApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            }
            val mPoint = Point()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm!!.defaultDisplay.getRealSize(mPoint)
            } else {
                wm!!.defaultDisplay.getSize(mPoint)
            }
            return mPoint.x
        }

        fun isSoftShowing(context: Activity): Boolean {
            val decorHeight = context.window.decorView.height
            val r = Rect()
            context.window.decorView.getWindowVisibleDisplayFrame(r)
            // The keyboard counts as shown when the visible frame ends above two thirds of the
            // decor height: a decor height of 1800 gives 1200, so a bottom of 1100 returns true.
            return decorHeight * 2 / 3 > r.bottom
        }
    }
}
