package com.drarivel.overseas

import android.app.Application

import com.drarivel.overseas.utils.Utils
import com.raldador.beautymakeup.net.RequestManager

class NewsApplication : Application() {

    companion object {
        lateinit var instance: NewsApplication

        /**
         * Grey mode, from the version reply's appStyle.
         */
        var colorless = false

        /**
         * Whether ColorlessUtils greys the screen it is called on.
         */
        var colorlessScreen = false

        /**
         * Set when the collection changed elsewhere, so MainActivity reloads its list on resume.
         */
        var collectChanged = false
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        RequestManager.setTokenVersion(Utils.getDeviceId(), Utils.versionName)
    }
}
