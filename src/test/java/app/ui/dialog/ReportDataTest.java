/*
 * Checks ReportData.populate against hand-made tasks: it copies the task's fields, evaluates the
 * result when there is one, then calls checkStatus; a null task leaves -1 and null in the fields;
 * equality compares everything but firstTime and treats null and empty ids alike.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.net.core.common.base.result.TaskResult;
import app.net.core.common.base.task.RequestTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportDataTest {

    /** A running task as the caller hands it in, recording what is called on it. */
    private static RequestTask task(String id, long firstTime, List<String> calls, boolean withResult) {
        // Timestamp 10, count 2 and last time 30 are fixed, so only id and firstTime vary between
        // tasks.
        return new RequestTask() {
            public long getTimestamp() { return 10; }
            public int getCount() { return 2; }
            public long getFirstTime() { return firstTime; }
            public long getLastTime() { return 30; }
            public String getId() { return id; }
            // With a result, evaluate records itself in calls; without one, getResult returns null
            // to exercise the skip.
            public TaskResult getResult() { return withResult ? () -> calls.add("evaluate") : null; }
            public void checkStatus() { calls.add("checkStatus"); }
        };
    }

    /**
     * A populated ReportData whose task has no result, used for the equality checks.
     */
    private static ReportData populated(String id, long firstTime) {
        ReportData data = new ReportData();
        data.populate(task(id, firstTime, new ArrayList<>(), false));
        return data;
    }

    @Test
    public void populateCopiesTheTaskThenEvaluatesItsResultThenChecksStatus() {
        List<String> calls = new ArrayList<>();
        ReportData data = new ReportData();
        data.populate(task("task-1", 20, calls, true));
        assertEquals(10, data.timestamp);
        assertEquals(2, data.count);
        assertEquals(20, data.firstTime);
        assertEquals(30, data.lastTime);
        assertEquals("task-1", data.id);
        // Order matters: the result is evaluated before the status is checked.
        assertEquals(Arrays.asList("evaluate", "checkStatus"), calls);

        calls.clear();
        new ReportData().populate(task("task-2", 20, calls, false));
        // A null result is skipped, but checkStatus still runs.
        assertEquals(Arrays.asList("checkStatus"), calls);
    }

    @Test
    public void populateWithNoTaskLeavesEveryFieldUnset() {
        ReportData data = new ReportData();
        // A null task is accepted without throwing.
        data.populate(null);
        assertEquals(-1, data.timestamp);
        assertEquals(-1, data.count);
        assertEquals(-1, data.firstTime);
        assertEquals(-1, data.lastTime);
        assertNull(data.id);
    }

    @Test
    public void equalityIgnoresFirstTimeAndTakesNullAndEmptyIdsAsEqual() {
        // Tasks differing only in firstTime give equal objects with equal hash codes.
        assertEquals(populated("a", 1), populated("a", 99));
        assertEquals(populated("a", 1).hashCode(), populated("a", 99).hashCode());
        // A null id and an empty id count as equal, yet "a" and "" do not.
        assertEquals(populated(null, 1), populated("", 1));
        assertNotEquals(populated("a", 1), populated("b", 1));
        assertNotEquals(populated("a", 1), populated("", 1));
        // Comparing with null or with a String gives false, not an exception.
        assertNotEquals(populated("a", 1), null);
        assertNotEquals(populated("a", 1), "a");
    }
}
