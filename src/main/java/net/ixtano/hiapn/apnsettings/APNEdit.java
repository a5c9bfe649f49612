/*
 * Lets the user type one APN by hand and store it through ApnProvider. onCreate binds the form
 * fields and pre-fills MCC and MNC from the SIM operator string. onClick reads every field into
 * one ApnDetailInfo, inserts it as a one-element list, shows a confirmation toast and closes the
 * screen.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class APNEdit extends Activity implements OnClickListener {

	private EditText apnNameEdit;
	private EditText apnEdit;
	private EditText mncEdit;
	private EditText mccEdit;
	private EditText proxyEdit;
	private EditText portEdit;
	private EditText userEdit;
	private EditText passwordEdit;
	private EditText authTypeEdit;
	private EditText serverEdit;
	private EditText mmscEdit;
	private EditText mmsProxyEdit;
	private EditText mmsPortEdit;

	public void onClick(View v) {
		if (v==null)
			return;
		// Only the confirm button's id is handled; any other view id matches no case and nothing
		// happens.
		switch (v.getId()) {
		case R.id.btn_confirm:
			ApnProvider provider = new ApnProvider(this);
			ApnDetailInfo apnInfo = new ApnDetailInfo();
			apnInfo.apn = apnEdit.getText().toString();
			apnInfo.setName(apnNameEdit.getText().toString());
			apnInfo.setMnc(mncEdit.getText().toString());
			apnInfo.setMcc(mccEdit.getText().toString());
			apnInfo.setUser(userEdit.getText().toString());
			apnInfo.setPassword(passwordEdit.getText().toString());
			apnInfo.setServer(serverEdit.getText().toString());
			apnInfo.setProxy(proxyEdit.getText().toString());
			apnInfo.setPort(portEdit.getText().toString());
			apnInfo.setMmsproxy(mmsProxyEdit.getText().toString());
			apnInfo.setMmsc(mmscEdit.getText().toString());
			// The numeric code is MCC followed by MNC, so MCC "460" and MNC "01" give "46001". It
			// is read back from the object, so setMcc and setMnc must run before this line.
			apnInfo.setNumeric(apnInfo.getMcc()+apnInfo.getMnc());
			apnInfo.setMmsport(mmsPortEdit.getText().toString());
			apnInfo.setCurrent(1);
			List<ApnDetailInfo> apns = new ArrayList<ApnDetailInfo>();
			// insertAllApns takes a list, so the single entry is wrapped in one.
			apns.add(apnInfo);
			provider.insertAllApns(apns);
			Toast.makeText(getApplicationContext(), getString(R.string.save_ok), Toast.LENGTH_SHORT).show();
			finish();
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apn_edit);
		apnNameEdit = (EditText) findViewById(R.id.edit_apn_name);
		apnEdit = (EditText) findViewById(R.id.edit_apn);
		mncEdit = (EditText) findViewById(R.id.edit_mnc);
		mccEdit = (EditText) findViewById(R.id.edit_mcc);
		proxyEdit = (EditText) findViewById(R.id.edit_proxy);
		portEdit = (EditText) findViewById(R.id.edit_port);
		userEdit = (EditText) findViewById(R.id.edit_user);
		passwordEdit = (EditText) findViewById(R.id.edit_password);
		authTypeEdit = (EditText) findViewById(R.id.edit_authtype);
		serverEdit = (EditText) findViewById(R.id.edit_server);
		mmscEdit = (EditText) findViewById(R.id.edit_mmsc);
		mmsProxyEdit = (EditText) findViewById(R.id.edit_mmsproxy);
		mmsPortEdit = (EditText) findViewById(R.id.edit_mmsport);
		// The operator string is split after its third character, so "46000" fills MCC with "460"
		// and MNC with "00". A null or blank operator leaves both fields empty for the user to
		// fill in.
		String simOperator = ApnUtil.getSimOperator(this);
		if (simOperator!=null && !simOperator.trim().equals("")) {
			mccEdit.setText(simOperator.substring(0, 3));
			mncEdit.setText(simOperator.substring(3));
		}
		// The listener is attached only after every field is bound, because onClick reads all of
		// them.
		findViewById(R.id.btn_confirm).setOnClickListener(this);
	}

}
