/*
 * Runs the shared dress-up checks against Second, whose grids hold 10 shoes and 18 crowns, whose
 * player is its mediaPlayer field and whose save stops the music, and adds the refresh check that
 * only Second has.
 */
package com.alreza.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondTest extends DressScreenTest {

	Class<? extends Activity> screen() {
		return Second.class;
	}

	MediaPlayer music(Activity screen) {
		return ((Second) screen).mediaPlayer;
	}

	int shoes() {
		return 10;
	}

	int crowns() {
		return 18;
	}

	boolean saveStopsMusic() {
		return true;
	}

	/**
	 * Declining the refresh prompt must start nothing and keep the music playing; confirming it
	 * must stop the music, open NewActivity and exit with status 0, which exitStatus traps.
	 */
	@Test
	public void refreshAsksFirstThenStopsTheMusicOpensNewActivityAndEndsTheProcess() {
		open();
		activity.findViewById(R.id.bg).performClick();
		assertEquals("Are you Sure, Want to Refresh", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(nextStarted());
		assertTrue(music(activity).isPlaying());

		activity.findViewById(R.id.bg).performClick();
		int status = exitStatus(new Runnable() {
			public void run() {
				answer(AlertDialog.BUTTON_POSITIVE);
			}
		});
		assertEquals(0, status);
		assertFalse(music(activity).isPlaying());
		assertEquals(NewActivity.class.getName(), nextStarted());
	}
}
