/*
 * Mutable data holder for a two-level list: the top level holds course groups, and each group
 * holds its own list of course detail entries. Nothing is validated or copied, so the getters
 * return the very list objects passed to the setters, and changes made through either reference
 * show in both.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class TimeExemptionDataBean {
	
	/**
	 * Null until setCourseList runs; an empty list and null are distinct states that a reader must
	 * handle.
	 */
	private List<CourseListBean> courseList;
	
	public List<CourseListBean> getCourseList() {
		return courseList;
	}
	
	public void setCourseList(List<CourseListBean> courseList) {
		this.courseList = courseList;
	}
	
	public static class CourseListBean {
		private int    id;
		private String title;
		/**
		 * Boolean field whose accessors are named isIsMore and setIsMore, keeping the field name
		 * inside the method name.
		 */
		private boolean                        isMore;
		private List<CourseDetailListBean> courseDetailList;
		
		public List<CourseDetailListBean> getCourseDetailList() {
			return courseDetailList;
		}
		
		public int getId() {
			return id;
		}
		
		public String getTitle() {
			return title;
		}
		
		public boolean isIsMore() {
			return isMore;
		}
		
		public void setCourseDetailList(List<CourseDetailListBean> courseDetailList) {
			this.courseDetailList = courseDetailList;
		}
		
		public void setId(int id) {
			this.id = id;
		}
		
		public void setIsMore(boolean isMore) {
			this.isMore = isMore;
		}
		
		public void setTitle(String title) {
			this.title = title;
		}
		
		/**
		 * Price, subscriber count and grade are kept as String, so any numeric use needs parsing
		 * by the caller, and that parsing can fail on non-numeric text.
		 */
		public static class CourseDetailListBean {
			
			private int    id;
			private String title;
			private String pictureUrl;
			private String currentPrice;
			private String subscribeCount;
			private String grade;
			
			public String getCurrentPrice() {
				return currentPrice;
			}
			
			public String getGrade() {
				return grade;
			}
			
			public int getId() {
				return id;
			}
			
			public String getPictureUrl() {
				return pictureUrl;
			}
			
			public String getSubscribeCount() {
				return subscribeCount;
			}
			
			public String getTitle() {
				return title;
			}
			
			public void setCurrentPrice(String currentPrice) {
				this.currentPrice = currentPrice;
			}
			
			public void setGrade(String grade) {
				this.grade = grade;
			}
			
			public void setId(int id) {
				this.id = id;
			}
			
			public void setPictureUrl(String pictureUrl) {
				this.pictureUrl = pictureUrl;
			}
			
			public void setSubscribeCount(String subscribeCount) {
				this.subscribeCount = subscribeCount;
			}
			
			public void setTitle(String title) {
				this.title = title;
			}
		}
	}
}
