/*
 * Runtime-retained Dagger qualifier that tags the account WebViewClient binding in
 * MyAccountActivityModule.
 */
package com.telretra.super6.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MyAccountWebClient
