/*
 * Runs against one PopupHost. Id 0 reports the changes flagged on the host, then clears both the
 * flags and the shown mark. Any other id shows the popup window, then either shows the content
 * fully at once or fades it in from zero alpha with an animator kept on the host.
 */
package unnamed;

/**
 * Runs either the deferred panel refresh (id 0) or shows the popup, fading it in when possible.
 */
public final class PopupShowRunnable implements Runnable {
    public final int $id;
    public final PopupHost this$0;

    public PopupShowRunnable(PopupHost popupHost, int i) {
        this.$id = i;
        this.this$0 = popupHost;
    }

    @Override
    public final void run() {
        switch (this.$id) {
            case 0:
                // Bit 1 reports change 0 and bit 4096 reports change 108, each independently.
                // Example: flags 4097 fires both reports, in that order.
                if ((this.this$0.flags & 1) != 0) {
                    this.this$0.notifyChange(0);
                }
                if ((this.this$0.flags & 4096) != 0) {
                    this.this$0.notifyChange(108);
                }
                this.this$0.shown = false;
                // The flags are cleared only after the reports, so a later run reports only bits
                // set after this one.
                this.this$0.flags = 0;
                return;
            default:
                this.this$0.popupWindow.showAtLocation(this.this$0.contentView, 55, 0, 0);
                ViewAnimator viewAnimator = this.this$0.animator;
                // An earlier animator is cancelled before the alpha is set again, so an old fade
                // cannot keep changing the content.
                if (viewAnimator != null) {
                    viewAnimator.cancel();
                }
                // The content appears at once when entry animation is off, when there is no
                // anchor, or when the anchor has not been laid out yet.
                if (!this.this$0.animateEntry || this.this$0.anchorView == null || !this.this$0.anchorView.isLaidOut()) {
                    this.this$0.contentView.setAlpha(1.0f);
                    this.this$0.contentView.setVisibility(0);
                    return;
                }
                this.this$0.contentView.setAlpha(0.0f);
                ViewAnimator fadeIn = ViewAnimations.animate(this.this$0.contentView);
                fadeIn.setAlpha(1.0f);
                // The animator is stored on the host so a later run can cancel it.
                this.this$0.animator = fadeIn;
                fadeIn.setListener(new PopupAnimationListener(this, 0));
                return;
        }
    }
}
