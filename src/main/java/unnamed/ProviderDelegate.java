package unnamed;

import javax.inject.Provider;

/**
 * Each get() calls the wrapped provider again; nothing is cached here.
 */
public final class ProviderDelegate implements ManagerProvider {
    public final Provider provider;

    public ProviderDelegate(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
