/*
 * Runtime-retained Dagger qualifier: a binding and an injection point match only when both carry
 * it.
 */
package com.telretra.super6.di.modules

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleThreadDispatcher
