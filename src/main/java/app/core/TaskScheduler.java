/*
 * A t_2 that also exposes its TaskQueue through getTaskQueue.
 */
package app.core;

import androidx.lifecycle.t_2;

public interface TaskScheduler extends t_2 {
    TaskQueue getTaskQueue();
}
