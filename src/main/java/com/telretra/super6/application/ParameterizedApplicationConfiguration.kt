/*
 * Contract for a configuration step that needs an input value of type T when it is applied.
 */
package com.telretra.super6.application

interface ParameterizedApplicationConfiguration<T> {
    fun apply(t: T)
}
