/*
 * Dagger module that builds a short toast, a Preference and a Utility from a Context. None of
 * these providers is scoped, so each injection gets a fresh instance.
 */
package com.rensalia.di

import android.content.Context
import android.widget.Toast

import com.rensalia.Utility.Preference
import com.rensalia.Utility.Utility

import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun showToast(context:Context,msg:String):Toast{
        return Toast.makeText(context,msg, Toast.LENGTH_SHORT)
    }

    @Provides
    fun preference(context: Context):Preference{
        return Preference(context)
    }

    @Provides
    fun utility(context: Context):Utility{
        return Utility(context)
    }

}
