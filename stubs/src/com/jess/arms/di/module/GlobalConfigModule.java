// Stands in for MVPArms (com.jess.arms): the options a ConfigModule sets for the framework.
package com.jess.arms.di.module;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl provideBaseUrl() {
        // Throws when no base URL was set, whereas MVPArms falls back to a built-in default URL.
        return Objects.requireNonNull(mApiUrl, "BaseUrl can not be null, set it in ConfigModule.applyOptions");
    }

    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    /** Errors are dropped when no listener was set. */
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener != null ? mErrorListener : (context, t) -> { };
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /** Retrofit requires the URL to end with '/'. */
        public Builder baseurl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL, where MVPArms uses
            // HttpUrl.parse and keeps a null URL.
            this.apiUrl = HttpUrl.get(Objects.requireNonNull(baseUrl, "BaseUrl can not be null"));
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
