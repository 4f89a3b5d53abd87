/*
 * Sets up process-wide state when the application starts. It publishes the instance through the
 * companion object, picks the text direction from stored language settings, installs a default
 * font through ViewPump and Calligraphy, and starts Koin. On each configuration change it
 * reapplies the locale that isLTR selects.
 */
package com.pelrino.nailit.base

import android.app.Application
import android.content.res.Configuration

import com.pelrino.nailit.R
import com.pelrino.nailit.ui.profile.WishlistFragment
import com.pelrino.nailit.util.Utils
import com.pelrino.nailit.viewmodel.WishListVM

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate, so code that reads instance before that point gets null.
         */
        var mInstance: MyApplication? = null
        var isLTR: Boolean = true
        val instance: MyApplication?
            get() = mInstance
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A true isLTR applies "en", and false applies "ar".
        Utils.setMyLocale(this, when (isLTR) {
            true -> "en"
                else -> "ar"
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        mInstance = this

        isLTR = Utils.getLanguageDirection(this) == Constants.ltr

        isLTR = Utils.getLanguage(this) == Constants.isEnglish

        // ViewPump.init has to run before views are inflated for the font interceptor to take
        // effect on them.
        ViewPump.init(ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath(getString(R.string.font_regular))
                    .setFontAttrId(R.attr.fontPath)
                    .build()))
            .build())

        // The modules built here are not passed to modules(), so nothing is registered
        startKoin {
            module {
                module {
                    single { WishlistFragment() }
                    single { WishListVM() }
                }
            }
        }
    }
}
