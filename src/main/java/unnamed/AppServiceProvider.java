package unnamed;

import android.content.Context;

public final class AppServiceProvider implements InstanceProvider {
    public final ProviderHandle provider;

    @Override
    public Object provide() {
        // Each call wraps whatever data the handle supplies in a new AppService.
        Object data = this.provider.provide();
        return new AppService((ServiceData) data);
    }

    public AppServiceProvider(ProviderHandle provider) {
        this.provider = provider;
    }

    /**
     * Builds the chain from the context: a factory over the default scope and resource provider,
     * then an AppService provider over it. Both are joined in the handle this instance uses.
     */
    public AppServiceProvider(Context context) {
        ContextHolder contextHolder = new ContextHolder(context);
        ProviderHandle scopeHandle = ProviderHandle.of(IconComposables.defaultScope);
        ResourceProvider resourceProvider = new ResourceProvider(contextHolder);
        ProviderHandle factoryHandle = ProviderHandle.of(new ProviderFactory(contextHolder, scopeHandle, resourceProvider));
        ProviderHandle serviceHandle = ProviderHandle.of(new AppServiceProvider(factoryHandle));
        this.provider = ProviderHandle.of(new ProviderFactory(8, factoryHandle, serviceHandle));
    }
}
