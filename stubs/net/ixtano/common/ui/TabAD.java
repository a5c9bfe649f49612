package net.ixtano.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// Stand-in for the maker's ad screen (its ad server is not here): says there are no ads.
public class TabAD extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("此处没有广告");
		setContentView(text);
	}
}
