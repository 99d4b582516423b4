/*
 * Supplies a coroutine dispatcher backed by one worker thread, plus fresh StrictMode policy
 * builders that callers configure and build themselves.
 */
package com.telretra.super6.di.modules

import android.os.StrictMode
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

@Module
class ConcurrencyModule {

    @SingleThreadDispatcher
    @Provides
    fun provideSingleThreadDispatcher(): CoroutineDispatcher {
        // Unscoped, so each injection point gets its own executor and its own thread.
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    @Provides
    fun provideStrictModeThreadPolicyBuilder(): StrictMode.ThreadPolicy.Builder {
        return StrictMode.ThreadPolicy.Builder()
    }

    @Provides
    fun provideStrictModeVmPolicyBuilder(): StrictMode.VmPolicy.Builder {
        return StrictMode.VmPolicy.Builder()
    }
}
