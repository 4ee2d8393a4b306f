/*
 * One adapter class for many callback interfaces. Each interface method casts the shared target to
 * the type it needs and forwards to it, so an instance only works for callbacks matching the
 * target it was built with. The kind field picks a branch inside createInstance, execute, handle
 * and then; the other methods ignore it. postRequest sends a gzipped JSON POST and folds every
 * outcome into an ArrayDecoder of status, redirect URL and parsed value. execute does its database
 * work inside transactions, and onPurchasesUpdated reports billing outcomes to a one-shot
 * callback.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.teldaren.app.MainActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.telnyx.webrtc.lib.VideoFrame;
import com.telnyx.webrtc.lib.VideoSink;
import com.telnyx.webrtc.lib.VideoSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

public final class TaskDispatcher implements OnSuccessListener, ThreeDS2WebViewClient.OnHtmlSubmitListener, ActivityReadiness, Deferred.DeferredHandler, Continuation, ResultFunction, InstanceSupplier, PurchasesUpdatedListener, TaskExecutor, VideoSink {
    /**
     * Branch selector: createInstance tests 3, execute tests 16, handle tests 5, and then tests 6,
     * 7 and 14. Any other value takes that method's default branch.
     */
    public final int kind;
    /**
     * Cast per method; a target of the wrong type fails with ClassCastException only when that
     * method runs.
     */
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delegates to MainActivity.isAuthenticated on the target activity.
     */
    @Override
    public boolean isActivityReady() {
        return MainActivity.isAuthenticated((MainActivity) target);
    }

    /**
     * Forwards each SessionEvent to EventGDTLogger.a with the target logger.
     */
    @Override
    public Object apply(Object value) {
        return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) value);
    }

    /**
     * request.url is the endpoint, option is an optional API key and payload is the body. The
     * result is ArrayDecoder(status, redirect URL, value). It is 500 when the host cannot be
     * reached and 400 when encoding or writing fails. A non-200 reply gives the server's code, and
     * 200 gives the parsed response value.
     */
    public ArrayDecoder postRequest(KeysetHandle request) throws IOException {
        PayloadEncoder payloadEncoder = (PayloadEncoder) this.target;
        URL url = (URL) request.url;
        String str = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is logged only when INFO logging is enabled for this
        // tag.
        if (Log.isLoggable(str, 4)) {
            Log.i(str, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connecting times out after 30000 ms and each read after 130000 ms.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 go back to the caller with the
        // Location URL instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str2 = (String) request.option;
        if (str2 != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
        }
        // Resources close in reverse order, so the gzip stream finishes its compressed output
        // before the connection's output stream closes.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            payloadEncoder.encoder.encode((Payload) request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (UnknownHostException | ConnectException e2) {
            IntegerBoxes.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e2);
            return new ArrayDecoder(500, null, 0L);
        } catch (EncodingException | IOException e3) {
            IntegerBoxes.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
            return new ArrayDecoder(400, null, 0L);
        }
        // Blocks until the server answers the sent body.
        int responseCode = httpURLConnection.getResponseCode();
        String str3 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(str3, 4)) {
            Log.i(str3, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        IntegerBoxes.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        IntegerBoxes.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Any status other than 200 and the three redirects returns at once with no URL and value
        // 0; for example, 404 gives ArrayDecoder(404, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new ArrayDecoder(responseCode, null, 0L);
            }
            // The body is decompressed only when the response declares Content-Encoding gzip;
            // otherwise the raw stream is parsed.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                long j = ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).value;
                return new ArrayDecoder(responseCode, null, j);
            }
        }
        // Reached only for 301, 302 and 307; a missing Location header makes new URL throw
        // MalformedURLException to the caller.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new ArrayDecoder(responseCode, new URL(headerField), 0L);
    }

    /**
     * Reads and replaces the shared listener list under ListenerRegistry.lock, so two threads
     * appending at once cannot both read the old list and lose one listener.
     */
    public void appendToRegistry() {
        ComposeLambda2 listener = (ComposeLambda2) this.target;
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionUtilsKt.plus((Iterable) ListenerRegistry.listeners, listener);
        }
    }

    @Override
    public Object createInstance() {
        // Kind 3 treats target as a no-argument Constructor; any other kind treats it as a Class
        // and allocates it through InstanceFactory.allocator.
        switch (this.kind) {
            case 3:
                final Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // A null argument array is accepted as no arguments for a constructor that
                    // takes none.
                    obj = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ConstructorDescriber.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    NullCheckIntrinsics.reportError("Failed to invoke constructor '" + ConstructorDescriber.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e2) {
                    CollectOnState collectOnState = ConstructorDescriber.defaultFilter;
                    NullCheckIntrinsics.reportError("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e2);
                }
                return obj;
            default:
                final Class cls = (Class) this.target;
                try {
                    // Any allocation failure is rethrown with a message naming the class.
                    return InstanceFactory.allocator.allocate(cls);
                } catch (Exception e3) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e3);
                }
        }
    }

    @Override
    public Object execute() {
        // Kind 16 clears the dropped-event records and stamps the metrics upload time. Any other
        // kind re-enqueues each transport context that still has events.
        switch (this.kind) {
            case 16: {
                EventStore eventStore = (EventStore) ((StoreHolder) this.target).store;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements share one transaction. endTransaction in finally rolls back
                // unless setTransactionSuccessful was reached, so the delete never lands without
                // the timestamp.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock's time is concatenated as a number; for example, 5000 gives
                    // last_metrics_upload_ms=5000.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                RetryState retryState = (RetryState) this.target;
                SQLiteDatabase database = ((EventStore) retryState.store).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // DISTINCT over the join yields each context once, however many events
                    // reference it; with no events the list is empty.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            KeysetHandle builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            // The priority int goes through PriorityMapping. Extras are Base64
                            // decoded with default flags, and a null column stays null instead of
                            // being decoded.
                            builder.option = PriorityMapping.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            builder.payload = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor closes even if building a context throws, and before the
                        // transaction is marked successful.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so no database transaction is
                // held while contexts are enqueued.
                for (TransportContext transportContext : (ArrayList<TransportContext>) list) {
                    ((KeysetHandle) retryState.scheduler).enqueue(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Kind 5 forwards to CrashlyticsNativeComponentDeferredProxy.b; any other kind forwards to
        // RemoteConfigDeferredProxy.a with a remote-config listener target.
        switch (this.kind) {
            case 5:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override // com.telnyx.webrtc.lib.VideoSink
    public void onFrame(VideoFrame videoFrame) {
        // Each frame goes straight to VideoSource.b with the target source.
        VideoSource.b((VideoSource) this.target, videoFrame);
    }

    @Override // com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener
    public void onHtmlSubmit(String str) {
        // Submitted HTML goes to ChallengeZoneWebView.a with the target view.
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, str);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.target;
        StateFlowImpl stateFlowImpl = billingManager.purchasePending;
        billingResult.getClass();
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                purchase.getClass();
                // State 1 (purchased) launches handling on billingManager.scope, state 2 (pending)
                // reports failure, and other states are skipped.
                if (purchase.getPurchaseState() == 1) {
                    CoroutineLauncher.launch(billingManager.scope, null, new ViewModelCoroutine(billingManager, purchase, null, 22), 3);
                } else if (purchase.getPurchaseState() == 2) {
                    Boolean bool = Boolean.FALSE;
                    // The callback is nulled after one call, so with two pending purchases only
                    // the first one invokes it.
                    stateFlowImpl.updateState(null, bool);
                    ComposeLambda2 composeLambda2 = billingManager.purchaseCallback;
                    if (composeLambda2 != null) {
                        composeLambda2.invoke(bool, "Purchase is pending");
                    }
                    billingManager.purchaseCallback = null;
                }
            }
        } else if (billingResult.getResponseCode() == 1) {
            // Each failure path clears the pending flag and nulls the callback, so a later update
            // cannot call it again unless it is set anew.
            Boolean bool2 = Boolean.FALSE;
            stateFlowImpl.updateState(null, bool2);
            ComposeLambda2 composeLambda22 = billingManager.purchaseCallback;
            if (composeLambda22 != null) {
                composeLambda22.invoke(bool2, null);
            }
            billingManager.purchaseCallback = null;
        } else {
            Boolean bool3 = Boolean.FALSE;
            stateFlowImpl.updateState(null, bool3);
            ComposeLambda2 composeLambda23 = billingManager.purchaseCallback;
            if (composeLambda23 != null) {
                composeLambda23.invoke(bool3, billingResult.getDebugMessage());
            }
            billingManager.purchaseCallback = null;
        }
    }

    /**
     * Forwards the task result to the target SwitchFunction.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        ((SwitchFunction) this.target).invoke(obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
        // Kinds 6 and 7 go to CrashlyticsWorker.d and e, kind 14 to SessionReportingCoordinator.b,
        // and any other kind to Utils.a with a CountDownLatch target.
        switch (this.kind) {
            case 6:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 7:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            case 14:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.a((CountDownLatch) this.target, task);
        }
    }
}
