/*
 * Dagger bindings for networking. The platform connectivity service and a NetworkRequest.Builder
 * are combined into one singleton ConnectivityManager wrapper. A Super6OkHttpClientProvider, built
 * over a fresh OkHttpClient.Builder, produces the single OkHttpClient shared across the component.
 */
package com.telretra.super6.di.modules

import android.content.Context
import android.net.NetworkRequest
import android.webkit.CookieManager

import com.telretra.super6.data.Super6OkHttpClientProvider
import com.telretra.super6.helpers.ConnectivityManager
import com.telretra.super6.utility.DebuggableVerifier

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesConnectivityManager(
        connectivityManager: android.net.ConnectivityManager,
        builder: NetworkRequest.Builder
    ) = ConnectivityManager(connectivityManager, builder)

    /**
     * If getSystemService returns null, this non-null cast throws at injection time.
     */
    @Provides
    fun provideAndroidConnectivityManager(
        @ApplicationContext applicationContext: Context
    ) = applicationContext.getSystemService(android.net.ConnectivityManager::class.java) as android.net.ConnectivityManager

    /**
     * Unscoped, but the wrapper that consumes it is a singleton, so in practice one builder is
     * used there.
     */
    @Provides
    fun provideNetworkRequestBuilder() = NetworkRequest.Builder()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    @Singleton
    fun provideOkHttpClient(clientProvider: Super6OkHttpClientProvider) = clientProvider.get()

    /**
     * Unscoped, but provideOkHttpClient is a singleton, so get() runs once per component.
     */
    @Provides
    fun provideOkHttpClientProvider(
        debuggableVerifier: DebuggableVerifier
    ) = Super6OkHttpClientProvider(OkHttpClient.Builder(), debuggableVerifier)

}
