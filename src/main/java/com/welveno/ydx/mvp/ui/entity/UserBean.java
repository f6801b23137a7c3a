/*
 * Mutable data holder for one user's profile and account state: an int id, text fields for
 * personal details, money and expiry time, four boolean flags and an optional nested object of
 * four strings. Every method is a plain getter or setter with no validation, so strings and the
 * nested object stay null and flags stay false until set.
 */
package com.welveno.ydx.mvp.ui.entity;

public class UserBean {

	/**
	 * Only id is numeric; age, money and expirationtime are Strings, so comparing or adding them
	 * needs parsing first.
	 */
	private int             id;
	private String          sex;
	private String          mobile;
	private String          nickName;
	private String          introduction;
	private String          pictureUrl;
	private String          coverPicture;
	private String          age;
	private String          money;
	/**
	 * Held as text with no format imposed here, so code comparing it with a clock must parse it
	 * first.
	 */
	private String          expirationtime;
	private String          zone;
	/**
	 * Each flag defaults to false when unset, which reads the same as an explicit false.
	 */
	private boolean         isPerfect;
	private boolean         isExpire;
	/**
	 * Null unless setExpireWindow is called; read its fields only after a null check.
	 */
	private ExpireWindowBean expireWindow;
	private boolean         isGroupExpire;
	private boolean         isRealNameAuth;

	public String getAge() {
		return age;
	}

	public String getCoverPicture() {
		return coverPicture;
	}

	public String getExpirationtime() {
		return expirationtime;
	}

	public ExpireWindowBean getExpireWindow() {
		return expireWindow;
	}

	public int getId() {
		return id;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getMobile() {
		return mobile;
	}

	public String getMoney() {
		return money;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public String getSex() {
		return sex;
	}

	public String getZone() {
		return zone;
	}

	/**
	 * Boolean getters follow the pattern is plus field name, so the field isExpire yields
	 * isIsExpire.
	 */
	public boolean isIsExpire() {
		return isExpire;
	}

	public boolean isIsGroupExpire() {
		return isGroupExpire;
	}

	public boolean isIsPerfect() {
		return isPerfect;
	}

	public boolean isIsRealNameAuth() {
		return isRealNameAuth;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCoverPicture(String coverPicture) {
		this.coverPicture = coverPicture;
	}

	public void setExpirationtime(String expirationtime) {
		this.expirationtime = expirationtime;
	}

	public void setExpireWindow(ExpireWindowBean expireWindow) {
		this.expireWindow = expireWindow;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setIsExpire(boolean isExpire) {
		this.isExpire = isExpire;
	}

	public void setIsGroupExpire(boolean isGroupExpire) {
		this.isGroupExpire = isGroupExpire;
	}

	public void setIsPerfect(boolean isPerfect) {
		this.isPerfect = isPerfect;
	}

	public void setIsRealNameAuth(boolean isRealNameAuth) {
		this.isRealNameAuth = isRealNameAuth;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * Static nested holder of four unvalidated String fields with getters and setters; it can be
	 * built without a UserBean instance.
	 */
	public static class ExpireWindowBean {

		private String backUrl;
		private String closeText;
		private String htmlUrl;
		private String btnUrl;

		public String getBackUrl() {
			return backUrl;
		}

		public String getBtnUrl() {
			return btnUrl;
		}

		public String getCloseText() {
			return closeText;
		}

		public String getHtmlUrl() {
			return htmlUrl;
		}

		public void setBackUrl(String backUrl) {
			this.backUrl = backUrl;
		}

		public void setBtnUrl(String btnUrl) {
			this.btnUrl = btnUrl;
		}

		public void setCloseText(String closeText) {
			this.closeText = closeText;
		}

		public void setHtmlUrl(String htmlUrl) {
			this.htmlUrl = htmlUrl;
		}
	}
}
