/*
 * Clips the image to a rounded rectangle before the normal drawing, with a corner radius of one
 * eighth of the shorter side.
 */
package zkq.work.workcommonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn with rounded corners.
 */
public final class RoundRectImageView extends ImageView {
	private final Path clip = new Path();

	public RoundRectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		// A 200 by 120 view gets a radius of 120 / 8 = 15 pixels.
		float radius = Math.min(getWidth(), getHeight()) / 8f;
		clip.reset();
		clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
		canvas.clipPath(clip);
		super.onDraw(canvas);
	}
}
