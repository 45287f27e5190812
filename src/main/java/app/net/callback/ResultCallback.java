/*
 * Callback contract for a request: onPrepared receives the request info, response and session,
 * while the start, failure, success and cancel callbacks receive the RequestTask plus a message,
 * result or reason.
 */
package app.net.callback;

import app.net.request.RequestInfo;
import app.net.core.api.base.request.Response;
import app.net.core.api.base.request.Session;
import app.net.core.common.base.result.TaskResult;
import app.net.core.common.base.task.RequestTask;

public interface ResultCallback {

    void onPrepared(RequestInfo request, Response response, Session session);

    void onStart(RequestTask request);

    void onFailure(RequestTask request, String errorMessage);

    void onSuccess(RequestTask request, TaskResult result, String sessionId);

    void onCancel(RequestTask request, String reason);
}
