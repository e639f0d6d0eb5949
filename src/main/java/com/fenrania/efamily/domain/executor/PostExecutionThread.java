/*
 * Hides which RxJava Scheduler runs post-execution work behind one getter.
 */
package com.fenrania.efamily.domain.executor;

import io.reactivex.Scheduler;

/**
 * 当前执行线程
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
