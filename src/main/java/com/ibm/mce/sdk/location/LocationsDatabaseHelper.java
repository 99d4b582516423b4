/*
 * Keeps geofences and iBeacons in one SQLite table, `locations`, with each row holding a center
 * point, a bounding box, a radius, a dwell time and beacon fields. Geofences are stored with an
 * empty uuid and -1 for major and minor, because every column is NOT NULL. The add methods first
 * remove any row with the same id, and the update methods rewrite every column except the id. Each
 * query wraps its result in a LocationCursor already moved to the first row, and getLocation
 * rebuilds an IBeacon or an MceGeofence by checking whether uuid is empty. A single lazily created
 * instance is kept in a static field.
 */
package com.ibm.mce.sdk.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ibm.mce.sdk.beacons.IBeacon;
import com.ibm.mce.sdk.util.Logger;
import com.newrelic.agent.android.instrumentation.m;

import java.util.Set;

public class LocationsDatabaseHelper extends SQLiteOpenHelper {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" + "5725E28, 5725S01, 5725I03\n"
            + "\u05b2\u00a9 Copyright Example Vendor Inc. 2016, ${YEAR}.\n"
            + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n\n";

    /**
     * Tag passed to every Logger.v call in this class, including the full text of each schema
     * statement.
     */
    private static final String TAG = "@Location.@Geofence.@DatabaseHelper";

    /**
     * Schema version handed to SQLiteOpenHelper; onUpgrade is reached only when a stored database
     * reports a lower version than this.
     */
    private static final int VERSION = 1;
    private static final String TABLE_NAME = "locations";
    public static final String DB_NAME = "locations.sqlite";
    /**
     * Primary key; add, update, delete and getLocation all match rows on this column, and
     * getLocations matches it against a list.
     */
    private static final String COLUMN_LOCATION_ID = "locationId";
    private static final String COLUMN_CENTER_LATITUDE = "centerLatitude";
    private static final String COLUMN_CENTER_LONGITUDE = "centerLongitude";
    /**
     * The four min/max columns hold the bounding box that findLocations compares against; onCreate
     * indexes each of them.
     */
    private static final String COLUMN_MAX_LATITUDE = "maxLatitude";
    private static final String COLUMN_MAX_LONGITUDE = "maxLongitude";
    private static final String COLUMN_MIN_LATITUDE = "minLatitude";
    private static final String COLUMN_MIN_LONGITUDE = "minLongitude";
    private static final String COLUMN_RADIUS = "radius";
    private static final String COLUMN_DWELL_TIME = "dwellTime";
    /**
     * Empty for geofences and set for iBeacons; LocationCursor.getLocation uses this difference to
     * choose which type to build.
     */
    private static final String COLUMN_UUID = "uuid";
    private static final String COLUMN_MAJOR = "major";
    private static final String COLUMN_MINOR = "minor";

    /**
     * Shared instance returned by geGeofencesDatabaseHelper; it is created on the first call and
     * then reused.
     */
    private static LocationsDatabaseHelper locationsDatabaseHelper;

    /**
     * Called by SQLiteOpenHelper when the database file has no schema yet. It builds the table,
     * then one ascending index on each bounding-box column so the range conditions in
     * findLocations can use them. Each statement is logged before it is passed to m.a.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // MCE Geofence and iBeacon triggered locations
        final String createLocationsTable = "CREATE TABLE IF NOT EXISTS \"" + TABLE_NAME + "\"(" + "\""
                + COLUMN_LOCATION_ID + "\" Text PRIMARY KEY, " + "\"" + COLUMN_CENTER_LATITUDE + "\" FLOAT NOT NULL, "
                + "\"" + COLUMN_CENTER_LONGITUDE + "\" FLOAT NOT NULL, " + "\"" + COLUMN_MAX_LATITUDE
                + "\" FLOAT NOT NULL, " + "\"" + COLUMN_MAX_LONGITUDE + "\" FLOAT NOT NULL, " + "\""
                + COLUMN_MIN_LATITUDE + "\" FLOAT NOT NULL, " + "\"" + COLUMN_MIN_LONGITUDE + "\" FLOAT NOT NULL, "
                + "\"" + COLUMN_RADIUS + "\" INTEGER NOT NULL," + "\"" + COLUMN_DWELL_TIME + "\" INTEGER NOT NULL,"
                + "\"" + COLUMN_UUID + "\" Text NOT NULL, " + "\"" + COLUMN_MAJOR + "\" INTEGER NOT NULL," + "\""
                + COLUMN_MINOR + "\" INTEGER NOT NULL);";
        Logger.v(TAG, createLocationsTable);
        m.a(db, createLocationsTable);

        final String createMinLatitudeIndex = "CREATE INDEX \"minLatitudeIdx\" ON \"" + TABLE_NAME + "\"( \""
                + COLUMN_MIN_LATITUDE + "\" ASC);";
        Logger.v(TAG, createMinLatitudeIndex);
        m.a(db, createMinLatitudeIndex);

        final String createMaxLatitudeIndex = "CREATE INDEX \"maxLatitudeIdx\" ON \"" + TABLE_NAME + "\"( \""
                + COLUMN_MAX_LATITUDE + "\" ASC);";
        Logger.v(TAG, createMaxLatitudeIndex);
        m.a(db, createMaxLatitudeIndex);

        final String createMinLongitudeIndex = "CREATE INDEX \"minLongitudeIdx\" ON \"" + TABLE_NAME + "\"( \""
                + COLUMN_MIN_LONGITUDE + "\" ASC);";
        Logger.v(TAG, createMinLongitudeIndex);
        m.a(db, createMinLongitudeIndex);

        final String createMaxLongitudeIndex = "CREATE INDEX \"maxLongitudeIdx\" ON \"" + TABLE_NAME + "\"( \""
                + COLUMN_MAX_LONGITUDE + "\" ASC);";
        Logger.v(TAG, createMaxLongitudeIndex);
        m.a(db, createMaxLongitudeIndex);
    }

    /**
     * Has no steps, so a rise in VERSION would leave the existing table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Passes a null cursor factory, so the default one is used, along with DB_NAME and VERSION.
     */
    public LocationsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    /**
     * The context is used only on the first call. Later calls return the same helper and ignore
     * the context they are given.
     */
    public static LocationsDatabaseHelper geGeofencesDatabaseHelper(Context context) {
        if (locationsDatabaseHelper == null) {
            locationsDatabaseHelper = new LocationsDatabaseHelper(context);
        }
        return locationsDatabaseHelper;
    }

    public boolean addGeofence(MceGeofence geofence, LocationUtil.LocationBounds bounds) {
        // Removes any earlier row with this id so the primary key cannot clash. Calling add again
        // with the same id therefore replaces the stored geofence.
        deleteLocationById(geofence.getId());

        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_LOCATION_ID, geofence.getId());
        contentValues.put(COLUMN_CENTER_LATITUDE, geofence.getLatitude());
        contentValues.put(COLUMN_CENTER_LONGITUDE, geofence.getLongitude());
        contentValues.put(COLUMN_MIN_LATITUDE, bounds.getMinLatitude());
        contentValues.put(COLUMN_MIN_LONGITUDE, bounds.getMinLongitude());
        contentValues.put(COLUMN_MAX_LATITUDE, bounds.getMaxLatitude());
        contentValues.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        contentValues.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        contentValues.put(COLUMN_RADIUS, geofence.getRadius());
        contentValues.put(COLUMN_DWELL_TIME, geofence.getDwellTime());
        // An empty uuid and -1 for major and minor mark the row as a geofence.
        // LocationCursor.getLocation depends on the empty uuid to rebuild an MceGeofence.
        contentValues.put(COLUMN_UUID, "");
        contentValues.put(COLUMN_MAJOR, -1);
        contentValues.put(COLUMN_MINOR, -1);

        long id = m.a(getWritableDatabase(), TABLE_NAME, null, contentValues);
        // The result of m.a is read as a row id, and -1 is treated as failure, so the method
        // returns false in that case.
        boolean added = id != -1;

        Logger.v(TAG, "Adding geofence " + geofence.getId() + ", " + geofence.getLatitude() + ", " + geofence.getLongitude() + ", " + geofence.getRadius()
                + " [" + bounds.getMinLatitude() + ", " + bounds.getMinLongitude() + " - " + bounds.getMaxLatitude() + ", " + bounds.getMaxLongitude() + "] -> " + added);

        return added;
    }

    /**
     * The id column is left out of the values and appears only in the bound where argument, so the
     * matched row keeps its key. Nothing is deleted first, and the returned count, also logged, is
     * 0 when no stored row has this id.
     */
    public int updateGeofence(MceGeofence geofence, LocationUtil.LocationBounds bounds) {
        String whereClause = COLUMN_LOCATION_ID + "=?";
        String[] whereArgs = new String[] { geofence.getId() };
        ContentValues values = new ContentValues();
        values.put(COLUMN_CENTER_LATITUDE, geofence.getLatitude());
        values.put(COLUMN_CENTER_LONGITUDE, geofence.getLongitude());
        values.put(COLUMN_MIN_LATITUDE, bounds.getMinLatitude());
        values.put(COLUMN_MIN_LONGITUDE, bounds.getMinLongitude());
        values.put(COLUMN_MAX_LATITUDE, bounds.getMaxLatitude());
        values.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        values.put(COLUMN_RADIUS, geofence.getRadius());
        values.put(COLUMN_DWELL_TIME, geofence.getDwellTime());
        // Rewrites the beacon fields as well, so an id that belonged to an iBeacon becomes a
        // geofence after this update.
        values.put(COLUMN_UUID, "");
        values.put(COLUMN_MAJOR, -1);
        values.put(COLUMN_MINOR, -1);
        int rowsAffected = m.a(getWritableDatabase(), TABLE_NAME, values, whereClause, whereArgs);

        Logger.v(TAG, "Updating geofence " + geofence.getId() + ", " + geofence.getLatitude() + ", " + geofence.getLongitude() + ", " + geofence.getRadius()
                + " [" + bounds.getMinLatitude() + ", " + bounds.getMinLongitude() + " - " + bounds.getMaxLatitude() + ", " + bounds.getMaxLongitude() + "] -> " + rowsAffected);

        return rowsAffected;
    }

    /**
     * Same delete-then-store order as addGeofence. If getProximityUUID returns an empty string,
     * the row will later be read back as a geofence.
     */
    public boolean addIBeacon(IBeacon beacon, LocationUtil.LocationBounds bounds) {
        deleteLocationById(beacon.getId());

        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_LOCATION_ID, beacon.getId());
        contentValues.put(COLUMN_CENTER_LATITUDE, beacon.getLatitude());
        contentValues.put(COLUMN_CENTER_LONGITUDE, beacon.getLongitude());
        contentValues.put(COLUMN_MIN_LATITUDE, bounds.getMinLatitude());
        contentValues.put(COLUMN_MIN_LONGITUDE, bounds.getMinLongitude());
        contentValues.put(COLUMN_MAX_LATITUDE, bounds.getMaxLatitude());
        contentValues.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        contentValues.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        contentValues.put(COLUMN_RADIUS, beacon.getRadius());
        contentValues.put(COLUMN_DWELL_TIME, beacon.getDwellTime());
        contentValues.put(COLUMN_UUID, beacon.getProximityUUID());
        contentValues.put(COLUMN_MAJOR, beacon.getMajor());
        contentValues.put(COLUMN_MINOR, beacon.getMinor());

        long id = m.a(getWritableDatabase(), TABLE_NAME, null, contentValues);
        boolean added = id != -1;

        Logger.v(TAG, "Adding iBeacon " + beacon + " [" + bounds.getMinLatitude() + ", " + bounds.getMinLongitude() + " - " + bounds.getMaxLatitude() + ", "
                + bounds.getMaxLongitude() + "] -> " + added);

        return added;
    }

    /**
     * The iBeacon form of updateGeofence: the id is bound in the where clause, and the uuid, major
     * and minor come from the beacon.
     */
    public int updateIBeacon(IBeacon beacon, LocationUtil.LocationBounds bounds) {
        String whereClause = COLUMN_LOCATION_ID + "=?";
        String[] whereArgs = new String[] { beacon.getId() };
        ContentValues values = new ContentValues();
        values.put(COLUMN_CENTER_LATITUDE, beacon.getLatitude());
        values.put(COLUMN_CENTER_LONGITUDE, beacon.getLongitude());
        values.put(COLUMN_MIN_LATITUDE, bounds.getMinLatitude());
        values.put(COLUMN_MIN_LONGITUDE, bounds.getMinLongitude());
        values.put(COLUMN_MAX_LATITUDE, bounds.getMaxLatitude());
        values.put(COLUMN_MAX_LONGITUDE, bounds.getMaxLongitude());
        values.put(COLUMN_RADIUS, beacon.getRadius());
        values.put(COLUMN_DWELL_TIME, beacon.getDwellTime());
        values.put(COLUMN_UUID, beacon.getProximityUUID());
        values.put(COLUMN_MAJOR, beacon.getMajor());
        values.put(COLUMN_MINOR, beacon.getMinor());
        int rowsAffected = m.a(getWritableDatabase(), TABLE_NAME, values, whereClause, whereArgs);

        Logger.v(TAG, "Updating iBeacon " + beacon + " [" + bounds.getMinLatitude() + ", " + bounds.getMinLongitude() + " - " + bounds.getMaxLatitude() + ", "
                + bounds.getMaxLongitude() + "] -> " + rowsAffected);

        return rowsAffected;
    }

    /**
     * Passes a null where clause and null arguments, so no condition limits the statement to
     * particular rows.
     */
    public void clear() {
        ContentValues contentValues = new ContentValues();
        m.a(getWritableDatabase(), TABLE_NAME, (String) null, (String[]) null);
    }

    /**
     * The id is bound as a parameter, not joined into the SQL. The add methods ignore the returned
     * count, so 0 for an unknown id is the normal first-insert case.
     */
    public int deleteLocationById(String locationId) {
        String whereClause = COLUMN_LOCATION_ID + "=?";
        String[] whereArgs = new String[] { locationId };

        int rowsAffected = m.a(getWritableDatabase(), TABLE_NAME, whereClause, whereArgs);

        return rowsAffected;
    }

    /**
     * Treats two boxes as overlapping when the stored max exceeds the query min and the stored min
     * is below the query max, on both axes. Example with query latitudes 10 to 20: a stored box
     * from 15 to 25 passes, since 25 > 10 and 15 < 20. A box from 20 to 30 fails, since 20 < 20 is
     * false. Boxes that only share an edge are therefore left out.
     */
    public LocationCursor findLocations(LocationUtil.LocationBounds bounds) {
        String whereClause = COLUMN_MAX_LATITUDE + " > ? AND " + COLUMN_MIN_LATITUDE + " < ? AND " + COLUMN_MAX_LONGITUDE + " > ? AND " + COLUMN_MIN_LONGITUDE
                + " < ?";
        // The order of the arguments follows the placeholders: query min latitude, max latitude,
        // min longitude, max longitude.
        String[] whereArgs = new String[] { String.valueOf(bounds.getMinLatitude()), String.valueOf(bounds.getMaxLatitude()), String.valueOf(bounds.getMinLongitude()),
                String.valueOf(bounds.getMaxLongitude()) };

        Cursor wrapped = m.a(getReadableDatabase(), TABLE_NAME,
                new String[] { COLUMN_LOCATION_ID, COLUMN_CENTER_LATITUDE, COLUMN_CENTER_LONGITUDE, COLUMN_RADIUS, COLUMN_DWELL_TIME, COLUMN_UUID, COLUMN_MAJOR, COLUMN_MINOR },
                whereClause, whereArgs, null, null, null);
        // Moved to the first row so a caller can call getLocation at once. With no matching rows,
        // the ignored false result leaves the cursor off any row, so callers must check the count
        // before reading.
        wrapped.moveToFirst();
        LocationCursor cursor = new LocationCursor(wrapped);

        return cursor;
    }

    /**
     * Has no where clause. Like every query here, it selects only the columns that
     * LocationCursor.getLocation reads and leaves out the bounding box.
     */
    public LocationCursor getAllLocations() {
        Cursor wrapped = m.a(getReadableDatabase(), TABLE_NAME,
                new String[] { COLUMN_LOCATION_ID, COLUMN_CENTER_LATITUDE, COLUMN_CENTER_LONGITUDE, COLUMN_RADIUS, COLUMN_DWELL_TIME, COLUMN_UUID, COLUMN_MAJOR, COLUMN_MINOR },
                null, null, null, null, null);
        wrapped.moveToFirst();
        LocationCursor cursor = new LocationCursor(wrapped);

        return cursor;
    }

    /**
     * Since the id is the primary key, the cursor holds at most one row.
     */
    public LocationCursor getLocation(String locationId) {
        String whereClause = COLUMN_LOCATION_ID + " = ?";
        String[] whereArgs = new String[] { locationId };

        Cursor wrapped = m.a(getReadableDatabase(), TABLE_NAME,
                new String[] { COLUMN_LOCATION_ID, COLUMN_CENTER_LATITUDE, COLUMN_CENTER_LONGITUDE, COLUMN_RADIUS, COLUMN_DWELL_TIME, COLUMN_UUID, COLUMN_MAJOR, COLUMN_MINOR },
                whereClause, whereArgs, null, null, null);
        wrapped.moveToFirst();
        LocationCursor cursor = new LocationCursor(wrapped);

        return cursor;
    }

    public LocationCursor getLocations(Set<String> locationIds) {
        String[] setValues = locationIds.toArray(new String[locationIds.size()]);

        // The first placeholder is already in the builder's starting text, so the loop starts at
        // 1. For example, three ids give `locationId IN (?,?,?)`, bound in the set's iteration
        // order, which makes no difference to IN.
        StringBuilder builder = new StringBuilder(COLUMN_LOCATION_ID + " IN (?");
        for (int i = 1; i < setValues.length; i++) {
            builder.append(",?");
        }
        builder.append(")");
        String whereClause = builder.toString();

        Cursor wrapped = m.a(getReadableDatabase(), TABLE_NAME,
                new String[] { COLUMN_LOCATION_ID, COLUMN_CENTER_LATITUDE, COLUMN_CENTER_LONGITUDE, COLUMN_RADIUS, COLUMN_DWELL_TIME, COLUMN_UUID, COLUMN_MAJOR, COLUMN_MINOR },
                whereClause, setValues, null, null, null);
        wrapped.moveToFirst();
        LocationCursor cursor = new LocationCursor(wrapped);

        return cursor;

    }

    /**
     * Inner class over the query cursor. Movement is left to the wrapped cursor, and getLocation
     * turns only the current row into a model object.
     */
    public class LocationCursor extends CursorWrapper {

        public LocationCursor(Cursor cursor) {
            super(cursor);
        }

        /**
         * Columns are found by name, so the order of the projection does not matter. A non-empty
         * uuid gives an IBeacon with major and minor, and the stored radius is not passed to it.
         * An empty uuid gives an MceGeofence that includes the radius.
         */
        public MceLocation getLocation() {
            String locationId = getString(getColumnIndex(COLUMN_LOCATION_ID));
            float centerLatitude = getFloat(getColumnIndex(COLUMN_CENTER_LATITUDE));
            float centerLongitude = getFloat(getColumnIndex(COLUMN_CENTER_LONGITUDE));
            int radius = getInt(getColumnIndex(COLUMN_RADIUS));
            int dwellTime = getInt(getColumnIndex(COLUMN_DWELL_TIME));
            String uuid = getString(getColumnIndex(COLUMN_UUID));
            if (uuid.length() > 0) {
                int major = getInt(getColumnIndex(COLUMN_MAJOR));
                int minor = getInt(getColumnIndex(COLUMN_MINOR));
                return new IBeacon(locationId, uuid, major, minor, centerLatitude, centerLongitude, dwellTime);
            } else {
                return new MceGeofence(locationId, centerLatitude, centerLongitude, radius, dwellTime);
            }
        }

    }

}
