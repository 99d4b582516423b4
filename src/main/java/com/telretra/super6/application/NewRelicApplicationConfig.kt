/*
 * Injection qualifier for picking one binding among others of the same type.
 */
package com.telretra.super6.application

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NewRelicApplicationConfig
