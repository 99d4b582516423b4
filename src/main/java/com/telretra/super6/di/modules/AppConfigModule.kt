/*
 * Wires the remote app-config path for Dagger. A Retrofit aimed at BuildConfig.APP_CONFIG_BASE_URL
 * produces AppConfigApi, which joins a local source over the AppConfigStore preferences in one
 * AppConfigRepository. GetAppConfigUseCase runs that repository on the single-thread dispatcher.
 * AppConfigBannerRouter combines the use case with the force-upgrade check, the shared background
 * LiveData and connectivity. Bindings marked Singleton are shared across the app; the others are
 * built anew for each injection.
 */
package com.telretra.super6.di.modules

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.telretra.super6.BuildConfig
import com.telretra.super6.data.banner.AppConfigApi
import com.telretra.super6.data.banner.AppConfigDtoToResultMapper
import com.telretra.super6.data.banner.AppConfigLocalDataSource
import com.telretra.super6.data.banner.AppConfigRepository
import com.telretra.super6.domain.appconfig.ForceUpgradeRequirement
import com.telretra.super6.domain.appconfig.GetAppConfigUseCase
import com.telretra.super6.helpers.ConnectivityManager
import com.telretra.super6.ui.AppConfigBannerRouter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppConfigModule {

    /**
     * Singleton: the lifecycle logger posts to it when the app goes to background, and the banner
     * router observes it.
     */
    @Provides
    @Singleton
    fun provideAppBackgroundLiveData(): MutableLiveData<Unit> = MutableLiveData()

    /**
     * Singleton, so there is one router, and it receives the same background LiveData instance
     * that every other consumer of that binding gets.
     */
    @Provides
    @Singleton
    fun provideAppConfigBannerRouter(
        forceUpgradeRequirement: ForceUpgradeRequirement,
        getAppConfigUseCase: GetAppConfigUseCase,
        appBackgroundLiveData: MutableLiveData<Unit>,
        connectivityManager: ConnectivityManager
    ): AppConfigBannerRouter {
        return AppConfigBannerRouter(forceUpgradeRequirement, getAppConfigUseCase, appBackgroundLiveData, connectivityManager)
    }

    @Provides
    fun provideAppConfigLocalDataSource(@AppConfigStore store: SharedPreferences): AppConfigLocalDataSource =
        AppConfigLocalDataSource(store)

    /**
     * Singleton, so every GetAppConfigUseCase built per injection shares one repository. The
     * mapper is created here rather than injected.
     */
    @Provides
    @Singleton
    fun provideAppConfigRepository(
        appConfigApi: AppConfigApi,
        localDataSource: AppConfigLocalDataSource
    ): AppConfigRepository = AppConfigRepository(appConfigApi, localDataSource, AppConfigDtoToResultMapper())

    /**
     * The qualifier means only parameters marked AppConfigServiceRetrofit receive this base URL.
     * Unscoped, so each injection builds a new Retrofit on the injected OkHttpClient.
     */
    @AppConfigServiceRetrofit
    @Provides
    fun provideAppConfigServiceRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.APP_CONFIG_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    fun provideForceUpgradeRequirement(): ForceUpgradeRequirement = ForceUpgradeRequirement()

    @Provides
    fun provideGetAppConfigUseCase(
        appRepository: AppConfigRepository,
        @SingleThreadDispatcher dispatcher: CoroutineDispatcher
    ): GetAppConfigUseCase = GetAppConfigUseCase(appRepository, dispatcher)

    /**
     * Builds a new API proxy from that Retrofit on each injection, because neither binding is
     * scoped.
     */
    @Provides
    fun providesAppConfigApi(@AppConfigServiceRetrofit retrofit: Retrofit): AppConfigApi =
        retrofit.create(AppConfigApi::class.java)
}
