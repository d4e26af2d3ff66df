/*
 * Follows the way in from the launcher: the package's launch intent must name First, and play on
 * First must start Second. Second is then built from that same intent and must show all eleven
 * buttons of its button row fully on screen.
 */
package com.alreza.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensFirstAndPlayOpensSecondWithItsButtonsOnScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alreza.dress");
		assertEquals(First.class.getName(), launch.getComponent().getClassName());
		Activity first = Robolectric.buildActivity(First.class, launch).setup().get();
		first.findViewById(R.id.play).performClick();
		Intent opened = shadowOf(first).getNextStartedActivity();
		assertEquals(Second.class.getName(), opened.getComponent().getClassName());

		// Second is built through show, so its music is registered and its frames are paused as in
		// the shared tests.
		Activity second = DressScreenTest.show(Second.class, opened).get();
		LinearLayout buttons = second.findViewById(R.id.buttonsll);
		assertEquals(11, buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			View button = buttons.getChildAt(i);
			Rect shown = new Rect();
			// Each button must be visible and not clipped vertically, meaning its visible
			// rectangle is as tall as the button itself.
			assertTrue(button.getGlobalVisibleRect(shown));
			assertEquals(button.getHeight(), shown.height());
		}
	}
}
