package com.norvimex.mocraftmo.model.remote.error;

import com.norvimex.mocraftmo.model.data.ErrorType;

import java.io.IOException;

/**
 * Maps a failure to the error category shown to the user.
 */
public class ErrorMapper {
    private final Throwable cause;

    public ErrorMapper(Throwable cause) {
        this.cause = cause;
    }

    // I/O failures are reported as connection problems, everything else as a generic error
    public ErrorType getErrorType() {
        // Covers subclasses too, so timeouts and unknown hosts count as connection errors.
        if (cause instanceof IOException) {
            return ErrorType.CONNECTION_ERROR;
        }
        return ErrorType.DEFAULT_ERROR;
    }
}
