package com.telretra.super6.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Retrofit binding injected as AppConfigServiceRetrofit.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppConfigServiceRetrofit
