package com.lorrebex.applibrary.util.error;

import com.lorrebex.abstractions.error.SbgError;

/**
 * Keeps its own code and errorMessage fields, which hide SbgError's. The constructors set both
 * classes' fields to the same values.
 */
public class Error extends SbgError {

    private long code;
    private ErrorMessage errorMessage;


    /**
     * Creates an Error object with the given message.
     * @param message
     */
    public Error(String message) {
        // super(message) leaves SbgError's code at 0 and its errorMessage null. Only these fields
        // carry the values.
        super(message);
        this.code = 0;
        this.errorMessage = null;
    }


    /**
     * Creates an error object, with the given error code and Client-facing ErrorMessage.
     * @param message : Error message
     * @param code : Error code
     * @param errorMessage : Client-facing ErrorMessage
     */
    public Error(String message, long code, ErrorMessage errorMessage) {
        super(message, code, errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
    }


    /**
     * Returns this class's field, not SbgError's.
     */
    @Override
    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    /**
     * Repeated here so the output reads this class's fields.
     */
    @Override
    public String toString() {
        if (this.errorMessage != null) {
            return String.format("[Error with errorMessage:%s, message:%s, code:%s]", this.errorMessage.toString(), this.getMessage(), this.code);
        } else {
            return String.format("[Error (no errorMessage) message:%s code:%s]", this.getMessage(), this.code);
        }
    }


}
