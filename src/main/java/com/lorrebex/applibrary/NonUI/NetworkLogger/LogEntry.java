/*
 * Holds one network-log record of name, type, JSON data and creation time, and turns it into a
 * JSON payload or a serialized form. Custom writeObject and readObject write the data as its JSON
 * string and the type as its ordinal, and read them back in the same order.
 */
package com.lorrebex.applibrary.NonUI.NetworkLogger;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.lorrebex.abstractions.networkLogger.LogEntryType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.core.common.debug.logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LogEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private LogEntryType type;
    private JSONObject data;
    private Date date;

    LogEntry(String name, LogEntryType type, JSONObject data) {
        this.name = name;
        this.type = type;
        this.data = data;
        // The date is set at construction, so it records when the entry was created.
        this.date = new Date();
    }

    private static SimpleDateFormat createDateFormat() {
        // A fresh formatter is built on each call, and the English locale keeps weekday and month
        // names in English whatever the device locale is.
        return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    }

    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        this.name = (String) in.readObject();

        int type = in.readInt();
        // Ordinals map back by position, so reordering LogEntryType changes what stored entries
        // decode to, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        this.type = LogEntryType.values()[type];

        try {
            this.data = JSONObjectInstrumentation.init((String) in.readObject());
        } catch (JSONException ex) {
            LogUtil.error("JSONException while reading Log object %s", ex);
        }

        this.date = (Date) in.readObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this.name);
        out.writeInt(this.type.ordinal());

        out.writeObject(JSONObjectInstrumentation.toString(this.data));
        out.writeObject(this.date);
    }

    JSONObject toJson() {
        String logType = (this.type == LogEntryType.TECH) ? "tech" : "business";

        try {
            // Parsing the string form makes a new object, so adding "created" leaves the stored
            // data unchanged.
            JSONObject data = JSONObjectInstrumentation.init(JSONObjectInstrumentation.toString(this.data));

            data.put("created", LogEntry.createDateFormat().format(this.getDate()));

            JSONObject object = new JSONObject();
            object.put("name", this.name);
            object.put("type", logType);
            object.put("data", data);

            return object;
        } catch (JSONException ex) {
            return null;
        }
    }

    Date getDate() {
        return this.date;
    }

    @Override
    public String toString() {
        return String.format("<%s -- %s (%s)>", LogEntry.class, this.name, this.date);
    }
}
