/*
 * Adapts a Toolbar to the ChallengeScreen contract by routing title, display-option, background,
 * menu and key calls through a ToolbarWrapper. The wrapper stores the title, a titleSet flag and a
 * display-options bitmask. A title reaches the Toolbar only while bit 0x8 is set. setTitle and
 * setStep mark a title as explicit, after which the constructor's and setMessage's fallback titles
 * are ignored. Menu callbacks are installed lazily by ensureMenu, which onKeyDown relies on before
 * matching shortcuts. updateRunnable is posted by isCancelable and cancelled by onResume.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ChallengeScreen {
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    /**
     * The last value passed to setButtonEnabled; a change triggers dispatch.
     */
    public boolean menuVisible;
    /**
     * Guards ensureMenu so callbacks are attached to the toolbar only once.
     */
    public boolean menuCreated;
    public final SwitchRunnable updateRunnable;
    public final ArrayList menuListeners;
    public final ToolbarMenuCallback menuCallback;
    public boolean hasMenu;

    /**
     * A null windowCallback throws at getClass(). The given title is only a fallback: it is stored
     * when the wrapper has no explicit title yet.
     */
    public ToolbarActionBar(final Toolbar toolbar, final CharSequence charSequence, final AppWindowCallback windowCallback) {
        this.menuListeners = new ArrayList();
        this.updateRunnable = new SwitchRunnable(this, 15);
        final ToolbarMenuCallback menuCallback = new ToolbarMenuCallback(this);
        this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        toolbarWrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(menuCallback);
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = charSequence;
            // Bit 0x8 gates display. For example, options 0x8 push the title to the toolbar, while
            // options 0x4 store it without showing it.
            if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
                toolbar.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewCompatHelper.setPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
        this.menuCallback = new ToolbarMenuCallback(this);
    }
    
    @Override
    public final boolean supportsBack() {
        // Returns false when the menu view or its presenter is missing; otherwise it returns
        // whatever hideOverflowMenu reports.
        final ActionMenuView c = this.toolbarWrapper.toolbar.c;
        OverflowPresenter w;
        if (c != null) {
            w = c.w;
        }
        else {
            w = null;
        }
        return w != null && w.hideOverflowMenu();
    }
    
    @Override
    public final boolean isButtonEnabled() {
        // When an item is expanded, its action view is collapsed and true is returned. With no
        // presenter or no expanded item, the result is false.
        final ExpandedMenuPresenter p = this.toolbarWrapper.toolbar.P;
        if (p != null) {
            ExpandableMenuItem localView = p.expandedItem;
            if (localView != null) {
                if (p == null) {
                    localView = null;
                }
                if (localView != null) {
                    localView.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void setButtonEnabled(final boolean menuVisible) {
        // Acts only on an actual change of value, and dispatches only when a listener exists. The
        // first listener is dereferenced, so a null entry throws before dispatch.
        if (menuVisible != this.menuVisible) {
            this.menuVisible = menuVisible;
            final ArrayList menuListeners = this.menuListeners;
            if (!menuListeners.isEmpty()) {
                menuListeners.get(0).getClass();
                ExpansionDetector.dispatch();
            }
        }
    }
    
    @Override
    public final int getStep() {
        // Returns the raw display-options bitmask, not a step count.
        return this.toolbarWrapper.displayOptions;
    }
    
    @Override
    public final Context getContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }
    
    @Override
    public final boolean isCancelable() {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Removing first means at most one copy of the runnable is pending before it is posted for
        // the next animation frame.
        toolbarWrapper.toolbar.removeCallbacks(this.updateRunnable);
        final View a = toolbarWrapper.toolbar;
        final WeakHashMap a2 = ViewCompatHelper.viewMap;
        a.postOnAnimation(this.updateRunnable);
        return true;
    }
    
    @Override
    public final void dismiss() {
    }
    
    @Override
    public final void onResume() {
        // Cancels any run queued by isCancelable.
        this.toolbarWrapper.toolbar.removeCallbacks(this.updateRunnable);
    }
    
    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // Ensures the menu callbacks are installed before shortcut matching.
        final Menu ensureMenu = this.ensureMenu();
        if (ensureMenu != null) {
            boolean qwertyMode = false;
            // Keyboard type 1 is KeyCharacterMap.NUMERIC. Every other keyboard type switches the
            // menu to qwerty shortcuts.
            if (KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1) {
                qwertyMode = true;
            }
            ensureMenu.setQwertyMode(qwertyMode);
            return ensureMenu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }
    
    @Override
    public final boolean onKeyUp(final KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP. The canGoBack result is ignored and true is returned for
        // every key-up, so each key-up is reported as handled.
        if (keyEvent.getAction() == 1) {
            this.canGoBack();
        }
        return true;
    }
    
    @Override
    public final boolean canGoBack() {
        return this.toolbarWrapper.toolbar.v();
    }
    
    @Override
    public final void setBackground(final ColorDrawable backgroundDrawable) {
        this.toolbarWrapper.toolbar.setBackground(backgroundDrawable);
    }
    
    /**
     * The layout params are applied before the wrapper installs the button as its custom view.
     */
    @Override
    public final void bindButton(final ThreeDS2Button threeDS2Button, final ActionBarLayoutParams y2) {
        threeDS2Button.setLayoutParams(y2);
        this.toolbarWrapper.setCustomView(threeDS2Button);
    }
    
    @Override
    public final void setExpanded(final boolean b) {
    }
    
    @Override
    public final void setCancelableFlag(final boolean b) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        final int b2 = toolbarWrapper.displayOptions;
        // Clears bit 0x4 and then sets it, leaving the other bits intact. For example, 0x8 becomes
        // 0xC, and 0xC stays 0xC.
        toolbarWrapper.setDisplayOptions((b2 & 0xFFFFFFFB) | 0x4);
    }
    
    @Override
    public final void clearInput() {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Sets bit 0x10 and keeps the rest; for example, 0x8 becomes 0x18.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & 0xFFFFFFEF) | 0x10);
    }
    
    @Override
    public final void setProgressVisible(final boolean b) {
    }
    
    @Override
    public final void setStep(final int n) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        CharSequence text;
        // Resource id 0 clears the title to null instead of looking up a string.
        if (n != 0) {
            text = toolbarWrapper.toolbar.getContext().getText(n);
        }
        else {
            text = null;
        }
        // Marking the title explicit makes later setMessage calls leave it alone.
        toolbarWrapper.titleSet = true;
        final Toolbar a = toolbarWrapper.toolbar;
        toolbarWrapper.title = text;
        if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
            a.setTitle(text);
            if (toolbarWrapper.titleSet) {
                ViewCompatHelper.setPaneTitle(a.getRootView(), text);
            }
        }
    }
    
    @Override
    public final void setTitle(final CharSequence charSequence) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Marks the title explicit so that setMessage no longer overrides it.
        toolbarWrapper.titleSet = true;
        final Toolbar a = toolbarWrapper.toolbar;
        toolbarWrapper.title = charSequence;
        if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
            a.setTitle(charSequence);
            if (toolbarWrapper.titleSet) {
                ViewCompatHelper.setPaneTitle(a.getRootView(), charSequence);
            }
        }
    }
    
    @Override
    public final void setMessage(final CharSequence charSequence) {
        final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Acts only as a fallback: it is ignored once setTitle or setStep has run.
        if (!toolbarWrapper.titleSet) {
            final Toolbar a = toolbarWrapper.toolbar;
            toolbarWrapper.title = charSequence;
            if ((toolbarWrapper.displayOptions & 0x8) != 0x0) {
                a.setTitle(charSequence);
                if (toolbarWrapper.titleSet) {
                    ViewCompatHelper.setPaneTitle(a.getRootView(), charSequence);
                }
            }
        }
    }
    
    public final Menu ensureMenu() {
        // The callbacks go on the toolbar every time this block runs, and on its menu view only if
        // that view already exists.
        if (!this.menuCreated) {
            final PresenterCallback q = new PresenterCallback(this);
            final ToolbarMenuCallback r = new ToolbarMenuCallback(this);
            final ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
            final Toolbar a = toolbarWrapper.toolbar;
            a.Q = q;
            a.R = r;
            final ActionMenuView c = a.c;
            if (c != null) {
                c.x = q;
                c.y = r;
            }
            this.menuCreated = true;
        }
        // Returns the toolbar's menu on every call, including after the one-time setup.
        return this.toolbarWrapper.toolbar.getMenu();
    }
}
