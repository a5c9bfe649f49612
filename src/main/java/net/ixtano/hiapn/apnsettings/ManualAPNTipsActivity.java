/*
 * Lists suggested APN settings for the SIM operator so the user can enter them by hand. loadTips
 * parses an XML resource into ApnDetailInfo entries. For each entry, onCreate adds a numbered
 * header and one row per non-blank field, and each row's paste view copies that value through
 * ClipboardCopyListener. The expanded flag decides which of the expand and shrink views is
 * visible: toggleExpanded flips it and updateVisibility applies it.
 */
package net.ixtano.hiapn.apnsettings;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import net.ixtano.common.util.Logger;

public class ManualAPNTipsActivity extends Activity implements OnClickListener {

	/**
	 * The resource is cmcc_manualtips when isOphonePlatform is true, and manualtips otherwise. If
	 * that yields no entries for the operator, default_manualtips is parsed instead. Any exception
	 * is printed and null returned, so the screen then lists no entries.
	 */
	private List loadTips(String simNum) {
		List list = null;
		try {			
			XmlResourceParser xmlparser = null;
			if (ApnUtil.isOphonePlatform()) {
				xmlparser = getResources().getXml(R.xml.cmcc_manualtips);
				Toast.makeText(this, getString(R.string.oppo_hint), Toast.LENGTH_SHORT).show();
			} else {
				xmlparser = getResources().getXml(R.xml.manualtips);
			}
			list = XmlProcessor.parseApns(xmlparser,simNum);
			if (list==null || list.size()<=0) {
				xmlparser = getResources().getXml(R.xml.default_manualtips);
				list = XmlProcessor.parseApns(xmlparser,simNum);
			}
			Logger.debug(this, "list:"+list);
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
	
	/**
	 * Starts false, so the expand view is shown first; it is not saved if the activity is
	 * recreated.
	 */
	boolean expanded;
	
	/**
	 * Only flips the flag, so the caller must also call updateVisibility for the views to change.
	 */
	static void toggleExpanded(ManualAPNTipsActivity activity) {
		activity.expanded = !activity.expanded;
	}
	
	final void updateVisibility() {
		if (expanded) {
			findViewById(R.id.tips_expand).setVisibility(View.GONE);
			findViewById(R.id.tips_shrink).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tips_expand).setVisibility(View.VISIBLE);
			findViewById(R.id.tips_shrink).setVisibility(View.GONE);
		}
	}
	
	private void addTipRow(LinearLayout aLayout, String itemName, String itemValue) {
		// Null or blank values add no row, so an entry shows only the fields it has.
		if (itemValue==null || itemValue.trim().equals("")) {
			return;
		}
		View rowView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.apn_tip_row, null);
		TextView aTextView = (TextView) rowView.findViewById(R.id.name);
		aTextView.setText(itemName+":");
		aTextView = (TextView) rowView.findViewById(R.id.value);
		aTextView.setText(itemValue);
		((TextView) rowView.findViewById(R.id.paste)).setOnClickListener(new ClipboardCopyListener(this,itemValue));
		aLayout.addView(rowView);
	}

	public void onClick(View v) {
	}

	/**
	 * The expand state is reapplied each time the screen comes to the front.
	 */
	protected void onResume() {
		super.onResume();
		updateVisibility();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apn_tip_panel);
		LinearLayout aLayout = (LinearLayout) findViewById(R.id.tips_container);
		List list = loadTips(ApnUtil.getSimOperator(this));
		if (list!=null) {
			for (int i=0;i<list.size();i++) {
				TextView aTextView = new TextView(this);
				aTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				aTextView.setGravity(Gravity.CENTER);
				// Headers count from 1, so the first entry's header is apn_type formatted with 1.
				aTextView.setText(getString(R.string.apn_type, (i+1)));
				aTextView.setTextColor(getResources().getColor(android.R.color.white));
				aTextView.setTextSize(16);
				aTextView.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
				aLayout.addView(aTextView);
				
				// Rows appear in a fixed order: name, APN, proxy, port, user, password, server,
				// MMSC, MMS proxy, MMS port and type.
				addTipRow(aLayout, getString(R.string.apn_tip_name),((ApnDetailInfo) list.get(i)).getName());
				addTipRow(aLayout, getString(R.string.apn_tip_apn),((ApnDetailInfo) list.get(i)).getApn());
				addTipRow(aLayout, getString(R.string.apn_tip_proxy_title),((ApnDetailInfo) list.get(i)).getProxy());
				addTipRow(aLayout, getString(R.string.apn_tip_port),((ApnDetailInfo) list.get(i)).getPort());
				addTipRow(aLayout, getString(R.string.apn_tip_user),((ApnDetailInfo) list.get(i)).getUser());
				addTipRow(aLayout, getString(R.string.apn_tip_password),((ApnDetailInfo) list.get(i)).getPassword());
				addTipRow(aLayout, getString(R.string.apn_tip_server_title),((ApnDetailInfo) list.get(i)).getServer());
				addTipRow(aLayout, getString(R.string.apn_tip_mmsc),((ApnDetailInfo) list.get(i)).getMmsc());
				addTipRow(aLayout, getString(R.string.apn_tip_mmsproxy_title),((ApnDetailInfo) list.get(i)).getMmsproxy());
				addTipRow(aLayout, getString(R.string.apn_tip_mmsport),((ApnDetailInfo) list.get(i)).getMmsport());
				addTipRow(aLayout, getString(R.string.apn_tip_type),((ApnDetailInfo) list.get(i)).getType());
			}
		}
		Button aButton = (Button) findViewById(R.id.btn_tips_guide);
		aButton.setOnClickListener(new TipsButtonListener(this));
		// Only the expand view gets a listener here.
		findViewById(R.id.tips_expand).setOnClickListener(new ManualTipsClickListener(this));
	}

}
