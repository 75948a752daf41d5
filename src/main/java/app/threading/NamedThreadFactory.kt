/*
 * Creates threads that all share one fixed name and the daemon flag given at construction.
 */
package app.threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    @JvmField val threadName: String,
    @JvmField val daemon: Boolean
) : ThreadFactory {

    override fun newThread(r: Runnable?): Thread {
        return Thread(r, threadName).apply {
            isDaemon = daemon
        }
    }
}
