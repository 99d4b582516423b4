/*
 * Qualifier annotation that marks one injected binding apart from others of the same type.
 */
package com.telretra.super6.application

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class OneTrustApplicationConfig
