// Stand-in for the phone's telephony provider (authority "telephony"): the APN table
// content://telephony/carriers, the MTK second-SIM table carriers_gemini, and the preferred APN
// of each (<table>/preferapn), kept in SQLite. Registered by the tests and the start (standin.Phone).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public class TelephonyProvider extends ContentProvider {

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		// The tables start empty and exist only in memory, so every APN row and the preferred
		// choice are lost when the process ends. On a phone, the telephony provider keeps them in
		// a database file and fills the APN table from the device's APN configuration when that
		// database is first created.
		db = SQLiteDatabase.create(null);
		for (String table : new String[] { "carriers", "carriers_gemini" })
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, name TEXT, numeric TEXT,"
					+ " mcc TEXT, mnc TEXT, apn TEXT, user TEXT, server TEXT, password TEXT, proxy TEXT,"
					+ " port TEXT, mmsproxy TEXT, mmsport TEXT, mmsc TEXT, type TEXT, current INTEGER)");
		db.execSQL("CREATE TABLE preferapn (tbl TEXT PRIMARY KEY, apn_id INTEGER)");
		return true;
	}

	/** The table a URI names; a path other than <table> or <table>/preferapn (the latter only
	 * where allowed) throws, as on the phone. */
	private static String table(Uri uri, boolean preferApn) {
		List<String> path = uri.getPathSegments();
		if (path.isEmpty() || !path.get(0).equals("carriers") && !path.get(0).equals("carriers_gemini")
				|| path.size() > (preferApn ? 2 : 1) || path.size() == 2 && !path.get(1).equals("preferapn"))
			throw new IllegalArgumentException("Unknown URL " + uri);
		return path.get(0);
	}

	private void notifyChange(String table) {
		getContext().getContentResolver().notifyChange(Uri.parse("content://telephony/" + table), null);
		// On a phone the observers of URIs below the notified one hear it too; Robolectric's
		// resolver tells only the observers at or above it.
		getContext().getContentResolver().notifyChange(Uri.parse("content://telephony/" + table + "/preferapn"), null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String table = table(uri, true);
		if (uri.getPathSegments().size() == 2) {
			selection = DatabaseUtils.concatenateWhere(selection, "_id=(SELECT apn_id FROM preferapn WHERE tbl=?)");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { table });
		}
		return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table = table(uri, false);
		long id = db.insert(table, null, values);
		if (id < 0)
			return null;
		notifyChange(table);
		return ContentUris.withAppendedId(uri, id);
	}

	/** On <table>/preferapn, the value apn_id makes that row the preferred APN. */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String table = table(uri, true);
		int count;
		if (uri.getPathSegments().size() == 2) {
			ContentValues row = new ContentValues();
			row.put("tbl", table);
			row.put("apn_id", values.getAsLong("apn_id"));
			count = values.containsKey("apn_id") && db.replace("preferapn", null, row) >= 0 ? 1 : 0;
		} else {
			count = db.update(table, values, selection, selectionArgs);
		}
		if (count > 0)
			notifyChange(table);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String table = table(uri, false);
		int count = db.delete(table, selection, selectionArgs);
		if (count > 0)
			notifyChange(table);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		return uri.getPathSegments().size() == 1 ? "vnd.android.cursor.dir/telephony-carrier" : "vnd.android.cursor.item/telephony-carrier";
	}
}
