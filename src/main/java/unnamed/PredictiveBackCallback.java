/*
 * Bridges back events to a ub2 controller that it creates and replaces itself. Started sets up a
 * fresh controller, progressed forwards each event to it, and pressed or cancelled finish it and
 * reset the flags. dispatcher and onBack are public and unset here, and they are passed into every
 * new controller, so they must be assigned before any back event arrives.
 */
package unnamed;

public final class PredictiveBackCallback extends jk3 {
    public fx0 dispatcher;
    public xw1 onBack;
    public ub2 handler;
    /**
     * True only between handleOnBackStarted and either handleOnBackPressed or
     * handleOnBackCancelled.
     */
    public boolean inProgress;

    public PredictiveBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        ub2 backHandlerController = this.handler;
        if (backHandlerController != null) {
            backHandlerController.b();
        }
        ub2 backHandlerController2 = this.handler;
        if (backHandlerController2 != null) {
            backHandlerController2.b = false;
        }
        this.inProgress = false;
    }

    @Override
    public final void handleOnBackPressed() {
        ub2 backHandlerController = this.handler;
        // A controller whose b flag is false is finished and dropped, so a fresh one built with
        // false below takes the press.
        if (backHandlerController != null && !backHandlerController.b) {
            backHandlerController.b();
            this.handler = null;
            backHandlerController = null;
        }
        if (backHandlerController == null) {
            backHandlerController = new ub2(this.dispatcher, false, this.onBack, this);
            this.handler = backHandlerController;
        }
        ((a50) backHandlerController.c).c(null);
        ub2 backHandlerController2 = this.handler;
        if (backHandlerController2 != null) {
            backHandlerController2.b = false;
        }
        this.inProgress = false;
    }

    @Override
    public final void handleOnBackProgressed(dy backEvent) {
        super.handleOnBackProgressed(backEvent);
        ub2 backHandlerController = this.handler;
        if (backHandlerController != null) {
            ((a50) backHandlerController.c).b(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(dy backEvent) {
        super.handleOnBackStarted(backEvent);
        ub2 backHandlerController = this.handler;
        if (backHandlerController != null) {
            backHandlerController.b();
        }
        // The old controller is finished first; a new one is made only if the callback is enabled,
        // otherwise the finished one stays in handler.
        if (isEnabled()) {
            this.handler = new ub2(this.dispatcher, true, this.onBack, this);
        }
        this.inProgress = true;
    }
}
