/*
 * Draws a fixed bitmap at the top-left corner of its bounds with a settable alpha;
 * GestureHintOverlay places it through setBounds and hides it by setting alpha to 0.
 */
package app.navigation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class HintIconDrawable extends Drawable {

	public final Bitmap bitmap;

	public final Paint paint;

	public int alpha = 255;

	public HintIconDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		this.alpha = 255;
	}

	@Override
	public final void draw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		// Alpha 0 skips drawing entirely instead of drawing a transparent bitmap.
		if (alpha == 0) return;
		paint.setAlpha(alpha);
		// Only left and top of the bounds are used, so the bitmap keeps its own size and is not
		// scaled.
		canvas.drawBitmap(bitmap, getBounds().left, getBounds().top, paint);
	}

	@Override
	public final int getAlpha() {
		return alpha;
	}

	@Override
	public final int getOpacity() {
		// Reported as translucent regardless of the current alpha.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final void setAlpha(int alpha) {
		this.alpha = alpha;
		paint.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}
}
