package app.ui.dialog;

import android.text.TextUtils;

import app.net.core.common.base.result.TaskResult;
import app.net.core.common.base.task.RequestTask;

import java.util.Arrays;

public class ReportData {

    /**
     * -1 marks a field that was never populated; populate(null) leaves all of them that way.
     */
    public long timestamp = -1;
    public int count = -1;
    public long lastTime = -1;
    public long firstTime = -1;
    public String id;

    /**
     * Copies the task's values first, then calls evaluate on its result if there is one, then
     * checkStatus on the task.
     */
    public void populate(RequestTask requestInfo) {
        if (requestInfo == null) return;
        this.timestamp = requestInfo.getTimestamp();
        this.count = requestInfo.getCount();
        this.firstTime = requestInfo.getFirstTime();
        this.lastTime = requestInfo.getLastTime();
        this.id = requestInfo.getId();

        TaskResult response = requestInfo.getResult();
        if (response != null) {
            response.evaluate();
        }

        requestInfo.checkStatus();
    }

    /**
     * firstTime takes no part in equality or hashCode. A null id and an empty id compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        final boolean isParent = obj instanceof ReportData;
        // Anything that is not a ReportData, null included, goes to identity comparison and is
        // therefore unequal.
        if (!isParent || obj == null) {
            return super.equals(obj);
        } else {
            ReportData data = (ReportData) obj;
            boolean isT = timestamp == data.timestamp;
            boolean isC = count == data.count;
            boolean isL = lastTime == data.lastTime;
            boolean isI = TextUtils.isEmpty(id) && TextUtils.isEmpty(data.id) ||
                    !TextUtils.isEmpty(id) && !TextUtils.isEmpty(data.id) && id.equals(data.id);
            return isT && isC && isL && isI;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{timestamp, count, lastTime, id});
    }
}
