package com.fenrania.efamily.data.exception;

/**
 * Exception thrown by the Data layer when insufficient network is detected.
 */
public class NetworkConnectionException extends Exception {
  /**
   * Constructor without parameters.
   */
  public NetworkConnectionException() {
    super();
  }

  /**
   * Keeps the underlying failure as the cause.
   */
  public NetworkConnectionException(final Throwable cause) {
    super(cause);
  }
}
