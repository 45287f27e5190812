/*
 * Read-only counters, times and id of a running request, plus its result and a status check.
 */
package app.net.core.common.base.task;

import app.net.core.common.base.result.TaskResult;

/**
 * A running request, as ReportData.populate and ResultCallback receive it.
 */
public interface RequestTask {
    long getTimestamp();

    int getCount();

    long getFirstTime();

    long getLastTime();

    String getId();

    TaskResult getResult();

    void checkStatus();
}
