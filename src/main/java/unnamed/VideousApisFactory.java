/*
 * Builds VideousAPIs by passing the value from retrofitProvider to the module's createApis and
 * then running the result through ProvisionChecks.checkNotNull.
 */
package unnamed;

import com.zalnobex.videous.networking.VideousAPIs;

public final class VideousApisFactory implements ProviderFactory<VideousAPIs> {
    private final ApiModule module;

    private final ValueProvider<ViewTags> retrofitProvider;

    public VideousApisFactory(ApiModule module, ValueProvider<ViewTags> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached: each call fetches from retrofitProvider again and invokes createApis
     * again.
     */
    @Override
    public VideousAPIs get() {
        return provideApis(module, retrofitProvider.get());
    }

    public static VideousApisFactory create(ApiModule module, ValueProvider<ViewTags> retrofitProvider) {
        return new VideousApisFactory(module, retrofitProvider);
    }

    public static VideousAPIs provideApis(ApiModule instance, ViewTags retrofit) {
        return ProvisionChecks.checkNotNull(instance.createApis(retrofit));
    }
}
