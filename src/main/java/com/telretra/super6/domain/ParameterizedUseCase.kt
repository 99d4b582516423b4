package com.telretra.super6.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

abstract class ParameterizedUseCase<in P, out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Exceptions from execute come back as Result.Error, while cancellation and Throwables that are
     * not Exceptions still propagate.
     */
    suspend operator fun invoke(parameters: P) = try {
        withContext(coroutineDispatcher) {
            Result.Success(execute(parameters))
        }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    protected abstract suspend fun execute(parameters: P): R
}
