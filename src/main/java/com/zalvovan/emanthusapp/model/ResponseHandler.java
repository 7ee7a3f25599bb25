package com.zalvovan.emanthusapp.model;

/**
 * EventBus event: sessionError true with the server's error text when the session is no longer
 * valid; false with a null message when the user signs out.
 */
public class ResponseHandler {
    /**
     * Both fields are final, so every subscriber of the same event sees the same values.
     */
    private final boolean sessionError;
    private final String message;

    public ResponseHandler(boolean sessionError, String message) {
        this.sessionError = sessionError;
        this.message = message;
    }

    public boolean isSessionError() {
        return sessionError;
    }

    public String getMessage() {
        return message;
    }
}
