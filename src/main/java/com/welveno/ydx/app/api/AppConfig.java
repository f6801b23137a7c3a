/*
 * Holds request-wide constants: the API base address and API version.
 */
package com.welveno.ydx.app.api;

/**
 * App配置接口，定义网络请求时统一部分参数
 */
public interface AppConfig {
    String baseUrl = "https://api.service.example";
    int apiVersion = 1;
}
