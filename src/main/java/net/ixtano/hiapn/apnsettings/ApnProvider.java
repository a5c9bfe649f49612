/*
 * Reads and rewrites rows of the telephony APN content provider and points its preferred-APN entry
 * at a chosen row. The constructor probes the table once; the two flags it sets decide which
 * columns queryApn and getAllApns request and which extra columns insertApn writes. Hiding and
 * restoring work as a pair through shared preferences: hideApns saves each replaced type under
 * "APN_ID_" plus the row id, restoreApnTypes reads those keys back, and resetApns removes them
 * before deleting every row. Both URIs are resolved again on each call, from SimHelper when
 * SimHelper.isMtkPlatform() is true and otherwise from the standard carriers URIs.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.ixtano.common.util.Logger;

public final class ApnProvider {

    /**
     * Keeps the context for URI lookups and CDMA checks, caches the resolver and default
     * preferences, then probes the APN table's column names once.
     */
    public ApnProvider(Context context)
    {
        this.context = context;
        resolver = context.getContentResolver();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Detect which optional columns the APN table of this device has
        Cursor cursor = null;
        // The probe asks for every column with no selection. Any failure, including the
        // NullPointerException from a null cursor, is only printed, so mPasswordKey stays null and
        // mHasServerColumn stays false.
        try
        {
            cursor = resolver.query(getApnTableUri(), null, null, null, null);
            for(String column : cursor.getColumnNames())
            {
                // Each match overwrites mPasswordKey, so if both password columns exist, the one
                // later in the column order is kept.
                if("ppppwd".equals(column))
                    mPasswordKey = "ppppwd";
                else if("ppp_digit".equals(column))
                    mPasswordKey = "ppp_digit";
                if("server".equals(column))
                    mHasServerColumn = true;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        finally
        {
            // Closing in finally releases the cursor even when reading the column names throws.
            if(cursor != null)
                cursor.close();
        }
    }

    /**
     * Returns the first row matching the raw selection, or null if no row matches. The selection
     * is passed to the provider verbatim.
     */
    private ApnDetailInfo queryApn(String selection)
    {
        String projection[];
        ApnDetailInfo apndetailinfo;
        Cursor cursor;
        // Without a 'server' column, getColumnIndex("server") would return -1, so both the
        // projection and the read below are gated on the probe's flag.
        if(!mHasServerColumn)
            projection = columnsWithoutServer;
        else
            projection = fullColumns;
        cursor = resolver.query(getApnTableUri(), projection, selection, null, null);
        apndetailinfo = null;
        // A null cursor and an empty result both leave the method returning null.
        if(cursor != null)
        {
            boolean found = cursor.moveToFirst();
            apndetailinfo = null;
            if(found)
            {
                apndetailinfo = new ApnDetailInfo();
                apndetailinfo.setName(cursor.getString(cursor.getColumnIndex("name")));
                apndetailinfo.setNumeric(cursor.getString(cursor.getColumnIndex("numeric")));
                apndetailinfo.setMcc(cursor.getString(cursor.getColumnIndex("mcc")));
                apndetailinfo.setMnc(cursor.getString(cursor.getColumnIndex("mnc")));
                apndetailinfo.setApn(cursor.getString(cursor.getColumnIndex("apn")));
                apndetailinfo.setUser(cursor.getString(cursor.getColumnIndex("user")));
                if(mHasServerColumn)
                    apndetailinfo.setServer(cursor.getString(cursor.getColumnIndex("server")));
                apndetailinfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                apndetailinfo.setProxy(cursor.getString(cursor.getColumnIndex("proxy")));
                apndetailinfo.setPort(cursor.getString(cursor.getColumnIndex("port")));
                apndetailinfo.setMmsproxy(cursor.getString(cursor.getColumnIndex("mmsproxy")));
                apndetailinfo.setMmsport(cursor.getString(cursor.getColumnIndex("mmsport")));
                apndetailinfo.setMmsc(cursor.getString(cursor.getColumnIndex("mmsc")));
                apndetailinfo.setType(cursor.getString(cursor.getColumnIndex("type")));
                apndetailinfo.setId(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
            }
            cursor.close();
        }
        return apndetailinfo;
    }

    /**
     * Builds a full row from the info object and inserts it into the current APN table; the _id
     * assigned by the provider is not returned.
     */
    private void insertApn(ApnDetailInfo apndetailinfo)
    {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("name", apndetailinfo.getName());
        contentvalues.put("numeric", apndetailinfo.getNumeric());
        contentvalues.put("mcc", apndetailinfo.getMcc());
        contentvalues.put("mnc", apndetailinfo.getMnc());
        contentvalues.put("apn", apndetailinfo.getApn());
        contentvalues.put("user", apndetailinfo.getUser());
        if(mHasServerColumn)
            contentvalues.put("server", apndetailinfo.getServer());
        // On a CDMA phone, and only when the probe found a password column, that column gets the
        // fixed value "#777".
        if(mPasswordKey != null && ApnUtil.isCdmaPhone(context))
            contentvalues.put(mPasswordKey, "#777");
        contentvalues.put("password", apndetailinfo.getPassword());
        contentvalues.put("proxy", apndetailinfo.getProxy());
        contentvalues.put("port", apndetailinfo.getPort());
        contentvalues.put("mmsproxy", apndetailinfo.getMmsproxy());
        contentvalues.put("mmsport", apndetailinfo.getMmsport());
        contentvalues.put("mmsc", apndetailinfo.getMmsc());
        contentvalues.put("type", apndetailinfo.getType());
        // The current value is copied as is and may be null; insertActiveApns inserts only entries
        // where it is 1.
        contentvalues.put("current", apndetailinfo.getCurrent());
        resolver.insert(getApnTableUri(), contentvalues);
    }

    /**
     * A null selection deletes every row in the table, which is how resetApns uses it.
     */
    private void deleteApns(String selection)
    {
        resolver.delete(getApnTableUri(), selection, null);
    }

    /**
     * Uses SimHelper's table URI when SimHelper.isMtkPlatform() is true and that URI is non-null,
     * and CONTENT_URI in every other case.
     */
    private Uri getApnTableUri()
    {
        Uri uri = null;
        if(SimHelper.isMtkPlatform())
            uri = SimHelper.getApnUri(context);
        if(uri == null)
            uri = CONTENT_URI;
        Logger.debug(this, "mApnTableUri:" + uri);
        return uri;
    }

    /**
     * Same fallback as getApnTableUri, with SimHelper.getPreferApnUri and PREFER_APN_URI.
     */
    private Uri getPreferredApnUri()
    {
        Uri uri = null;
        if(SimHelper.isMtkPlatform())
            uri = SimHelper.getPreferApnUri(context);
        if(uri == null)
            uri = PREFER_APN_URI;
        Logger.debug(this, "mPreferredApnUri:" + uri);
        return uri;
    }

    /**
     * Matches on the apn of the shared ApnDefaults.disabledProfile, placed inside single quotes in
     * the raw selection.
     */
    private ApnDetailInfo getDefaultApn()
    {
        return queryApn("apn='" + ApnDefaults.disabledProfile.getApn() + "'");
    }

    /**
     * Only _id, apn, type, proxy and port are filled in; every other field of the result stays
     * unset.
     */
    public final ApnDetailInfo getPreferredApn()
    {
        try
        {
            Cursor cursor = resolver.query(getPreferredApnUri(), new String[] {
                "_id", "apn", "type", "proxy", "port"
            }, null, null, null);
            if(cursor != null && cursor.moveToFirst())
            {
                // The indices 0 to 4 follow the order of the projection above, so that array and
                // these reads must change together.
                Integer id = Integer.valueOf(cursor.getInt(0));
                String apn = cursor.getString(1);
                String type = cursor.getString(2);
                String proxy = cursor.getString(3);
                String port = cursor.getString(4);
                ApnDetailInfo apndetailinfo = new ApnDetailInfo();
                apndetailinfo.setId(id);
                apndetailinfo.setType(type);
                apndetailinfo.setApn(apn);
                apndetailinfo.setProxy(proxy);
                apndetailinfo.setPort(port);
                cursor.close();
                return apndetailinfo;
            }
            if(cursor != null)
                cursor.close();
        }
        catch(Exception exception)
        {
            // treated as no preferred APN
        }
        return null;
    }

    /**
     * Points the preferred-APN entry at row apnId. SQL errors are only logged, and the result is
     * true either way.
     */
    public final boolean setPreferredApnId(int apnId)
    {
        ContentValues contentvalues = new ContentValues();
        // The preferred-APN entry is changed by writing the target row id into its apn_id column.
        contentvalues.put("apn_id", Integer.valueOf(apnId));
        try
        {
            resolver.update(getPreferredApnUri(), contentvalues, null, null);
        }
        catch(SQLException sqlexception)
        {
            Logger.debug(this, sqlexception.getMessage());
        }
        return true;
    }

    /**
     * Makes row apnId preferred. Row apnId gets type 'internet' if its apn is 'cmnet', otherwise
     * 'wap'. Every other listed row gets 'hidden'; rows not in the list are untouched.
     */
    public final boolean setApnTypes(int apnId, List list)
    {
        // The preferred pointer moves before any type changes, and its result is not checked
        // because setPreferredApnId always returns true.
        setPreferredApnId(apnId);
        for(ApnInfo apninfo : (List<ApnInfo>) list)
        {
            ContentValues contentvalues = new ContentValues();
            // Example: ids 3, 5 and 7 with apnId 5 and row 5's apn 'cmnet' give row 5 'internet'
            // and rows 3 and 7 'hidden'.
            if(apninfo.getId().intValue() == apnId)
                contentvalues.put("type", "cmnet".equals(apninfo.apn) ? "internet" : "wap");
            else
                contentvalues.put("type", "hidden");
            resolver.update(getApnTableUri(), contentvalues, "_id=?", new String[] {
                String.valueOf(apninfo.id)
            });
        }

        return true;
    }

    /**
     * For each listed APN, writes back the apn and type with the suffix removed by
     * ApnUtil.removeSuffix, updating by _id. The saved "APN_ID_" keys are left in place until
     * resetApns.
     */
    public final boolean restoreApnTypes(List list)
    {
        for(ApnInfo apninfo : (List<ApnInfo>) list)
        {
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("apn", ApnUtil.removeSuffix(apninfo.getApn()));
            String type = ApnUtil.removeSuffix(apninfo.getType());
            // A lone row typed '*' keeps '*'; with two or more rows in the list it becomes
            // 'default'.
            if("*".equals(type) && list.size() > 1)
                type = "default";
            // fall back to the type remembered when the APN was hidden
            if((type == null || "".equals(type.trim())) && prefs.contains("APN_ID_" + apninfo.getId()))
                type = prefs.getString("APN_ID_" + apninfo.getId(), "");
            // Example: row 4 with an empty type and "APN_ID_4" saved as 'mms' is written back as
            // 'mms'. With nothing usable, type is set to SQL NULL rather than an empty string.
            if(type != null && !"".equals(type))
                contentvalues.put("type", type);
            else
                contentvalues.putNull("type");
            resolver.update(getApnTableUri(), contentvalues, "_id=?", new String[] {
                String.valueOf(apninfo.getId())
            });
        }
        return true;
    }

    /**
     * Hides each listed APN. The apn gets the suffix unless it already ends in 'hiapn'. The type
     * becomes 'hiapn' and the old type is saved. With keepMms set, rows typed exactly 'mms' keep
     * their apn and type.
     */
    public final boolean hideApns(List list, boolean keepMms)
    {
        for(ApnInfo apninfo : (List<ApnInfo>) list)
        {
            ContentValues contentvalues = new ContentValues();
            String apn = apninfo.getApn();
            String type = apninfo.getType();
            // A null apn is never touched, and an apn already ending in 'hiapn' is not suffixed
            // again, so repeated calls add the suffix once.
            if(apn != null && !apn.endsWith("hiapn") && (type == null || !type.equals("mms") || !keepMms))
                contentvalues.put("apn", ApnUtil.addSuffix(apninfo.getApn()));
            // Example: type 'default' on row 9 stores "APN_ID_9" = 'default' and writes 'hiapn'. A
            // type already ending in 'hiapn' is kept and nothing is saved, so an earlier saved
            // type is not overwritten.
            if(type == null || !type.endsWith("hiapn") && (!type.equals("mms") || !keepMms))
            {
                // remember the original type so restoreApnTypes can put it back
                String originalType = type;
                type = "hiapn";
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("APN_ID_" + apninfo.getId(), originalType);
                // commit writes synchronously once per hidden row, before the provider update for
                // that row.
                editor.commit();
            }
            // The type column is written for every row, with its old value when it was not
            // replaced.
            contentvalues.put("type", type);
            resolver.update(getApnTableUri(), contentvalues, "_id=?", new String[] {
                String.valueOf(apninfo.getId())
            });
        }

        return true;
    }

    /**
     * Returns the rows with current=1 as ApnInfo(id, apn, type); a null cursor or no match gives
     * an empty list.
     */
    public final List getCurrentApns()
    {
        Cursor cursor = resolver.query(getApnTableUri(), new String[] {
            "_id", "apn", "type", "current"
        }, "current=1", null, null);
        ArrayList arraylist = new ArrayList();
        if(cursor != null && cursor.moveToFirst())
            do
                arraylist.add(new ApnInfo(Integer.valueOf(cursor.getInt(0)), cursor.getString(1), cursor.getString(2)));
            while(cursor.moveToNext());
        if(cursor != null)
            cursor.close();
        return arraylist;
    }

    public final ApnDetailInfo getApnById(int id)
    {
        // The numeric id goes straight into the selection; a missing row gives null.
        return queryApn("_id=" + id);
    }

    /**
     * A null or empty list does nothing. Each element is cast to ApnDetailInfo, and only those
     * with current equal to 1 are inserted.
     */
    public final void insertActiveApns(List list)
    {
        Logger.debug(this, "begin to insert apns... ");
        if(list != null && list.size() > 0)
        {
            ApnDetailInfo apndetailinfo;
            for(Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                apndetailinfo = (ApnDetailInfo)iterator.next();
                Logger.debug(this, "inserting " + apndetailinfo);
                if(apndetailinfo.getCurrent() != null && apndetailinfo.getCurrent().equals(Integer.valueOf(1)))
                    insertApn(apndetailinfo);
            }

        }
    }

    /**
     * Inserts every element whatever its current value; the insert runs in the loop's update
     * clause, so each one follows its log line.
     */
    public final void insertAllApns(List list)
    {
        Logger.debug(this, "begin to insert apns... ");
        if(list != null && list.size() > 0)
        {
            ApnDetailInfo apndetailinfo;
            for(Iterator iterator = list.iterator(); iterator.hasNext(); insertApn(apndetailinfo))
            {
                apndetailinfo = (ApnDetailInfo)iterator.next();
                Logger.debug(this, "inserting " + apndetailinfo);
            }

        }
    }

    /**
     * Hides the first row whose type contains 'mms', but changes it only when the type is exactly
     * 'mms'. Returns false if no row matches.
     */
    public final boolean fixMmsApn()
    {
        // The LIKE pattern also matches types such as 'default,mms', but only the first returned
        // row is checked; if that row is not exactly 'mms', nothing is written and true is still
        // returned.
        ApnDetailInfo apndetailinfo = queryApn("type like '%mms%'");
        if(apndetailinfo == null)
            return false;
        ContentValues contentvalues = new ContentValues();
        apndetailinfo.getApn();
        String type = apndetailinfo.getType();
        if(type != null && type.equals("mms"))
        {
            // Example: a row with apn 'x' and type 'mms' gets ApnUtil.addSuffix applied to both
            // values.
            String hiddenApn = ApnUtil.addSuffix(apndetailinfo.getApn());
            String hiddenType = ApnUtil.addSuffix(apndetailinfo.getType());
            contentvalues.put("apn", hiddenApn);
            contentvalues.put("type", hiddenType);
            resolver.update(getApnTableUri(), contentvalues, "_id=?", new String[] {
                String.valueOf(apndetailinfo.getId())
            });
        }
        return true;
    }

    /**
     * Makes sure a row for ApnDefaults.disabledProfile exists, inserting it first when needed,
     * then makes that row the preferred APN.
     */
    public final boolean selectDefaultApn()
    {
        ApnDetailInfo apndetailinfo = getDefaultApn();
        if(apndetailinfo == null)
        {
            // fillApnInfo and setName change the shared static profile itself, so later readers of
            // ApnDefaults.disabledProfile see these values.
            ApnUtil.fillApnInfo(context, ApnDefaults.disabledProfile);
            ApnDefaults.disabledProfile.setName(context.getString(R.string.no_connection_apn));
            insertApn(ApnDefaults.disabledProfile);
            // The second lookup supplies the _id the provider assigned, which insertApn does not
            // return.
            apndetailinfo = getDefaultApn();
        }
        setPreferredApnId(apndetailinfo.getId().intValue());
        return true;
    }

    /**
     * Reverses fixMmsApn for the first row whose type contains 'mms', changing it only when the
     * type is exactly 'mmshiapn'. It returns true whenever such a row exists, even if nothing was
     * changed.
     */
    public final boolean restoreMmsApn()
    {
        ApnDetailInfo apndetailinfo = queryApn("type like '%mms%'");
        if(apndetailinfo != null)
        {
            ContentValues contentvalues = new ContentValues();
            apndetailinfo.getApn();
            String type = apndetailinfo.getType();
            if(type != null && type.equals("mmshiapn"))
            {
                String restoredApn = ApnUtil.removeSuffix(apndetailinfo.getApn());
                String restoredType = ApnUtil.removeSuffix(apndetailinfo.getType());
                contentvalues.put("apn", restoredApn);
                contentvalues.put("type", restoredType);
                resolver.update(getApnTableUri(), contentvalues, "_id=?", new String[] {
                    String.valueOf(apndetailinfo.getId())
                });
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Deletes every row whose apn equals the disabled profile's apn, not just one.
     */
    public final void deleteDefaultApn()
    {
        deleteApns("apn='" + ApnDefaults.disabledProfile.getApn() + "'");
    }

    /**
     * Drops every saved "APN_ID_" type first and then empties the APN table, so afterwards
     * restoreApnTypes has no saved types to fall back on.
     */
    public final void resetApns()
    {
        // The key set is only read while matching keys are queued on a separate editor, and commit
        // runs only if at least one key matched.
        Set keys = prefs.getAll().keySet();
        android.content.SharedPreferences.Editor editor = prefs.edit();
        Iterator iterator = keys.iterator();
        boolean removed = false;
        while(iterator.hasNext()) 
        {
            String key = (String)iterator.next();
            if(key != null && key.startsWith("APN_ID_"))
            {
                removed = true;
                editor.remove(key);
            }
        }
        if(removed)
            editor.commit();
        deleteApns(null);
    }

    /**
     * Reads every row, asking for 'server' only when the constructor's probe found that column.
     */
    public final List getAllApns()
    {
        Cursor cursor = resolver.query(getApnTableUri(), mHasServerColumn ? fullColumns : columnsWithoutServer, null, null, null);
        ArrayList arraylist = new ArrayList();
        // A null cursor or an empty table gives an empty list; rows keep the provider's order.
        if(cursor != null && cursor.moveToFirst())
            do
            {
                ApnDetailInfo apndetailinfo = new ApnDetailInfo();
                apndetailinfo.setName(cursor.getString(cursor.getColumnIndex("name")));
                apndetailinfo.setNumeric(cursor.getString(cursor.getColumnIndex("numeric")));
                apndetailinfo.setMcc(cursor.getString(cursor.getColumnIndex("mcc")));
                apndetailinfo.setMnc(cursor.getString(cursor.getColumnIndex("mnc")));
                apndetailinfo.setApn(cursor.getString(cursor.getColumnIndex("apn")));
                apndetailinfo.setUser(cursor.getString(cursor.getColumnIndex("user")));
                if(mHasServerColumn)
                    apndetailinfo.setServer(cursor.getString(cursor.getColumnIndex("server")));
                apndetailinfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                apndetailinfo.setProxy(cursor.getString(cursor.getColumnIndex("proxy")));
                apndetailinfo.setPort(cursor.getString(cursor.getColumnIndex("port")));
                apndetailinfo.setMmsproxy(cursor.getString(cursor.getColumnIndex("mmsproxy")));
                apndetailinfo.setMmsport(cursor.getString(cursor.getColumnIndex("mmsport")));
                apndetailinfo.setMmsc(cursor.getString(cursor.getColumnIndex("mmsc")));
                apndetailinfo.setType(cursor.getString(cursor.getColumnIndex("type")));
                apndetailinfo.setId(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
                arraylist.add(apndetailinfo);
            } while(cursor.moveToNext());
        if(cursor != null)
            cursor.close();
        return arraylist;
    }

    /**
     * Standard table URI, used whenever SimHelper supplies none.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://telephony/carriers");
    /**
     * Standard preferred-APN URI, used whenever SimHelper supplies none.
     */
    public static final Uri PREFER_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
    /**
     * Projection queryApn and getAllApns use when a 'server' column exists; columnsWithoutServer is
     * the same list without 'server'.
     */
    public static final String fullColumns[] = {
        "name", "numeric", "mcc", "mnc", "apn", "user", "server", "password", "proxy", "port", 
        "mmsproxy", "mmsport", "mmsc", "type", "_id"
    };
    public static final String columnsWithoutServer[] = {
        "name", "numeric", "mcc", "mnc", "apn", "user", "password", "proxy", "port", "mmsproxy", 
        "mmsport", "mmsc", "type", "_id"
    };
    private Context context;
    /**
     * Set only by the constructor's probe; it gates every read and write of the 'server' column.
     */
    private boolean mHasServerColumn;
    /**
     * Name of the password column found by the probe, or null; insertApn writes it only when it is
     * non-null and the phone is CDMA.
     */
    private String mPasswordKey;
    private ContentResolver resolver;
    private SharedPreferences prefs;

}
