/*
 * Qualifier separating the binding marked LegacyStore from unqualified bindings of its type.
 */
package com.telretra.super6.di.modules

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyStore
