/*
 * ThreadFactory that wraps each runnable in a ThreadTask tied to this factory. It runs that task
 * on a PriorityWorkerThread, which lowers its own priority, and names each thread from a shared
 * prefix plus a counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.crypto.ThreadTask;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final PriorityThreadFactory owner;
    public final String prefix;
    /**
     * Starts at 0 and is bumped atomically, so concurrent newThread calls get distinct suffixes:
     * prefix "disk" yields "glide-disk-thread-0", then "glide-disk-thread-1".
     */
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ErrorPolicy policy;

    public NamedThreadFactory(PriorityThreadFactory owner, String prefix, boolean daemon) {
        ErrorPolicy defaultPolicy = ErrorPolicy.DEFAULT;
        this.owner = owner;
        this.prefix = prefix;
        this.policy = defaultPolicy;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadTask threadTask = new ThreadTask(2, this, false, runnable);
        this.owner.getClass();
        PriorityWorkerThread priorityWorkerThread = new PriorityWorkerThread(threadTask);
        priorityWorkerThread.setName("glide-" + this.prefix + "-thread-" + this.threadCount.getAndIncrement());
        return priorityWorkerThread;
    }
}
