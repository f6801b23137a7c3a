/*
 * Holder pairing a gif id with its name. It is set through the constructor or the setters, and
 * toString prints both for logging.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

/**
 * @Description gif动画展示bean
 */
public class GifAnimationBean {

	private int gifId;
	private String gifName;

	public GifAnimationBean(int gifId, String gifName) {
		super();
		this.gifId = gifId;
		this.gifName = gifName;
	}

	public int getGifId() {
		return gifId;
	}

	public String getGifName() {
		return gifName;
	}

	public void setGifId(int gifId) {
		this.gifId = gifId;
	}

	public void setGifName(String gifName) {
		this.gifName = gifName;
	}

	@Override
	public String toString() {
		// Example: id 3 and name "a" print as GifAnimationBean{gifId=3, gifName='a'}.
		return "GifAnimationBean{" +
				"gifId=" + gifId +
				", gifName='" + gifName + '\'' +
				'}';
	}
}
