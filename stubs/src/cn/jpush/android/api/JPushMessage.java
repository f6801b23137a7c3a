// Stand-in for JPush's alias/tag/mobile-number operation result.
package cn.jpush.android.api;

public class JPushMessage {
}
