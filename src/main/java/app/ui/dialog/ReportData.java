/*
 * Snapshot of a RequestTask's timing counters and id, with value equality over those fields.
 * populate copies them from the task, calls evaluate() on the task's result when there is one, and
 * then calls checkStatus() on the task. A value of -1 in a numeric field means populate has not
 * filled it.
 */
package app.ui.dialog;

import android.text.TextUtils;

import app.net.core.common.base.result.TaskResult;
import app.net.core.common.base.task.RequestTask;

import java.util.Arrays;

public class ReportData {

    public long timestamp = -1;
    public int count = -1;
    public long lastTime = -1;
    public long firstTime = -1;
    public String id;

    public void populate(RequestTask task) {
        // A null task leaves every field unchanged, including the -1 markers.
        if (task == null) return;
        this.timestamp = task.getTimestamp();
        this.count = task.getCount();
        this.firstTime = task.getFirstTime();
        this.lastTime = task.getLastTime();
        this.id = task.getId();

        TaskResult result = task.getResult();
        if (result != null) {
            result.evaluate();
        }

        task.checkStatus();
    }

    /**
     * Compares timestamp, count, lastTime and id, but not firstTime. Null and empty ids count as
     * equal, so id=null equals id="" when the other fields match; a non-ReportData argument falls
     * back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        final boolean isReportData = obj instanceof ReportData;
        if (!isReportData || obj == null) {
            return super.equals(obj);
        } else {
            ReportData data = (ReportData) obj;
            boolean sameTimestamp = timestamp == data.timestamp;
            boolean sameCount = count == data.count;
            boolean sameLastTime = lastTime == data.lastTime;
            boolean sameId = TextUtils.isEmpty(id) && TextUtils.isEmpty(data.id) ||
                    !TextUtils.isEmpty(id) && !TextUtils.isEmpty(data.id) && id.equals(data.id);
            return sameTimestamp && sameCount && sameLastTime && sameId;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares and leaves out firstTime.
        return Arrays.hashCode(new Object[]{timestamp, count, lastTime, id});
    }
}
