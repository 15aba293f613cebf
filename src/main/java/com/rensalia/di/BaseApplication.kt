/*
 * Builds the Dagger app component once, when the application object is constructed, and returns it
 * as the injector for Android components.
 */
package com.rensalia.di

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class BaseApplication: DaggerApplication() {

 private val component=DaggerAppComponent.builder().application(this).build()

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return component
    }
}
