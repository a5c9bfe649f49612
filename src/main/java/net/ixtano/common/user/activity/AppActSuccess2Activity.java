/*
 * Shows the confirmation layout with the stored activation user name filled into the
 * act_success_user text. AppActGuideActivity opens it after a grant that carries a non-blank name.
 */
package net.ixtano.common.user.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.ixtano.common.user.UserManager;
import net.ixtano.hiapn.apnsettings.R;

/**
 * Tells an activated user, by the user name of the activation, that the paid version is active.
 */
public class AppActSuccess2Activity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_user_act_success2);
		((TextView) findViewById(R.id.userNameTV)).setText(getString(R.string.act_success_user,
				UserManager.getVipUsername(this)));
	}
}
