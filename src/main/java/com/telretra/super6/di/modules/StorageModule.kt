/*
 * Opens private SharedPreferences files from the application context, one fixed file name per
 * qualifier: settings, user, legacy and app config. It also wraps the legacy file together with
 * the key store as ISecureSharedPreferences. A SharedPreferences request without a qualifier
 * matches none of these. The class and its providers are open, so a subclass can override any
 * single provider.
 */
package com.telretra.super6.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.telretra.super6.authentication.ISBGKeyStore
import com.telretra.super6.authentication.ISecureSharedPreferences
import com.telretra.super6.authentication.SecureSharedPreferences
import com.telretra.super6.utility.OpenForTesting

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@OpenForTesting
@Module
open class StorageModule {

    /**
     * Backed by the LegacyStore file, not by the user or settings file.
     */
    @Provides
    open fun provideSecureSharedPreferences(
        @LegacyStore sharedPreferences: SharedPreferences,
        sbgStore: ISBGKeyStore
    ): ISecureSharedPreferences {
        return SecureSharedPreferences(sbgStore, sharedPreferences)
    }

    /**
     * The file names are fixed strings, so renaming one would leave data already saved under the
     * old name unread.
     */
    @ApplicationSettingsStore
    @Provides
    open fun provideApplicationSettingsStore(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("applicationSettings", Context.MODE_PRIVATE)

    @UserStore
    @Provides
    open fun provideUserStore(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("user.skysports_super6", Context.MODE_PRIVATE)

    /**
     * Returns the old app defaults SharedPreferences file.
     *
     * Inject with [LegacyStore] to distinguish from other SharedPreferences instances.
     */
    @LegacyStore
    @Provides
    open fun provideLegacyStore(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("AppDefaultsSharedPreferences", Context.MODE_PRIVATE)

    /**
     * Returns the app config SharedPreferences file.
     *
     * Inject with [AppConfigStore]
     */
    @AppConfigStore
    @Provides
    open fun provideAppConfigStore(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("AppConfigSharedPreferences", Context.MODE_PRIVATE)

}
