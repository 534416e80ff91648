package com.alletec.player.utils

import android.app.Application
import android.content.Context
import com.alletec.player.di.appViewModelModule
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.prinerex.AppOpenManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The app's Application: keeps the app context, the cast state shared by the players, and starts
 * Koin (the SDK's module and the app's ViewModels) before any activity is created.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        mAppContext = applicationContext
        AppPreferences.init(this)
        // The container belongs to this Application: a host that creates the application again in
        // the same process (a test runner) gets a fresh one.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(purpleSdkKoinModule, appViewModelModule)
        }
        AppSettings.getInstance().init(this)
        AppOpenManager.getInstance(this)
    }

    companion object {
        lateinit var mAppContext: Context

        @JvmField
        var castUtils: CastUtils? = null

        @JvmStatic
        var isCastConnected = false

        /** Devices found by the last cast discovery (shared with CastUtils). */
        @JvmStatic
        var deviceList: ArrayList<*> = ArrayList<Any>()

        @JvmStatic
        fun getCastUtils(): CastUtils? = castUtils
    }
}
