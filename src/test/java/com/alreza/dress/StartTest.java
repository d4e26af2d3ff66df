package com.alreza.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensFirstAndPlayOpensSecondWithItsButtonsOnScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alreza.dress");
		Activity first = Robolectric.buildActivity(First.class, launch).setup().get();
		first.findViewById(R.id.play).performClick();
		Intent opened = shadowOf(first).getNextStartedActivity();
		assertEquals(Second.class.getName(), opened.getComponent().getClassName());

		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.alreza.dress/" + R.raw.doll_music),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowChoreographer.setPaused(true);
		Activity second = Robolectric.buildActivity(Second.class, opened).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		LinearLayout buttons = second.findViewById(R.id.buttonsll);
		assertEquals(11, buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View button = buttons.getChildAt(i);
			Rect shown = new Rect();
			assertTrue(button.getGlobalVisibleRect(shown));
			assertEquals(button.getHeight(), shown.height());
		}
	}
}
