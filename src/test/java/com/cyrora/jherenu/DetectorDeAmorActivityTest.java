package com.cyrora.jherenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectorDeAmorActivityTest {

	@Test
	public void startShowsMainScreen() throws Exception {
		DetectorDeAmorActivity activity = AppRun.launch();

		assertEquals(View.VISIBLE, activity.findViewById(R.id.principallayout).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.resultadolayout).getVisibility());
		assertEquals("", ((EditText) activity.findViewById(R.id.nombreid)).getText().toString());
	}
}
