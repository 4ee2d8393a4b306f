/*
 * Holds the focus targets registered with one requester and walks beneath them to hand focusable
 * property nodes to a visitor. visitChildren first turns away the Cancel and Default sentinels and
 * an empty target list, reporting an error and returning false. For each target it runs a
 * depth-first walk with an explicit stack and descends only into chains whose aggregate mask has
 * bit 1024. A visitor success ends the walk under that target. Targets must be in children before
 * any visit, or the not-initialized error is reported.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusRequester {
    /**
     * Focus target nodes registered with this requester, starting with room for 16. visitChildren
     * reads size and content directly, so only the first size slots count.
     */
    public final ReceiverTarget children = new ReceiverTarget(new FocusTargetNode[16]);

    /**
     * Cancel, Default and Unspecified are distinct instances compared by identity; visitChildren
     * checks for the first two only.
     */
    public static final FocusRequester Cancel = new FocusRequester();

    public static final FocusRequester Default = new FocusRequester();

    public static final FocusRequester Unspecified = new FocusRequester();

    /**
     * Walks with a FocusVisitFilter built from 1 and 15 and drops the boolean result, so problems
     * surface only through the reports inside visitChildren.
     */
    public final void visitFocusableChildren() {
        visitChildren(new FocusVisitFilter(1, 15));
    }

    public final boolean visitChildren(Function1 visitor) {
        FocusRequester cancel = FocusRequester.Cancel;
        if (this == cancel) {
            CoroutineErrors.reportError("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
        if (this == FocusRequester.Default) {
            CoroutineErrors.reportError("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        } else {
            ReceiverTarget focusTargetList = this.children;
            int size = focusTargetList.size;
            // With no registered targets there is nothing to walk, so the error is reported and
            // false is returned instead of throwing.
            if (size == 0) {
                CoroutineErrors.reportError("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return false;
            } else {
                boolean found = false;

                Object[] it$iv = focusTargetList.content;
                for (int index$iv = 0; index$iv < size; index$iv++) {
                    FocusTargetNode entry = (FocusTargetNode) it$iv[index$iv];

                    // An unattached target is only reported; the walk below it still runs.
                    if (!((Node) entry).head.isAttached) {
                        ErrorUtils.report("visitChildren called on an unattached node");
                    }

                    // Each target gets a fresh stack. Nodes are popped from the end, so the walk
                    // is depth-first.
                    ReceiverTarget downwardTraversalNodes = new ReceiverTarget(new Node[16]);
                    Node node = ((Node) entry).head;
                    // If the head has a direct child, the walk starts from that child; otherwise
                    // the head's children are pushed through addChildren.
                    Node node2 = node.child;
                    if (node2 == null) {
                        NodeChainUtils.addChildren(downwardTraversalNodes, node);
                    } else {
                        downwardTraversalNodes.add(node2);
                    }

                    // a match only ends the walk below the current entry; the remaining entries are still visited
                    traversal:
                    while (downwardTraversalNodes.size != 0) {
                        Node entry4 = (Node) downwardTraversalNodes.removeAt(downwardTraversalNodes.size - 1);

                        // aggregateMask summarizes the chain from this node downward. Without bit
                        // 1024 nothing here can match, so the walk moves on to this node's
                        // children.
                        if ((entry4.aggregateMask & 1024) == 0) {
                            NodeChainUtils.addChildren(downwardTraversalNodes, entry4);
                        } else {
                            // Steps down the child chain to the first node whose own kindSet has
                            // bit 1024. Only that node is processed, because of the break below.
                            for (Node node4 = entry4; node4 != null; node4 = node4.child) {
                                if ((node4.kindSet & 1024) != 0) {
                                    ReceiverTarget deferredDownwardNodes2 = null;

                                    // Processes node4 together with any matching delegates. A
                                    // single matching delegate replaces node4 in place; with
                                    // several, all of them are deferred. Example with delegates A,
                                    // B and C all matching: A becomes node4. Then B pushes A and B
                                    // onto the deferred stack and clears node4, and C is pushed as
                                    // well. The count is 3, so removeLast yields C, then B, then
                                    // A.
                                    while (node4 != null) {
                                        if (node4 instanceof FocusPropertiesNode) {
                                            FocusPropertiesNode defaultFocusPropertiesElement2 = (FocusPropertiesNode) node4;
                                            // A node whose properties allow focus is handed to the
                                            // visitor, and the visitor's boolean answer counts.
                                            // Otherwise its subtree is searched through
                                            // FocusTraversal.visitSubtreeIf with 7 and the same
                                            // visitor.
                                            if (defaultFocusPropertiesElement2.getProperties().canFocus ? ((Boolean) visitor.invoke(defaultFocusPropertiesElement2)).booleanValue() : FocusTraversal.visitSubtreeIf(defaultFocusPropertiesElement2, 7, visitor)) {
                                                found = true;
                                                break traversal;
                                            }
                                        } else if ((node4.kindSet & 1024) != 0 && node4 instanceof DelegatingNode) {
                                            Node item2 = ((DelegatingNode) node4).delegate;
                                            int downwardNodesFound2 = 0;

                                            while (item2 != null) {
                                                if ((item2.kindSet & 1024) != 0) {
                                                    downwardNodesFound2++;
                                                    if (downwardNodesFound2 == 1) {
                                                        node4 = item2;
                                                    } else {
                                                        if (deferredDownwardNodes2 == null) {
                                                            deferredDownwardNodes2 = new ReceiverTarget(new Node[16]);
                                                        }
                                                        if (node4 != null) {
                                                            deferredDownwardNodes2.add(node4);
                                                            node4 = null;
                                                        }
                                                        deferredDownwardNodes2.add(item2);
                                                    }
                                                }
                                                item2 = item2.child;
                                            }
                                            // With exactly one matching delegate, node4 is now
                                            // that delegate, so the loop reprocesses it without
                                            // touching the deferred stack.
                                            if (downwardNodesFound2 == 1) {
                                                continue;
                                            }
                                        }
                                        // Resumes with the most recently deferred node; the loop
                                        // ends once this yields null.
                                        node4 = NodeChainUtils.removeLast(deferredDownwardNodes2);
                                    }
                                    // Only the first matching node of this chain is handled; nodes
                                    // further down the chain are not visited from here.
                                    break;
                                }
                            }
                        }
                    }
                }
                // True when, for any target, the visitor or the subtree search returned true.
                return found;
            }
        }
    }

}
