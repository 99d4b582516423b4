package com.telretra.super6.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Retrofit binding of the auth service.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthServiceRetrofit
