/*
 * Robolectric test that fills a LargeGallery with generated items, all pointing at one image
 * served by WebServer. It records the listener's three callbacks as letters in calls and drives
 * the gallery through the main looper and real sleeps. show builds the items and attaches the
 * gallery. tick sleeps 3.3 s, then runs whatever the main looper has queued.
 */
package com.umeng.newxp.view;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.umeng.newxp.a_2;

import net.ixtano.hiapn.apnsettings.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.Phone;
import standin.WebServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LargeGalleryTest {

	private final StringBuilder calls = new StringBuilder();

	private LargeGallery show(Activity activity, int flagged, int unflagged) {
		List items = new ArrayList();
		for (int i = 0; i < flagged + unflagged; i++) {
			a_2 item = new a_2();
			// The first unflagged items get d = 0 and the rest get d = 1, so show(activity, 15, 4)
			// sets items 0 to 3 to 0 and items 4 to 18 to 1.
			item.d = i < unflagged ? 0 : 1;
			item.m = "item" + i;
			item.e = "http://gallery.example/p.png";
			items.add(item);
		}
		LargeGallery gallery = new LargeGallery(activity);
		// Each callback appends its own letter, so the order of the calls reads as one string such
		// as "abac".
		gallery.a(new t() {
			public void a() {
				calls.append('a');
			}

			public void b() {
				calls.append('b');
			}

			public void c() {
				calls.append('c');
			}
		});
		activity.setContentView(gallery);
		gallery.a(new com.umeng.newxp.c.a(items), null);
		// Runs the work queued during loading, so the assertions see the finished state.
		shadowOf(Looper.getMainLooper()).idle();
		return gallery;
	}

	private static void tick() throws InterruptedException {
		Thread.sleep(3300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pagesUpToTenFlaggedItemsSwipingBackAndForth() throws Exception {
		Phone.start();
		// Every item's image url ends in /p.png, and the server answers that path with the app's
		// launcher icon.
		WebServer.serve("/p.png", Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png")));
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		show(activity, 0, 3);
		// With three unflagged items only, the listener receives a and then b.
		assertEquals("ab", calls.toString());

		LargeGallery gallery = show(activity, 15, 4);
		// Nineteen items, fifteen of them flagged, give ten children.
		assertEquals(10, gallery.getChildCount());
		assertEquals("abac", calls.toString());
		// Dispatches app visibility to the window's view root by reflection, so the gallery
		// receives the visibility change before the looper runs.
		Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
		ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, gallery.d());
		tick();
		assertEquals(1, gallery.d());
		// After the tick, the first child's image view holds a drawable, so the image was fetched
		// and set.
		assertNotNull(((ImageView) gallery.getChildAt(0).findViewById(R.id.umeng_xp_large_gallery_item_imv)).getDrawable());
		gallery.a(9);
		tick();
		assertEquals(8, gallery.d());
		// j is interrupted so that it does not outlive the test.
		gallery.j.interrupt();
	}
}
