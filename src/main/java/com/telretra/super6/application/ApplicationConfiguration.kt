package com.telretra.super6.application

/**
 * One setup step for the app, carried out when apply is called.
 */
interface ApplicationConfiguration {
    fun apply()
}
