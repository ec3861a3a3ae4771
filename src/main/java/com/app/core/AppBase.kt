package com.app.core

import android.app.Application
import app.bootstrap.AppInitializer
import app.bootstrap.NativeLoader

/**
 * Root of the wallet's application classes: loads the protector's runtime when the class loads
 * and starts it once the application is created (as the QRIS SDK's SdkApplication does).
 */
open class AppBase : Application() {

    companion object {
        init {
            NativeLoader.load()
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppInitializer.initialize(this)
    }
}
