package com.lorrebex.abstractions.error;

/**
 * The client-facing message an SbgError may carry. Errors print it with toString().
 */
public interface ErrorMessage {
}
