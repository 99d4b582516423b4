/*
 * Suspending one-way conversion from an input model to an output model.
 */
package com.telretra.super6.helpers

interface Mapper<in I, out O> {
    suspend fun map(model: I): O
}
