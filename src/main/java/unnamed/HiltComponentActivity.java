/*
 * Hilt base activity for IncomingCallActivity. It creates the activity component lazily, injects
 * the call manager and number service once, and routes view-model creation through Hilt's factory.
 * The constructor registers an InjectionListener, which calls inject() once the context becomes
 * available. onCreate and onDestroy manage the saved-state holder that the component manager
 * supplies.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.teldaren.app.service.CallManager;
import com.teldaren.app.ui.dialer.IncomingCallActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public HiltComponentActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Casting this means the concrete activity must be an IncomingCallActivity.
        addOnContextAvailableListener(new InjectionListener((IncomingCallActivity) this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the lookups, so repeated calls inject only once.
        if (!this.injected) {
            this.injected = true;
            IncomingCallActivityInjector injector = (IncomingCallActivityInjector) generatedComponent();
            IncomingCallActivity incomingCallActivity = (IncomingCallActivity) UnsafeCasts.unsafeCast(this);
            AppComponent appComponent = ((ActivityComponentImpl) injector).appComponent;
            incomingCallActivity.callManager = (CallManager) appComponent.callManagerProvider.get();
            incomingCallActivity.callFeaturesRepository = (NumberService) appComponent.callFeaturesRepositoryProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolder;
        // Only an invalid holder receives the default view-model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate never stored a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
