package zkq.work.workcommonlib.view.util;

/**
 * One carousel slide: the image shown and the link opened on a tap.
 */
public final class SlideItem {
	private String imageUrl;
	private String linkUrl;

	public final String getImageUrl() {
		return imageUrl;
	}

	public final void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public final String getLinkUrl() {
		return linkUrl;
	}

	public final void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	@Override
	public final String toString() {
		return "SlideItem [imageUrl=" + imageUrl + ", linkUrl=" + linkUrl + "]";
	}
}
