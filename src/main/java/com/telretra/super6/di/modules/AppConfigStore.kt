package com.telretra.super6.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Selects the SharedPreferences backed by the AppConfigSharedPreferences file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppConfigStore
