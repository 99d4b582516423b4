package com.telretra.super6.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class ParameterizedUseCase<in P, out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Exceptions from execute come back as Result.Error, while Throwables that are not Exceptions
     * still propagate.
     */
    suspend operator fun invoke(parameters: P) = try {
        withContext(coroutineDispatcher) {
            Result.Success(execute(parameters))
        }
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    protected abstract suspend fun execute(parameters: P): R
}
