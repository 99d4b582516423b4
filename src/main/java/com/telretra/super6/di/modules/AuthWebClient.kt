package com.telretra.super6.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Selects the sign-in WebViewClient binding from other WebViewClient bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthWebClient
