/*
 * Base for use cases without parameters: invoke runs execute on the given dispatcher and wraps its
 * value in a Result.
 */
package com.telretra.super6.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext

abstract class UseCase<out R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    /**
     * Exceptions from execute come back as Result.Error, and cancellation propagates, as in
     * ParameterizedUseCase.
     */
    suspend operator fun invoke() = try {
        withContext(coroutineDispatcher) {
            Result.Success(execute())
        }
    } catch (exception: CancellationException) {
        // Rethrown so a cancelled caller stops rather than receiving an Error.
        throw exception
    } catch (exception: Exception) {
        Result.Error(exception)
    }

    protected abstract suspend fun execute(): R
}
