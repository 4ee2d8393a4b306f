/*
 * Packs several unrelated zero-argument actions into one ClickAction, choosing the body by kind
 * and casting up to three captured objects per branch. The branches cover bottom-sheet expand and
 * hide requests, view-model and list-scope construction, coroutine launches, bring-into-view
 * request handling and offset math, a composer state swap, and detaching a listener and tracker
 * from a view. Some branches return Unit, others a computed object or null, and case 7 returns
 * TRUE.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LambdaBlock extends LambdaBase implements ClickAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes kind from the caller; the second constructor instead fixes kind to 1 and stores
     * composer, context holder and scope state for the swap branch.
     */
    public LambdaBlock(final Object first, final Object second, final Object third, final int n) {
        super(0);
        this.kind = n;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public LambdaBlock(final ComposerImpl composer, final ContextHolder contextHolder, final ScopeState scopeState, final CompositionOwner owner) {
        super(0);
        this.kind = 1;
        this.first = composer;
        this.second = contextHolder;
        this.third = scopeState;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 8: {
                final ListResolver resolver = ((ItemHost) first).resolver;
                // getClass acts as a null check on resolver before the list is fetched.
                resolver.getClass();
                final List list = ((ListSource) second).items();
                return resolver.resolve(((EntryHolder) third).entry.key, list);
            }
            case 7: {
                // confirmValueChange may veto the move to Expanded; the open coroutine is launched
                // only on true, yet TRUE is returned either way.
                if ((Boolean) ((SheetStateHolder) first).anchoredState.confirmValueChange.invoke(SheetPosition.Expanded)) {
                    EditTextHelperBase.launch((CoroutineScope) second, null, new SheetOpenLambda((SheetStateHolder) third, null, 4), 3);
                }
                return Boolean.TRUE;
            }
            case 6: {
                final SheetStateHolder sheetState = (SheetStateHolder) first;
                // Same veto check for Hidden; when allowed, the hide coroutine runs and
                // SheetDismissLambda with the third captured action is attached to its completion.
                // On a veto neither runs.
                if ((Boolean) sheetState.anchoredState.confirmValueChange.invoke(SheetPosition.Hidden)) {
                    EditTextHelperBase.launch((CoroutineScope) second, null, new SheetOpenLambda(sheetState, null, 3), 3).invokeOnCompletion(new SheetDismissLambda(sheetState, (ClickAction) third, 0));
                }
                return instance;
            }
            case 5: {
                final ContentState contentState = (ContentState) ((StateSource) first).getValue();
                final ViewModelHost host = (ViewModelHost) second;
                // The binding takes the store owner value current at call time, so later changes
                // of storeOwnerState do not reach this ref.
                final ViewModelBinding binding = new ViewModelBinding((StoreOwner) host.context.storeOwnerState.getValue(), contentState);
                return new ViewModelRef(host, contentState, (ViewModelFactory) third, binding);
            }
            case 4: {
                // Reads both mutable values and invokes the provider once, taking its Number
                // result as an int, so the scope holds a snapshot.
                return new ItemListScope((ItemContent) ((MutableValue) first).getValue(), (Function1) ((MutableValue) second).getValue(), ((Number) ((ClickAction) third).invoke()).intValue());
            }
            case 3: {
                EditTextHelperBase.launch((CoroutineScope) first, null, new ViewModelSuspendLambda((MutableValue) second, (SessionHandle) third, null, 12), 1);
                return instance;
            }
            case 2: {
                final BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) first;
                final RequestVector v = bringIntoViewNode.requests;
                // Drains requests from the end of the vector: each one whose bounds are null or
                // fully visible is resumed with Unit and removed, and the loop stops at the first
                // one not fully visible. Example: with [A, B, C] where C is visible and B is not,
                // C is resumed, and A and B stay queued.
                while (true) {
                    final ItemVector items = v.items;
                    int size = items.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        RuntimeChecks.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    final Bounds bounds = (Bounds) ((PendingRequest) items.content[size]).boundsProvider.invoke();
                    if (bounds == null ? false : !bringIntoViewNode.isFullyVisible(bounds, bringIntoViewNode.viewportSize)) {
                        break;
                    }
                    final ItemVector current = v.items;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resumeWith(instance);
                }
                // Focus tracking ends once the focused bounds fit fully in the viewport; null
                // focused bounds leave it on.
                if (bringIntoViewNode.trackingFocus) {
                    final Bounds focused = bringIntoViewNode.focusedBounds();
                    if (focused != null && bringIntoViewNode.isFullyVisible(focused, bringIntoViewNode.viewportSize)) {
                        bringIntoViewNode.trackingFocus = false;
                    }
                }
                ((PendingRequestState) second).target = bringIntoViewNode.computeTarget((ParentState) third);
                return instance;
            }
            case 1: {
                final ComposerImpl composer = (ComposerImpl) first;
                final ComposerState composerState = composer.L;
                final ContextHolder contextHolder = (ContextHolder) second;
                final ScopeState scopeState = (ScopeState) third;
                final ContextHolder pending = composerState.pending;
                // The nested finally blocks restore inserting, the three saved composer fields and
                // pending in reverse order even if the inner call throws, so the outer composition
                // gets its own state back.
                try {
                    composerState.pending = contextHolder;
                    final ScopeState savedScope = composer.F;
                    final int[] savedInts = composer.n;
                    final GroupTable savedTable = composer.u;
                    // Two saved fields are nulled rather than replaced for the inner call, while
                    // the third receives scopeState.
                    composer.n = null;
                    composer.u = null;
                    try {
                        composer.F = scopeState;
                        final boolean inserting = composerState.inserting;
                        try {
                            composerState.inserting = false;
                            composer.C(null, null);
                        }
                        finally {
                            composerState.inserting = inserting;
                        }
                    }
                    finally {
                        composer.F = savedScope;
                        composer.n = savedInts;
                        composer.u = savedTable;
                    }
                    return instance;
                }
                finally {
                    composerState.pending = pending;
                }
            }
            case 0: {
                final BringIntoViewRequesterModifier bringIntoViewRequesterModifier = (BringIntoViewRequesterModifier) first;
                final Bounds bounds = BringIntoViewRequesterModifier.localBounds(bringIntoViewRequesterModifier, (ComposeLayout) second, (ParentNode) third);
                Bounds result = null;
                // Null local bounds give a null result with no logging or translation.
                if (bounds != null) {
                    final BringIntoViewNode node = bringIntoViewRequesterModifier.node;
                    // A zero viewport size means the parents are not placed yet; the error is
                    // logged but the translation still proceeds.
                    if (SizeUtils.sameSize(node.viewportSize, 0L)) {
                        Logs.error("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor flips the sign of both packed coordinates of the offset
                    result = bounds.translate(node.relocationOffset(bounds, node.viewportSize) ^ 0x8000000080000000L);
                }
                return result;
            }
            default: {
                // Removes the attach listener from the view and the tracker from the view's
                // tracker listeners.
                final View view = (ComposeHostView) first;
                view.removeOnAttachStateChangeListener((AttachListener) second);
                final DetachTracker tracker = (DetachTracker) third;
                ViewTreeHelper.getTracker(view).listeners.remove(tracker);
                return instance;
            }
        }
    }
}
