/*
 * Mutable data holder pairing one nested video record with an integer expiry value; every member
 * is a plain getter or setter with no checks, so fields read as null or 0 until set.
 */
package com.welveno.ydx.mvp.ui.entity;

public class TimeExemptionBannerBean {
	
	/**
	 * Null until setVideo is called, so callers reading its fields must check it first.
	 */
	private VideoBean video;
	/**
	 * Plain int with no unit or range enforced here; it defaults to 0.
	 */
	private int       expiretime;
	
	public int getExpiretime() {
		return expiretime;
	}
	
	public VideoBean getVideo() {
		return video;
	}
	
	public void setExpiretime(int expiretime) {
		this.expiretime = expiretime;
	}
	
	public void setVideo(VideoBean video) {
		this.video = video;
	}
	
	/**
	 * Static nested, so it can be built without an outer instance; it holds titles, two URL
	 * strings, an introduction and two int ids, none of them validated.
	 */
	public static class VideoBean {
		
		private int    id;
		private String bannerTitle;
		private String courseTitle;
		private String       videoUrl;
		private String       coverPictureUrl;
		private String       introduction;
		private int          courseDetailId;
		
		public String getBannerTitle() {
			return bannerTitle;
		}
		
		public int getCourseDetailId() {
			return courseDetailId;
		}
		
		public String getCourseTitle() {
			return courseTitle;
		}
		
		public String getCoverPictureUrl() {
			return coverPictureUrl;
		}
		
		public int getId() {
			return id;
		}
		
		public String getIntroduction() {
			return introduction;
		}
		
		public String getVideoUrl() {
			return videoUrl;
		}
		
		public void setBannerTitle(String bannerTitle) {
			this.bannerTitle = bannerTitle;
		}
		
		public void setCourseDetailId(int courseDetailId) {
			this.courseDetailId = courseDetailId;
		}
		
		public void setCourseTitle(String courseTitle) {
			this.courseTitle = courseTitle;
		}
		
		public void setCoverPictureUrl(String coverPictureUrl) {
			this.coverPictureUrl = coverPictureUrl;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setIntroduction(String introduction) {
			this.introduction = introduction;
		}
		
		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}
	}
}
