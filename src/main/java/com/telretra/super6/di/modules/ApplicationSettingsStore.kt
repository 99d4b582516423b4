package com.telretra.super6.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Selects the SharedPreferences backed by the applicationSettings file.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationSettingsStore
