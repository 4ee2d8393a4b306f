package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.telnyx.webrtc.lib.EglThread;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * One class serving several single-method interfaces. kind selects the behaviour in supply,
 * extract and then, and the other overrides ignore it.
 */
public final class DispatchAdapter implements FloatTransform, ValueSupplier, ReportMapper, EglThread.ReleaseMonitor, Continuation,
        LibraryVersionComponent.VersionExtractor {
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Every helper here always throws. Messages are the prefix string followed by the values'
     * string forms.
     */
    public static void throwUnreachable() {
        throw new UnreachableStateError();
    }

    /**
     * A null obj raises NullPointerException from toString before the intended exception is built.
     */
    public static void throwDescribed(Object obj, String str) {
        throw new DescribedException(new StringBuilder(str).append((Object) obj.toString()).toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwStateWithTwo(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwStateWithThree(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwSecurity(String str, Object obj, Throwable cause) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwIllegalStateWithoutMessage() {
        throw new IllegalStateException();
    }

    public static void throwAssertion(Object obj, String str) {
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIOException(Object obj, String str) throws IOException {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * The checked exception leaves through sneakyThrow without a throws clause. Callers therefore
     * cannot name it in a catch unless something else in their try declares it.
     */
    public static void throwCheckedFailure(Object obj, String str) {
        try {
            throw new CheckedFailure(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwFileNotFound(Object obj, String str) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Identity: returns its input unchanged.
     */
    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    @Override
    public Object supply() {
        // Returns a new empty collection on each call. Kinds 0-4 choose the type, and any other
        // kind gives a TreeMap.
        switch (this.kind) {
            case 0:
                return new LinkedHashSet();
            case 1:
                return new ArrayDeque();
            case 2:
                return new ArrayList();
            case 3:
                return new ConcurrentSkipListMap();
            case 4:
                return new ConcurrentHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public String extract(Object obj) {
        int i = this.kind;
        Context context = (Context) obj;
        // Kinds 26, 27 and 28 map to c, b and d. Every other kind uses a.
        switch (i) {
            case 26:
                return FirebaseCommonRegistrar.c(context);
            case 27:
                return FirebaseCommonRegistrar.b(context);
            case 28:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public boolean onRelease(EglThread eglThread) {
        return EglThread.b(eglThread);
    }

    @Override
    public Object then(Task task) {
        // Kind 23 uses d, and every other kind uses c.
        switch (this.kind) {
            case 23:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
