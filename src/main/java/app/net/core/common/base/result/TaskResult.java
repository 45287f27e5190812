/*
 * A task's result, with one operation the task's holder can call.
 */
package app.net.core.common.base.result;

/**
 * The result of a request task.
 */
public interface TaskResult {
    void evaluate();
}
