package com.telretra.super6.utility

/**
 * Marks a class that tests may subclass; the build's all-open plugin opens the classes it annotates.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
