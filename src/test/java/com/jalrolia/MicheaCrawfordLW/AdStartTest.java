/*
 * Checks that the first engine starts both ad SDKs and that a second engine starts neither again,
 * by counting log lines under each SDK's tag.
 */
package com.jalrolia.MicheaCrawfordLW;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdStartTest {

	@Test
	public void firstEngineStartsBothAdSdksOnce() {
		TemplateWallpaper wallpaper = Robolectric.setupService(TemplateWallpaper.class);
		wallpaper.onCreateEngine();
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("Leadbolt").size());

		// Counts still at one show that the second engine skipped both starts.
		wallpaper.onCreateEngine();
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("Leadbolt").size());
	}
}
