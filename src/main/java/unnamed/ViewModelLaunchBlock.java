/*
 * A two-argument coroutine body whose int variant picks one action on the held target: run a
 * ViewActions, invoke a ClickAction, refresh contacts, write and maybe flush a VoiceRecorder, do
 * nothing, or load voicemails. create copies the target and variant with a new continuation, and
 * invoke builds such a copy and runs its invokeSuspend with Unit. invokeSuspend rethrows a failed
 * result before acting.
 */
package unnamed;

import com.teldaren.app.ui.settings.ContactsViewModel;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelLaunchBlock extends SuspendLambda implements ComposeLambda2 {

    /**
     * Expected to be 0 to 5; any other value takes the default path, which treats the target as a
     * VoicemailViewModel.
     */
    public final int variant;

    public final Object target;

    public ViewModelLaunchBlock(Object target, Continuation continuation, int variant) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    /**
     * The value argument is ignored; for any variant outside 0 to 4, the copy is made with variant
     * 5.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ViewModelLaunchBlock((ViewActions) this.target, continuation, 0);
            case 1:
                return new ViewModelLaunchBlock((ClickAction) this.target, continuation, 1);
            case 2:
                return new ViewModelLaunchBlock((ContactsViewModel) this.target, continuation, 2);
            case 3:
                return new ViewModelLaunchBlock((VoiceRecorder) this.target, continuation, 3);
            case 4:
                return new ViewModelLaunchBlock((AccessibilityHolder) this.target, continuation, 4);
            default:
                return new ViewModelLaunchBlock((VoicemailViewModel) this.target, continuation, 5);
        }
    }

    /**
     * Each call runs on a fresh copy from create, so no coroutine state carries over between
     * calls. Every branch except variant 3 returns Unit whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) completion;
                Unit unit = Unit.INSTANCE;
                ((ViewModelLaunchBlock) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) scope;
                Continuation continuation2 = (Continuation) completion;
                Unit unit2 = Unit.INSTANCE;
                ((ViewModelLaunchBlock) create(coroutineScope2, continuation2)).invokeSuspend(unit2);
                return unit2;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) scope;
                Continuation continuation3 = (Continuation) completion;
                Unit unit3 = Unit.INSTANCE;
                ((ViewModelLaunchBlock) create(coroutineScope3, continuation3)).invokeSuspend(unit3);
                return unit3;
            case 3:
                // Variant 3 returns invokeSuspend's own result, which is Unit on the paths shown.
                return ((ViewModelLaunchBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) scope;
                Continuation continuation4 = (Continuation) completion;
                Unit unit4 = Unit.INSTANCE;
                ((ViewModelLaunchBlock) create(coroutineScope4, continuation4)).invokeSuspend(unit4);
                return unit4;
            default:
                CoroutineScope coroutineScope5 = (CoroutineScope) scope;
                Continuation continuation5 = (Continuation) completion;
                Unit unit5 = Unit.INSTANCE;
                ((ViewModelLaunchBlock) create(coroutineScope5, continuation5)).invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // ResultKt.throwOnFailure rethrows the exception if the coroutine was resumed with
                // a failed result, so the action below is skipped.
                ResultKt.throwOnFailure(result);
                ((ViewActions) this.target).run();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((ClickAction) this.target).invoke();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                ((ContactsViewModel) this.target).refreshContacts();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.target;
                // The recorder's own monitor is held across the flag check, the chunk write and
                // the flush, so these form one step with respect to any other block synchronized
                // on the same recorder.
                synchronized (voiceRecorder) {
                    // Nothing happens unless recording has started and has not stopped.
                    if (voiceRecorder.isRecording && !voiceRecorder.isStopped) {
                        try {
                            // keeps the IOException handler valid for the compiler
                            if (false) {
                                throw (IOException) null;
                            }
                            voiceRecorder.writeChunk();
                        } catch (IOException unused) {
                            // A failed chunk write only sets hasError; the flush check below still
                            // runs.
                            voiceRecorder.hasError = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Flushes only once at least 2000 milliseconds have elapsed: 1999
                            // skips it, 2000 flushes.
                            if (voiceRecorder.elapsedMillis >= 2000) {
                                voiceRecorder.flushBuffer();
                            }
                        } catch (IOException unused2) {
                            // A failed flush sets hasFailed and swaps the writer for a
                            // WriteFailure wrapped around a new ErrorBuffer.
                            voiceRecorder.hasFailed = true;
                            voiceRecorder.writer = new WriteFailure(new ErrorBuffer());
                        }
                    }
                }
                return unit;
            case 4:
                // Variant 4 performs no action beyond the failure check.
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                // Variant 5 and any unknown variant reload voicemails, passing false.
                ResultKt.throwOnFailure(result);
                ((VoicemailViewModel) this.target).loadVoicemails(false);
                return unit;
        }
    }
}
