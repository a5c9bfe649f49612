/*
 * Runs the app's launcher activity once under Robolectric as a look, not a check: it asserts
 * nothing. Phone is set up from the sim, install and mtk system properties, LicenceServer is
 * started and plain HTTP is proxied to it. InitialActivity is then taken through its lifecycle,
 * its visible view tree is printed and the window is drawn into target/start.png. The phone and
 * proxy must be ready first, because setup() runs the whole lifecycle at once.
 */
package standin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import net.ixtano.hiapn.apnsettings.InitialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the phone's part (stand-ins of stubs/), launches the launcher activity
 * InitialActivity through its lifecycle, prints each visible view and writes target/start.png.
 * Settings: -Dsim=46000 (SIM operator, "" for none), -Dinstall=1|3|4 (system app, root, no root),
 * -Dmtk=46000,46001 (MTK dual-SIM phone with these SIMs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Phone.start();
		String sim = System.getProperty("sim", "46000");
		// An empty sim property means no SIM and is passed on as null.
		Phone.simOperator(sim.isEmpty() ? null : sim);
		// The default of 1 means a system app.
		Phone.installState(Integer.getInteger("install", 1));
		if (System.getProperty("mtk") != null)
			Phone.mtk(System.getProperty("mtk").split(","));
		LicenceServer.start();
		// Only http is routed, through the JVM proxy properties that HttpURLConnection reads.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(LicenceServer.port()));

		Activity activity = Robolectric.buildActivity(InitialActivity.class).setup().get();
		View root = activity.getWindow().getDecorView();
		print(root, "");
		// Shows where InitialActivity moved on to, if it started another activity during setup.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next != null)
			System.out.println("started: " + next.getComponent());

		// setup() has laid out the decor view, so its size is the window's; NATIVE graphics mode
		// makes draw render real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and its target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start.png");
		LicenceServer.stop();
	}

	private static void print(View view, String indent) {
		// An invisible view is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Only views with an id or a TextView's text are printed, and each level is indented two
		// more spaces.
		if (!id.isEmpty() || !text.isEmpty())
			System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
