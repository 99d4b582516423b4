/*
 * Qualifier marking the WebViewClient binding that MainActivityModule builds from the
 * MainWebViewClient class.
 */
package com.telretra.super6.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainWebViewClient
