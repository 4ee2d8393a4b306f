/*
 * Static helpers used across the program. They include string and StringBuilder concatenation
 * shortcuts with fixed argument orders, and guards that throw NullPointerException through throw
 * null or getClass. Others open, end or update composer groups and remembered values, or build
 * BillingResult objects and protobuf-tagged Firebase field descriptors. One closes a resource with
 * the release call that suits its runtime type. The only shared state is the table of 1 to 48 read
 * by copyOfPrefix.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public abstract class Helpers {

    public static final int[] SEQUENCE_1_TO_48 = {
            1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11, 12, 13, 14, 15, 16,
            17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30, 31, 32,
            33, 34, 35, 36, 37, 38, 39, 40,
            41, 42, 43, 44, 45, 46, 47, 48
    };

    /**
     * Booleans are appended as "true" or "false"; for example, (sb, true, "/", false, "!") appends
     * "true/false!".
     */
    public static void appendFlags(StringBuilder builder, boolean first, String middle, boolean second, String last) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(last);
    }

    /**
     * throw null raises a NullPointerException, so 0 fails; any other value is decremented, for
     * example 5 gives 4.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * copyOfPrefix(3) gives {1, 2, 3}. A length above 48 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative length fails when the array is created.
     */
    public static int[] copyOfPrefix(int length) {
        int[] result = new int[length];
        System.arraycopy(SEQUENCE_1_TO_48, 0, result, 0, length);
        return result;
    }

    /**
     * Fails with a NullPointerException when a is 0, before any comparison is made; b may be 0.
     */
    public static boolean equalsNonZero(int a, int b) {
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    /**
     * Opens a group with the given key and closes it at once, leaving it empty, then returns a new
     * UnmatchedBranch.
     */
    public static UnmatchedBranch createWithFlags(int code, ComposerState composer, boolean flag) {
        composer.startGroup(code);
        composer.endGroup(flag);
        return new UnmatchedBranch();
    }

    public static UnmatchedBranch createFromString(String value) {
        ErrorUtils.reportError(value);
        return new UnmatchedBranch();
    }

    public static OffsetSpec createOffset(float x, float y) {
        OffsetSpec offset = new OffsetSpec(0, false);
        offset.set(x, y);
        return offset;
    }

    public static BillingResult buildBillingResult(int responseCode, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(message);
        return builder.build();
    }

    /**
     * Attaches the protobuf tag as a property of the descriptor being built, then finishes both
     * builders.
     */
    public static FieldDescriptor withProtobufTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * getClass throws a NullPointerException for null. Otherwise the exception is returned rather
     * than thrown, so the caller must throw it.
     */
    public static ClassCastException classCastFailure(Object from) {
        from.getClass();
        return new ClassCastException();
    }

    /**
     * Output order differs from parameter order: concatWithChar('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char last, String first, String middle) {
        return new StringBuilder(first).append(middle).append(last).toString();
    }

    public static String concatIntString(int value, String suffix) {
        return new StringBuilder().append(value).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatBuilder(String prefix, StringBuilder suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Changes the given builder and returns its whole content; for example, "x=" with 1.5f and ';'
     * gives "x=1.5;".
     */
    public static String appendFloatChar(StringBuilder builder, float value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The int goes between c and d: (7, "a", "b", "c", "d") builds "abc7d".
     */
    public static StringBuilder buildStringBuilder(int value, String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(value).append(d);
    }

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder concatWithBool(String a, String b, String c, String d, boolean value) {
        return new StringBuilder(a).append(b).append(c).append(value).append(d);
    }

    public static StringBuilder concatWithMarker(String prefix, SimpleTypeMarker value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Records value as the composer's remembered value before applying holder under key.
     */
    public static void setIntAndPut(int value, ComposerState composer, int key, ApplyBlock holder) {
        composer.updateRememberedValue(value);
        composer.apply(key, holder);
    }

    /**
     * Resets the buffer's current entry before writing value into the buffer.
     */
    public static void releaseAndSet(SharedBuffer buffer, long value) {
        buffer.current().reset();
        buffer.write(value);
    }

    /**
     * Ends three groups, passing the flags in argument order.
     */
    public static void setThreeFlags(ComposerState composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }

    // Releases the resource in the way its type supports.
    public static void closeResource(ReleasableResource resource) throws Exception {
        // AutoCloseable is tested first, so a resource that is also one of the later types is
        // closed rather than released.
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
            return;
        }

        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            // The shared common pool is never shut down here.
            if (executor != ForkJoinPool.commonPool()) {
                boolean terminated = executor.isTerminated();
                if (!terminated) {
                    executor.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until termination. The first interrupt switches to
                    // shutdownNow; later interrupts are absorbed and waiting continues.
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            if (!interrupted) {
                                executor.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }

                    // Restores the thread's interrupt status, which the caught
                    // InterruptedException cleared.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }

        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }

        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }

        if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
            return;
        }

        BufferUtil.failUnsupported();
    }

    /**
     * Writes token, then 1 or 0. A null value throws a NullPointerException on unboxing, before
     * the second write.
     */
    public static void writeOptionalBoolean(Parcel parcel, int token, Boolean value) {
        parcel.writeInt(token);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    /**
     * The reverse of a null check: null returns quietly and any other value is reported.
     */
    public static void reportNonNull(Object value) {
        if (value == null) {
            return;
        }
        NullCheckIntrinsics.reportUnexpected();
    }

    /**
     * Each getClass throws a NullPointerException on null, checked in the order first, second,
     * third.
     */
    public static void requireNonNulls(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /** Writes a node's compound key hash (the number row's name for it). */
    /** The compound key hash written to the node, under the call card's name. */
    public static void applyKeyHash(int value, androidx.compose.runtime.Composer composer, int key, NodeSetter setter) {
        ComposeHelpers.applyKeyHash(value, composer, key, setter);
    }

    /** Ends three nodes or groups, innermost first (the call card's name). */
    public static void endGroups(ComposerWrapper composer, boolean first, boolean second, boolean third) {
        ComposeHelpers.endGroups(composer, first, second, third);
    }

    /**
     * The setter is cast to NodeSetter, so a NodeUpdate that is not one fails with
     * ClassCastException.
     */
    public static void setIntAndPut(int value, androidx.compose.runtime.Composer composer, int key, NodeUpdate setter) {
        ComposeHelpers.updateKeyHash(value, composer, key, (NodeSetter) setter);
    }

    /** The same under the SMS picker's name; its setter is the key-hash setter (ComposeNode.SET_COMPOSITE_KEY_HASH). */
    public static void updateKeyHash(int value, androidx.compose.runtime.Composer composer, int key, ComposeUpdater setter) {
        // Forwards to ComposeHelpers.updateKeyHash with ComposeNodes.setKeyHash as the setter.
        ComposeHelpers.updateKeyHash(value, composer, key, ComposeNodes.setKeyHash);
    }
}
