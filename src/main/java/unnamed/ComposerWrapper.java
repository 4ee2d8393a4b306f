/*
 * Mirrors a served Composer behind the screens' names. Each group or node step first flushes the
 * pending restart record, then calls the served composer, then syncs the public fields, so those
 * fields show the served state as of the last step. The other calls go straight through and touch
 * neither the fields nor the record. endRestartGroup keeps its returned record as pending; the
 * next group step, or an explicit flush, hands it on once. The aliases route back through these
 * calls and keep that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

/**
 * The served Composer under the screens' own names for its calls. Every call is handed on to the
 * served composer; after each group step the subclass refreshes the fields the screens read
 * ({@link #sync}), and the block set on the restart record returned before is handed on to the
 * served scope.
 */
public abstract class ComposerWrapper implements Composer, ComposeScope, UiComposer, pn0 {
    public final Composer served;
    /**
     * Holds the record from the last endRestartGroup that has not yet been handed on, or null when
     * none waits. Only endRestartGroup sets it and only flush clears it.
     */
    private ScopeUpdateRecord pending;
    /** The served composer's inserting and compound key hash, under each name the screens read. */
    public boolean inserting;
    /**
     * These fields change in this class only in sync. A served change made without this wrapper
     * leaves them stale until the next group step.
     */
    public boolean isInserting;
    public int compoundKeyHash, compositeKeyHash, currentKey;
    public int groupKeyHash, currentCompositeKeyHash;
    /** Inserting and the compound key hash under their R8 names (wn0's O and P, read by DeleteAccountContent). */
    public boolean O;
    public int P;
    /** The compound key hash as ComposeContentLambda2 reads it. */
    public int keyHash;

    protected ComposerWrapper(Composer served) {
        // served is assigned before sync reads it, so the fields hold real values before any
        // screen reads them.
        this.served = served;
        sync();
    }

    /** Refreshes the fields the screens read. */
    protected final void sync() {
        // One served read feeds every alias, so sync leaves the three booleans equal and the seven
        // ints equal.
        inserting = isInserting = O = served.getInserting();
        compoundKeyHash = groupKeyHash = compositeKeyHash = currentKey = P = keyHash = currentCompositeKeyHash = served.getCompoundKeyHash();
    }

    /** Hands the block of the last restart record on to the served scope. */
    public final void flush() {
        // The field is cleared before hand runs, so a record is handed on at most once, and a
        // re-entrant flush finds nothing pending.
        ScopeUpdateRecord record = pending;
        if (record != null) {
            pending = null;
            record.hand();
        }
    }

    /**
     * flush comes first, so a block set on the record after endRestartGroup reaches the served
     * scope before the next group opens. Returning this wrapper rather than the served composer
     * keeps chained calls wrapped.
     */
    @Override public Composer startRestartGroup(int key) { flush(); served.startRestartGroup(key); sync(); return this; }
    /**
     * Any earlier record is flushed first, so at most one waits at a time. If the served call
     * returns null, pending stays null and the caller gets null. Otherwise the caller must set its
     * block on the returned record before its next group step, flush, or return through
     * ComposerArgLambda, because the record is handed on at that point.
     */
    @Override public ScopeUpdateRecord endRestartGroup() {
        flush();
        ScopeUpdateScope scope = served.endRestartGroup();
        sync();
        pending = scope == null ? null : new ScopeUpdateRecord(scope);
        return pending;
    }
    /**
     * Start and end calls are handed on one for one, so the served composer sees the screens'
     * group order unchanged.
     */
    @Override public void startReplaceableGroup(int key) { flush(); served.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { flush(); served.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { flush(); served.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { flush(); served.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { flush(); served.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { flush(); served.endMovableGroup(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { flush(); served.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { flush(); served.endReusableGroup(); sync(); }
    @Override public void startDefaults() { flush(); served.startDefaults(); sync(); }
    @Override public void endDefaults() { flush(); served.endDefaults(); sync(); }
    @Override public void skipToGroupEnd() { flush(); served.skipToGroupEnd(); sync(); }
    @Override public void skipCurrentGroup() { flush(); served.skipCurrentGroup(); sync(); }
    @Override public void startNode() { flush(); served.startNode(); sync(); }
    @Override public void startReusableNode() { flush(); served.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { flush(); served.createNode(factory); sync(); }
    @Override public void useNode() { flush(); served.useNode(); sync(); }
    @Override public void endNode() { flush(); served.endNode(); sync(); }
    /**
     * endToMarker may close several groups at once, but the fields are synced only once, after all
     * of them.
     */
    @Override public void endToMarker(int marker) { flush(); served.endToMarker(marker); sync(); }
    @Override public void startProviders(ProvidedValue<?>[] values) { flush(); served.startProviders(values); sync(); }
    @Override public void endProviders() { flush(); served.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { flush(); served.startProvider(value); sync(); }
    @Override public void endProvider() { flush(); served.endProvider(); sync(); }
    /**
     * Each call wraps the served map in a new LocalMap, so two calls never return the same object.
     */
    @Override public LocalMap getCurrentCompositionLocalMap() { return new LocalMap(served.getCurrentCompositionLocalMap()); }

    /** shouldExecute with its arguments in the screens' order. */
    public final boolean shouldExecute(int parametersChanged, boolean flags) { return served.shouldExecute(flags, parametersChanged); }

    /** Ends a node (true) or a replaceable group (false). */
    public final void end(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }

    /**
     * endGroup and endNode(boolean) both route through end: true runs endNode and false runs
     * endReplaceableGroup, each with its flush and sync.
     */
    public final void endGroup(boolean isNode) { end(isNode); }
    /**
     * The int is passed second and the boolean first to the served shouldExecute. For example,
     * shouldRestart(5, true) calls served.shouldExecute(true, 5), and shouldRender does the same.
     */
    public final boolean shouldRestart(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    public final void endNode(boolean isNode) { end(isNode); }
    /**
     * currentLocalMap and currentLocals each wrap the served map in a new LocalValueMap per call.
     */
    public final LocalValueMap currentLocalMap() { return new LocalValueMap(served.getCurrentCompositionLocalMap()); }

    public final LocalValueMap currentLocals() { return new LocalValueMap(served.getCurrentCompositionLocalMap()); }

    // The same calls under the names some screens use (UiComposerImpl).
    public final boolean shouldRender(int parametersChanged, boolean flags) { return shouldExecute(parametersChanged, flags); }
    /**
     * These aliases call the overridden methods, so insertNode and reuseNode flush and sync like
     * createNode and useNode. startGroup opens a replace group, not a replaceable one, and
     * skipGroup skips to the group end.
     */
    public final <T> void insertNode(Function0<? extends T> factory) { createNode(factory); }
    public final void reuseNode() { useNode(); }
    public final Object getRemembered() { return rememberedValue(); }
    public final void updateRemembered(Object value) { updateRememberedValue(value); }
    public final boolean changedRef(Object value) { return changedInstance(value); }
    public final <T> T readLocal(androidx.compose.runtime.CompositionLocal<T> local) { return consume(local); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void skipGroup() { skipToGroupEnd(); }
    /**
     * Resolves to the int overload of changed, which compares against the served slot without
     * syncing any field.
     */
    public final boolean changedInt(int value) { return changed(value); }

    @Override public androidx.compose.runtime.Applier<?> getApplier() { return served.getApplier(); }
    /**
     * Unlike the cached inserting and hash fields, these getters read the served composer on each
     * call.
     */
    @Override public boolean getInserting() { return served.getInserting(); }
    @Override public boolean getSkipping() { return served.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return served.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return served.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return served.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return served.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return served.getCompositeKeyHashCode(); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { served.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { served.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { served.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { served.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { served.sourceInformationMarkerEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { served.deactivateToEndGroup(a0); }
    @Override public void disableReusing() { served.disableReusing(); }
    @Override public void enableReusing() { served.enableReusing(); }
    @Override public int getCurrentMarker() { return served.getCurrentMarker(); }
    /**
     * Slot and apply calls go straight through and neither flush the pending record nor sync the
     * fields.
     */
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { served.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return served.joinKey(a0, a1); }
    /**
     * These are the served slot calls, so ComposeNodeUpdater's check and write through a wrapper
     * act on the served slot table directly.
     */
    @Override public java.lang.Object rememberedValue() { return served.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { served.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return served.changed(a0); }
    @Override public boolean changed(boolean a0) { return served.changed(a0); }
    @Override public boolean changed(char a0) { return served.changed(a0); }
    @Override public boolean changed(byte a0) { return served.changed(a0); }
    @Override public boolean changed(short a0) { return served.changed(a0); }
    @Override public boolean changed(int a0) { return served.changed(a0); }
    @Override public boolean changed(float a0) { return served.changed(a0); }
    @Override public boolean changed(long a0) { return served.changed(a0); }
    @Override public boolean changed(double a0) { return served.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return served.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { served.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return served.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { served.recordSideEffect(a0); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return served.consume(a0); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return served.getCompositionData(); }
    @Override public void collectParameterInformation() { served.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { return served.scheduleFrameEndCallback(a0); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return served.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return served.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return served.getComposition(); }
    @Override public void disableSourceInformation() { served.disableSourceInformation(); }
}
