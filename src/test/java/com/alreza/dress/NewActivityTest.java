/*
 * Runs the shared dress-up checks against NewActivity, whose grids hold 7 shoes and 17 crowns,
 * whose player is its mp field, and whose save keeps the music playing.
 */
package com.alreza.dress;

import android.app.Activity;
import android.media.MediaPlayer;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewActivityTest extends DressScreenTest {

	Class<? extends Activity> screen() {
		return NewActivity.class;
	}

	MediaPlayer music(Activity screen) {
		return ((NewActivity) screen).mp;
	}

	int shoes() {
		return 7;
	}

	int crowns() {
		return 17;
	}

	boolean saveStopsMusic() {
		return false;
	}
}
