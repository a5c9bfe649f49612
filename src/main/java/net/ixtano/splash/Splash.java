/*
 * Splash screen activity that shows a fixed layout with an italic title. When the manifest has
 * UMENG_CHANNEL meta-data, it also shows the app name and logo passed as intent extras. If that
 * channel is also listed in the semicolon-separated ExclusiveStarting meta-data, the footer text
 * view gets a channel icon and, for hiapk and 91, a label.
 */
package net.ixtano.splash;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Splash extends Activity {
    /**
     * Returns null when the package is not found or the application has no meta-data bundle,
     * because ai.metaData is then null and the NullPointerException is caught.
     */
    private static Object readMetaData(Context context, String key) {
	Object value = null;
	try {
	    ApplicationInfo ai = context.getPackageManager()
		    .getApplicationInfo(context.getPackageName(),
			    PackageManager.GET_META_DATA);

	    value = ai.metaData.getSerializable(key);
	} catch (PackageManager.NameNotFoundException e) {
	    e.printStackTrace();
	} catch (NullPointerException e) {
	    e.printStackTrace();
	}

	return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	setContentView(LayoutIds.splashLayout);

	((TextView) findViewById(ViewIds.titleView)).setTypeface(
		Typeface.defaultFromStyle(Typeface.ITALIC), Typeface.ITALIC);

	if (Splash.readMetaData(this, "UMENG_CHANNEL") != null) {

	    Bundle extras = getIntent().getExtras();

	    String umengChannel = Splash
		    .readMetaData(this, "UMENG_CHANNEL").toString();

	    TextView foottips = (TextView) findViewById(android.R.id.text1);

	    TextView nameTv = (TextView) findViewById(ViewIds.appNameView);
	    // SplashLauncher supplies the appname and logo extras; the logo drawable is placed above
	    // the name.
	    nameTv.setText(extras.getString("appname"));
	    nameTv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
		    .getDrawable(extras.getInt("logo")), null, null);

	    boolean advote = false;

	    Object exclusives = Splash.readMetaData(this, "ExclusiveStarting");

	    if (exclusives != null
		    && !exclusives.toString().trim().equals("")) {

		// Matching is exact and case-sensitive: with ExclusiveStarting "hiapk;91", channel "91"
		// sets advote, but "HiApk" would not, even though the checks below ignore case.
		String[] channels = exclusives.toString().split(";");

		for (String channel : channels) {
		    if (umengChannel.equals(channel)) {
			advote = true;
		    }
		}
	    }

	    if (advote) {
		if (umengChannel.equalsIgnoreCase("goapk")) {
		    foottips.setCompoundDrawablesWithIntrinsicBounds(this
			    .getResources()
			    .getDrawable(DrawableIds.goapkIcon), null, null, null);
		}

		if (umengChannel.equalsIgnoreCase("hiapk")) {
		    foottips.setText(getString(StringIds.hiapkLabel));
		    foottips.setCompoundDrawablesWithIntrinsicBounds(this
			    .getResources().getDrawable(
				    DrawableIds.hiapkIcon), null, null, null);
		}

		if (umengChannel.equalsIgnoreCase("91")) {
		    foottips.setText(getString(StringIds.ninetyOneLabel));
		    foottips.setCompoundDrawablesWithIntrinsicBounds(this
			    .getResources().getDrawable(
				    DrawableIds.ninetyOneIcon), null, null, null);
		}
	    }
	}
    }
}
