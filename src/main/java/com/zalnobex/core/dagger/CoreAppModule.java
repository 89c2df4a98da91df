/*
 * Supplies application-wide network objects: one CoreRetrofitManager built from the application
 * context, the database and the token refresh interceptor, and two CoreAPIs taken from that
 * manager. The CacheCoreApis and CoreApis qualifiers tell the two CoreAPIs bindings apart.
 * PerApplication scopes each binding to the application component, so both API objects come from
 * the same manager.
 */
package com.zalnobex.core.dagger;

import android.content.Context;

import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.dagger.qualifiers.CacheCoreApis;
import com.zalnobex.core.dagger.qualifiers.CoreApis;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.interceptor.AuthTokenRefreshInterceptor;
import com.zalnobex.core.network.CoreRetrofitManager;

import dagger.Provides;

@dagger.Module
public class CoreAppModule {
    @PerApplication
    @Provides
    CoreRetrofitManager createRetrofitManager(@ApplicationContext Context context, Database db,
                                              AuthTokenRefreshInterceptor authTokenRefreshInterceptor) {
        return new CoreRetrofitManager(context, db, authTokenRefreshInterceptor);
    }

    @PerApplication
    @Provides
    @CacheCoreApis
    CoreAPIs provideCachedApis(CoreRetrofitManager retrofitManager) {
        return retrofitManager.getCachedApis();
    }

    @PerApplication
    @Provides
    @CoreApis
    CoreAPIs provideApis(CoreRetrofitManager retrofitManager) {
        return retrofitManager.getApis();
    }
}
