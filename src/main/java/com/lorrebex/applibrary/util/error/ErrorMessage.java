package com.lorrebex.applibrary.util.error;

/**
 * The client-facing message an Error carries; being an abstractions ErrorMessage, it is what
 * Error.getErrorMessage() returns in place of SbgError's.
 */
public class ErrorMessage implements com.lorrebex.abstractions.error.ErrorMessage {
}
