package com.fenrania.efamily.domain.exception;

/**
 * 用于获取异常以及错误消息
 */

public interface ErrorBundle {
    /**
     * 异常
     */
    Exception getException();

    /**
     * 错误消息
     */
    String getErrorMessage();
}
