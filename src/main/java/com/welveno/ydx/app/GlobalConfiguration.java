/*
 * Configures the framework's network stack once at startup. It sets the API base, adds an
 * interceptor that stamps the stored login token on every request, installs the error handler, and
 * registers AppDelegateImpl so its onCreate runs when the app starts.
 */
package com.welveno.ydx.app;

import android.content.Context;
import android.text.TextUtils;

import com.welveno.ydx.app.api.AppConfig;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 框架全局配置: 接口地址 (系统属性 ydx.baseUrl, 默认 AppConfig.baseUrl), 请求头 token, 网络错误处理
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(baseUrl())
                .addInterceptor(chain -> {
                    // The token is read from preferences on each request rather than cached, so a
                    // token saved after login applies to the next call. A null or empty token
                    // still sends the header, with an empty value.
                    String token = PrefsHelper.getInstance().getString("token");
                    return chain.proceed(chain.request().newBuilder()
                            .header("token", TextUtils.isEmpty(token) ? "" : token)
                            .build());
                })
                .responseErrorListener(new NetworkErrorHandler());
    }

    /**
     * 接口地址: 系统属性 ydx.baseUrl, 默认 AppConfig.baseUrl (OkHttp 直接请求也用它)
     */
    public static String baseUrl() {
        return System.getProperty("ydx.baseUrl", AppConfig.baseUrl);
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppDelegateImpl());
    }
}
