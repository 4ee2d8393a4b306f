/*
 * A task that registers a pending completion source with a ServiceClient and asks it to connect.
 * While holding the client's lock, it records the source, attaches a completion listener,
 * increments the connection count and calls connect with the bind request. The base class receives
 * the first completion source, and the second one is the one tracked here.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceConnectTask
 extends ServiceTask {
    public final TaskCompletionSource completionSource;
    public final BindRequest request;
    public final ServiceClient client;

    public ServiceConnectTask(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, BindRequest bindRequest) {
        super(taskCompletionSource);
        this.completionSource = taskCompletionSource2;
        this.request = bindRequest;
        this.client = serviceClient;
    }

    @Override
    public final void execute() {
        // Every step runs under the client's lock, so the pending list, the listener and the count
        // change together.
        synchronized (this.client.lock) {
            ServiceClient client = this.client;
            TaskCompletionSource completionSource = this.completionSource;
            client.pendingSources.add(completionSource);
            completionSource.getTask().addOnCompleteListener(new TaskCompletionListener(10, client, completionSource));
            // getAndIncrement returns the old count, so a value above zero means an earlier
            // connect was already counted. In that case it only logs, and connect is still called.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.connect(this.client, this.request);
        }
    }
}
