/*
 * Game resource record filled from parsed fields. Every field except the link is fixed at
 * construction. The play, comment, like and share counts are read through generic getters named
 * getLabel, getSubtitle, getDetail and getDescription.
 */
package com.bralelix.h5game.model.vo;

/**
 * 游戏资源：名称、图标、链接、编号和四项计数
 */
public class GameBaseVo {
	private final String shares;
	private String linkUrl;
	private final String plays;
	private final String comments;
	private final String iconUrl;
	private final String up;
	private final String name;
	private final String resourceId;

	/**
	 * The arguments come in the order the parsers read them: shares, resurl, plays, comments,
	 * preimgurl, up, resname, resid, collect, down.
	 */
	public GameBaseVo(String shares, String resurl, String plays, String comments,
			String preimgurl, String up, String resname, String resid, String collect,
			String down) {
		// collect and down are accepted but not stored, so they cannot be read back.
		this.shares = shares;
		this.linkUrl = resurl;
		this.plays = plays;
		this.comments = comments;
		this.iconUrl = preimgurl;
		this.up = up;
		this.name = resname;
		this.resourceId = resid;
	}

	public final String getName() {
		return name;
	}

	public final String getIconUrl() {
		return iconUrl;
	}

	public final String getLinkUrl() {
		return linkUrl;
	}

	/**
	 * The only mutator, so the link can be replaced after construction; getLinkUrl then returns
	 * the new value.
	 */
	public final void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public final String getResourceId() {
		return resourceId;
	}

	/** 在玩人数 */
	public final String getLabel() {
		return plays;
	}

	/** 评论数 */
	public final String getSubtitle() {
		return comments;
	}

	/** 点赞数 */
	public final String getDetail() {
		return up;
	}

	/** 分享数 */
	public final String getDescription() {
		return shares;
	}

	/**
	 * Left overridable, unlike the final getters.
	 */
	@Override
	public String toString() {
		return "GameBaseVo [resid=" + resourceId + ", resname=" + name + ", resurl=" + linkUrl + "]";
	}
}
