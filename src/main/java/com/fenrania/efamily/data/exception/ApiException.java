/*
 * Checked exception carrying the server's message from a failed reply.
 */
package com.fenrania.efamily.data.exception;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
