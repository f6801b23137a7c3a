/*
 * Mutable holder of a boolean isBinding flag, false by default, and two strings, token and
 * unionid, that stay null until their setters run.
 */
package com.welveno.ydx.mvp.ui.entity;

public class WeChatLoginBean {

	private boolean isBinding;
	private String  token;
	private String  unionid;

	public String getToken() {
		return token;
	}

	public String getUnionid() {
		return unionid;
	}

	public boolean isIsBinding() {
		return isBinding;
	}

	public void setIsBinding(boolean isBinding) {
		this.isBinding = isBinding;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}
}
