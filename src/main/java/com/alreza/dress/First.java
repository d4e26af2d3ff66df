package com.alreza.dress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Launcher screen. Play opens the dress-up screen; Second and NewActivity come back here.
 */
public class First extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);
		// Only Play is wired; it starts Second without finishing this screen, so First stays
		// underneath.
		findViewById(R.id.play).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(First.this, Second.class));
			}
		});
	}
}
