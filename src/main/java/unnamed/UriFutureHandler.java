package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class UriFutureHandler extends MeasurementFutureBase {
    public final MeasurementApi source;

    public UriFutureHandler(MeasurementApi measurementApi) {
        this.source = measurementApi;
    }

    @Override
    public ListenableFuture getMeasurementApiStatus() {
        return BackIcons.asListenableFuture(EditTextHelperBase.async(UntypedValueDecoder.createCoroutineScope(CoroutineDispatchers.DEFAULT), null, new CoroutineCallback(this, null, 11), 3));
    }

    @Override
    public ListenableFuture loadFromUri(Uri uri) {
        // getClass() here throws on a null uri before any coroutine is launched.
        uri.getClass();
        return BackIcons.asListenableFuture(EditTextHelperBase.async(UntypedValueDecoder.createCoroutineScope(CoroutineDispatchers.DEFAULT), null, new ViewModelCoroutine(this, uri, null, 15), 3));
    }

    public ListenableFuture loadFromPayload(PayloadRequest requestReq2) {
        throw null;
    }

    public ListenableFuture loadFromUriEvent(Uri uri, InputEvent inputEvent) {
        uri.getClass();
        // The uri and the input event are both captured for the coroutine body; only a null uri
        // fails early.
        return BackIcons.asListenableFuture(EditTextHelperBase.async(UntypedValueDecoder.createCoroutineScope(CoroutineDispatchers.DEFAULT), null, new ViewModelSuspendLambda(this, uri, inputEvent, null, 24), 3));
    }

    public ListenableFuture loadFromRequest(LoadRequest request) {
        throw null;
    }

    public ListenableFuture loadFromInput(DeleteRequest deleteRequest) {
        throw null;
    }
}
