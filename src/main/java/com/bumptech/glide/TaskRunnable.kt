/*
 * Runs one deferred action chosen by kind, casting target to the type that kind expects, so a
 * mismatched pair fails with ClassCastException only when run. Kinds 0 to 10 each map to one
 * action, and any other value treats target as a TextHolder. Two kinds loop: kind 2 blocks on a
 * reference queue until the thread is interrupted, and kind 6 drains a TaskRunner, resubmitting
 * itself to the runner's executor when a task throws so later tasks still run.
 */
package com.bumptech.glide

import android.view.View
import android.widget.TextView
import app.deviceinfo.DeviceInfoHelper
import cache.ResourceReference
import chain.ChainController
import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import job.BackgroundJob
import kotlin.collections.n0
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import metadata.codec.AnnotationWriter
import tasks.TaskRunner
import widget.TextHolder

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                // The queued item is handed back to its own dispatcher.
                val item = this.target as QueuedCallback
                item.dispatcher.dispatch(item)
            }

            1 -> {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                (this.target as Runnable).run()
            }

            2 -> {
                val writer = this.target as AnnotationWriter
                // Releases references as they are enqueued until the worker is interrupted.
                while (!Thread.currentThread().isInterrupted) {
                    try {
                        // remove() blocks until a reference is enqueued, so this thread does
                        // nothing between releases.
                        writer.release((writer.target as ReferenceQueue<*>).remove() as ResourceReference)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that the caught exception cleared, which ends
                        // the loop.
                        Thread.currentThread().interrupt()
                    }
                }
            }

            3 -> {
                (this.target as PayResultActivity).finish()
            }

            4 -> {
                (this.target as com.alipay.sdk.m.a0.d_2).a_5.finish()
            }

            5 -> {
                (this.target as View).setEnabled(true)
            }

            6 -> {
                while (true) {
                    val runner = this.target as TaskRunner
                    // Tasks are taken under the runner's lock, but each one runs outside it; a
                    // null result means no work is left and ends the loop.
                    val task = synchronized(runner) { runner.nextTask() }
                    if (task == null) {
                        return
                    }
                    val queue = task.queue!!
                    // The start time is only read when FINE logging is on, so the -1 value is
                    // never used to compute a duration.
                    var nanoTime: Long = -1
                    val loggable: Boolean =
                        TaskRunner.logger.isLoggable(Level.FINE)
                    if (loggable) {
                        nanoTime = System.nanoTime()
                        DeviceInfoHelper.logMessage(
                            task,
                            queue,
                            "starting"
                        )
                    } else {
                        nanoTime = -1
                    }
                    try {
                        TaskRunner.runTask(
                            runner,
                            task
                        )
                    } catch (e: Throwable) {
                        // Hand the remaining work to a new thread before rethrowing.
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(
                                this
                            )
                            // The rethrow ends this worker, while the copy just submitted keeps
                            // draining; the finally block logs the failure before the exception
                            // leaves.
                            throw e
                        } finally {
                            if (loggable) {
                                val duration = DeviceInfoHelper.formatDuration(
                                    System.nanoTime() - nanoTime
                                )
                                DeviceInfoHelper.logMessage(
                                    task,
                                    queue,
                                    "failed a run in $duration"
                                )
                            }
                        }
                    }
                    if (loggable) {
                        val duration = DeviceInfoHelper.formatDuration(
                            System.nanoTime() - nanoTime
                        )
                        DeviceInfoHelper.logMessage(
                            task,
                            queue,
                            "finished run in $duration"
                        )
                    }
                }
            }

            7 -> {
                (this.target as IndicatorSeekBar).requestLayout()
            }

            8 -> {
                val controller = this.target as ChainController
                // Once cancelled, none of the steps below run; otherwise the listener is told
                // first, then head and then tail are processed in that order.
                if (!controller.cancelled) {
                    val listener = controller.listener
                    listener?.onRun()
                    val head = controller.head
                    head?.let { controller.process(head) }
                    val tail = controller.tail
                    tail?.let { controller.process(tail) }
                }
            }

            9 -> {
                try {
                    BackgroundJob.runJob(this.target as BackgroundJob)
                } catch (e: java.lang.Exception) {
                    // Exceptions from the job are passed on here instead of escaping the worker
                    // thread.
                    n0.c(e)
                }
            }

            10 -> {
                (this.target as H5PayActivity).finish()
            }

            else -> {
                val holder: TextHolder = this.target as TextHolder
                val textView = holder.view as TextView
                // Assigning the text to itself sends the current text through the setter again.
                textView.text = textView.text
            }
        }
    }
}
