/*
 * Tests the wallpaper service through Robolectric. It checks that the service is the one wallpaper
 * service found, with its description and thumbnail. It checks that an engine paints frames mc01
 * to mc16 in a cycle over the whole canvas, and that it schedules a redraw every 11 seconds only
 * while visible. Native graphics mode decodes and draws real bitmaps, so their pixel colours can
 * be compared.
 */
package com.jalrolia.MicheaCrawfordLW;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateWallpaperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void pickerListsTheWallpaper() throws Exception {
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> services = pm.queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
		assertEquals(1, services.size());
		WallpaperInfo info = new WallpaperInfo(context, services.get(0));
		assertEquals(TemplateWallpaper.class.getName(), info.getServiceName());
		assertEquals(context.getString(R.string.description), info.loadDescription(pm));
		assertNotNull(info.loadThumbnail(pm));
	}

	@Test
	public void framesComeInOrderOverTheWholeCanvas() {
		TemplateWallpaper.FrameEngine engine = newEngine();
		Bitmap screen = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// mc02 first, up to mc16, then mc01
		for (int i = 1; i <= 16; i++) {
			engine.drawNextPic(canvas);
			// Frame ids are taken as consecutive from mc01, so i % 16 gives mc02 for call 1, mc04
			// for i=3 and mc01 for call 16.
			int frame = R.drawable.mc01 + i % 16;
			int colour = BitmapFactory.decodeResource(context.getResources(), frame).getPixel(0, 0);
			assertEquals(colour, screen.getPixel(0, 0));
			assertEquals(colour, screen.getPixel(39, 29));
		}
	}

	@Test
	public void redrawsEvery11SecondsWhileVisible() {
		TemplateWallpaper.FrameEngine engine = newEngine();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		engine.onVisibilityChanged(true);
		for (int i = 0; i < 2; i++) {
			// The next task must fall exactly 11000 ms after the current clock; idling that long
			// runs it, and it must then reschedule itself.
			assertEquals(SystemClock.uptimeMillis() + 11000, looper.getNextScheduledTaskTime().toMillis());
			looper.idleFor(Duration.ofMillis(11000));
		}
		engine.onVisibilityChanged(false);
		// Zero means nothing is queued, so hiding the engine dropped the pending redraw.
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
	}

	private TemplateWallpaper.FrameEngine newEngine() {
		return (TemplateWallpaper.FrameEngine) Robolectric.setupService(TemplateWallpaper.class).onCreateEngine();
	}
}
