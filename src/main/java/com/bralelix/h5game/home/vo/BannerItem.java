/*
 * Immutable banner slide holding an image URL, a target link and a name that only toString uses.
 */
package com.bralelix.h5game.home.vo;

/**
 * 广告条：轮播图的图片与点击后打开的链接
 */
public final class BannerItem {
	private final String linkUrl;
	private final String imageUrl;
	private final String name;

	/**
	 * Takes a full resource record but stores only resurl, imageUrl and resname, dropping the
	 * other six arguments.
	 */
	public BannerItem(String shares, String resurl, String plays, String comments,
			String imageUrl, String up, String resname, String collect, String down) {
		this.linkUrl = resurl;
		this.imageUrl = imageUrl;
		this.name = resname;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getLinkUrl() {
		return linkUrl;
	}

	@Override
	public final String toString() {
		return "BannerItem [resname=" + name + ", resurl=" + linkUrl + "]";
	}
}
