package com.fenrania.efamily.domain.executor;

import java.util.concurrent.Executor;

/**
 * 线程执行器
 */
public interface ThreadExecutor extends Executor {
}
