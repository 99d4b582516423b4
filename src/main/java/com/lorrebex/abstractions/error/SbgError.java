/*
 * An Error subclass, so it is unchecked and is not caught by catch (Exception) blocks. It carries
 * a numeric code and an optional ErrorMessage, and constructors that omit them set the code to 0
 * and errorMessage to null.
 */
package com.lorrebex.abstractions.error;

public class SbgError extends Error {

    private long code;
    private ErrorMessage errorMessage;

    public SbgError(String message) {
        super(message);
        this.code = 0;
        this.errorMessage = null;
    }

    public SbgError(String message, long code) {
        super(message);
        this.code = code;
        this.errorMessage = null;
    }

    public SbgError(String message, long code, ErrorMessage errorMessage) {
        super(message);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        // The format depends on whether an ErrorMessage is present, and the code is printed in
        // both cases.
        if (this.errorMessage != null) {
            return String.format("[Error with errorMessage:%s, message:%s, code:%s]", this.errorMessage.toString(), this.getMessage(), this.code);
        } else {
            return String.format("[Error (no errorMessage) message:%s code:%s]", this.getMessage(), this.code);
        }
    }

}
