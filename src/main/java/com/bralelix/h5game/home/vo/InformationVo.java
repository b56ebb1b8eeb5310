/*
 * Immutable news entry built from a twelve-field record. Its getters expose the read, comment and
 * like counts under generic names such as getLabel and getDetail, the same names GameBaseVo uses.
 */
package com.bralelix.h5game.home.vo;

/**
 * 资讯条目
 */
public final class InformationVo {
	private final String summary;
	private final String readed;
	private final String title;
	private final String tag;
	private final String url;
	private final String imageUrl;
	private final String comments;
	private final String up;

	/**
	 * Only eight of the twelve arguments are kept: shares, down, newsid and collects are dropped,
	 * and newsurl and preimgurl become url and imageUrl.
	 */
	public InformationVo(String summary, String shares, String readed, String title, String tag,
			String newsurl, String preimgurl, String down, String newsid, String comments,
			String up, String collects) {
		this.summary = summary;
		this.readed = readed;
		this.title = title;
		this.tag = tag;
		this.url = newsurl;
		this.imageUrl = preimgurl;
		this.comments = comments;
		this.up = up;
	}

	public final String getTitle() {
		return title;
	}

	/** 阅读数 */
	public final String getLabel() {
		return readed;
	}

	public final String getSubtitle() {
		return summary;
	}

	public final String getCategory() {
		return tag;
	}

	/** 评论数 */
	public final String getDetail() {
		return comments;
	}

	/** 点赞数 */
	public final String getDescription() {
		return up;
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getUrl() {
		return url;
	}

	/**
	 * Lists only the title and link; the counts are left out.
	 */
	@Override
	public final String toString() {
		return "InformationVo [title=" + title + ", newsurl=" + url + "]";
	}
}
