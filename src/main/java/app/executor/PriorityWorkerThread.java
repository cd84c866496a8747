/*
 * Thread whose behaviour is fixed by the constructor used. Built from a Runnable, it lowers its
 * priority and runs that runnable once. Built from a name, it loops, taking tasks from TaskPool
 * under QueuedTask.lock until QueuedTask.head itself is returned.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

import app.queue.QueuedTask;
import app.support.TaskPool;

public final class PriorityWorkerThread extends Thread {
    public final int mode;

    public PriorityWorkerThread(Runnable runnable) {
        super(runnable);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Android nice value 9 is lower priority than the default 0.
                // Process.setThreadPriority applies to the calling thread, so it must run here
                // inside run.
                Process.setThreadPriority(9);
                super.run();
                return;
            default:
                while (true) {
                    try {
                        ReentrantLock reentrantLock = QueuedTask.lock;
                        reentrantLock.lock();
                        QueuedTask queuedTask;
                        try {
                            queuedTask = TaskPool.awaitNext();
                            // Getting the head back means nothing is left to wait for.
                            if (queuedTask == QueuedTask.head) {
                                QueuedTask.head = null;
                                return;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // The lock is already released, so the task runs without holding it. A
                        // null result is skipped, and an interrupt just restarts the wait instead
                        // of ending the loop.
                        if (queuedTask != null) {
                            queuedTask.execute();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
        }
    }

    public PriorityWorkerThread(String name) {
        super(name);
        this.mode = 1;
    }
}
