package app.navigation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.genre.CatalogScreen;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Draws a pointer icon on the decor view's overlay and injects synthetic touch events into the
 * view tree.
 */
public final class GestureHintOverlay {

	public final Activity activity;
	public final float density;
	public final int iconSize;

	public final HintIconDrawable iconDrawable;

	public View targetView;
	public boolean overlayAttached;
	public boolean visible;

	// Icon position in pixels, relative to the decor view
	public float offsetX;
	public float offsetY;

	public GestureHintOverlay(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
		this.density = activity.getResources().getDisplayMetrics().density;

		// Icon size: 48dp, but at least 40px; the bitmap is a square of this size
		int size = MathKt.roundToInt(48 * density);
		// At density 2.0 the size is 96px. At 0.75 it would be 36px, which is raised to 40.
		iconSize = size < 40 ? 40 : size;

		Bitmap bmp = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
		Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
		Canvas canvas = new Canvas(bmp);

		Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
		shape.setColor(0xFFF5C518);
		shape.setStyle(Paint.Style.FILL);
		Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
		stroke.setColor(0xFF111111);
		stroke.setStyle(Paint.Style.STROKE);
		stroke.setStrokeWidth(4f);

		stroke.setStrokeJoin(Paint.Join.ROUND);
		stroke.setStrokeCap(Paint.Cap.ROUND);

		// Arrow pointer outline on a 22-unit grid, tip at the top-left corner
		float mouseUnit = iconSize / 22f;

		android.graphics.Path arrow = new android.graphics.Path();

		arrow.moveTo(0f, 0f);
		arrow.lineTo(0f, 15 * mouseUnit);
		arrow.lineTo(4 * mouseUnit, 12 * mouseUnit);
		arrow.lineTo(7 * mouseUnit, 19 * mouseUnit);
		arrow.lineTo(9.2f * mouseUnit, 18 * mouseUnit);
		arrow.lineTo(6 * mouseUnit, 11 * mouseUnit);
		arrow.lineTo(12 * mouseUnit, 11 * mouseUnit);
		arrow.close();

		// Stroke first, then fill on top
		canvas.drawPath(arrow, stroke);
		canvas.drawPath(arrow, shape);

		iconDrawable = new HintIconDrawable(bmp);

		visible = true;
	}

	public static View findComposeView(View view) {
		String name = view.getClass().getName();
		// Matches on a class-name substring and searches depth-first, so the first match in child
		// order wins.
		if (StringsKt.contains(name, "AndroidComposeView", false)) return view;
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup)view;
			int count = vg.getChildCount();
			for (int i = 0; i < count; i++) {
				View child = vg.getChildAt(i);
				Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
				View result = findComposeView(child);
				if (result != null) return result;
			}
		}
		// Returns null when no matching view exists in this subtree.
		return null;
	}

	/**
	 * Simulate a swipe gesture through the view's dispatchTouchEvent.
	 * Dispatches ACTION_DOWN, two ACTION_MOVE events and ACTION_UP,
	 * 12, 24 and 32 ms after the down event.
	 */
	public static void simulateSwipe(View v, float sx, float sy, float dx, float dy) {
		// All four events share this downTime, so the view treats them as one gesture.
		long time = SystemClock.uptimeMillis();

		// ACTION_DOWN at start
		dispatchTouch(time, v, MotionEvent.ACTION_DOWN, sx, sy, time);

		// ACTION_MOVE — at 40% of the path, then at the end
		dispatchTouch(time, v, MotionEvent.ACTION_MOVE,
			sx + dx * 0.4f, sy + dy * 0.4f, time + 12);
		dispatchTouch(time, v, MotionEvent.ACTION_MOVE,
			sx + dx, sy + dy, time + 24);

		// ACTION_UP at end
		dispatchTouch(time, v, MotionEvent.ACTION_UP,
			sx + dx, sy + dy, time + 32);
	}

	public static final void dispatchTouch(long downTime, View targetView, int action, float x, float y, long eventTime) {
		// Meta state is 0. The event is recycled right after dispatch, so receivers must not keep
		// a reference to it.
		MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
		event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
		targetView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Moves the icon to the current offset. */
	public final void updateIconBounds() {
		// For example, an offset of (10.4, 20.6) with size 96 gives bounds (10, 21, 106, 117).
		int left = MathKt.roundToInt(offsetX);
		int top = MathKt.roundToInt(offsetY);
		int right = MathKt.roundToInt(offsetX);
		int size = this.iconSize;
		int bottom = MathKt.roundToInt(offsetY) + size;
		iconDrawable.setBounds(left, top, right + size, bottom);
	}

	/** Removes the icon from the decor view overlay. */
	public final void hide() {
		// Does nothing when the icon is not attached. It clears the cached target and resets the
		// shared activeOverlay only if it still points at this instance.
		if (overlayAttached) {
			getDecorView().getOverlay().remove(iconDrawable);
			overlayAttached = false;
			targetView = null;
			if (CatalogScreen.activeOverlay == this) CatalogScreen.activeOverlay = null;
		}
	}

	public final View getDecorView() {
		View decorView = activity.getWindow().getDecorView();
		Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
		return decorView;
	}

	public final Pair<Float, Float> computeIconOffset(View targetView) {
		int[] decorLoc = new int[2];
		int[] targetLoc = new int[2];
		getDecorView().getLocationOnScreen(decorLoc);
		targetView.getLocationOnScreen(targetLoc);
		// Converts the icon offset from decor coordinates to target coordinates. A target at
		// screen (0, 80) with offset (50, 200) gives (50, 120).
		Float xOffset = (float) decorLoc[0] + offsetX - (float) targetLoc[0];
		Float yOffset = (float) decorLoc[1] + offsetY - (float) targetLoc[1];
		return new Pair<Float, Float>(xOffset, yOffset);
	}

	public final void setVisible(boolean visible) {
		// Returns early so repeated calls don't trigger invalidation. Alpha 0 makes the drawable
		// skip drawing entirely.
		if (this.visible == visible) return;
		this.visible = visible;
		int alpha = visible ? 255 : 0;
		iconDrawable.setAlpha(alpha);
		iconDrawable.invalidateSelf();
	}

	/**
	 * Find the AndroidComposeView in the view hierarchy,
	 * falling back to the content view.
	 */
	public final View getTargetView() {
		// Reuse cached view if still valid - avoids expensive full hierarchy traversal
		View cached = this.targetView;
		if (cached != null && cached.isAttachedToWindow()) {
			return cached;
		}
		// When no compose view is found, the cache is set to null and content is returned, so the
		// next call searches again.
		View content = activity.findViewById(android.R.id.content);
		if (content == null) {
			content = getDecorView();
		}
		View composeView = findComposeView(content);
		this.targetView = composeView;
		return composeView != null ? composeView : content;
	}
}
