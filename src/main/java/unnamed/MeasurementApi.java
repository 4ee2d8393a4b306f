/*
 * Wraps the Android MeasurementManager in suspend-style methods. getMeasurementApiStatus,
 * registerSource and registerTrigger each wrap the caller's continuation in a ContinuationHandle
 * and call prepare. They then start the platform call with an InlineExecutor and a
 * ContinuationReceiver bound to that handle, and return the handle's result. The manager is looked
 * up once, from the Context, in the constructor.
 */
package unnamed;

import kotlin.Unit;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public final class MeasurementApi extends StateFactory {
    public final MeasurementManager measurementManager;

    public MeasurementApi(Context context) {
        super();
        // getSystemService with a class returns null when the service is not available. getClass()
        // then throws NullPointerException here, before the cast, so a created instance always
        // holds a manager.
        Object systemService = context.getSystemService(MeasurementManager.class);
        systemService.getClass();
        this.measurementManager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(DeletionParams params, Continuation<? super Unit> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        new DeletionRequest.Builder();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        // Unlike the register methods, the handle's result is returned as it is, so the status
        // Integer is not replaced by Unit.
        this.measurementManager.getMeasurementApiStatus(new InlineExecutor(1), new ContinuationReceiver(handle));
        return handle.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        // inputEvent is handed to the platform call unchanged along with the uri.
        this.measurementManager.registerSource(uri, inputEvent, new InlineExecutor(1), new ContinuationReceiver(handle));
        Object result = handle.getResult();
        // COROUTINE_SUSPENDED must be passed back unchanged. Any other result is replaced by
        // Unit.INSTANCE.
        if (result == gx0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        // Same flow as registerSource, without an input event.
        this.measurementManager.registerTrigger(uri, new InlineExecutor(1), new ContinuationReceiver(handle));
        Object result = handle.getResult();
        if (result == gx0.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceParams params, Continuation<? super Unit> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        MeasurementRequests.webSourceRequest();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerParams params, Continuation<? super Unit> continuation) {
        ContinuationHandle handle = new ContinuationHandle(1, ContinuationUtils.unwrap(continuation));
        handle.prepare();
        MeasurementRequests.webTriggerRequest();
        throw null;
    }
}
