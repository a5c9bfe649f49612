/*
 * Shows a fixed confirmation layout; AppActGuideActivity opens it after a grant whose user name is
 * empty or blank.
 */
package net.ixtano.common.user.activity;

import android.app.Activity;
import android.os.Bundle;

import net.ixtano.hiapn.apnsettings.R;

/**
 * Tells an activated user that the paid version is active.
 */
public class AppActSuccess1Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_user_act_success1);
	}
}
