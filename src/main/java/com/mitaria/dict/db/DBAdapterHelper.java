package com.mitaria.dict.db;

import static com.mitaria.dict.db.DBConstants.*;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SQLite database helper.
 */
public class DBAdapterHelper extends SQLiteOpenHelper {
	private static final String DB_PATH = DBConstants.DB_BASEPATH + DB_NAME;
	private Context ctx;

	public DBAdapterHelper(Context context) {
		super(context, DBConstants.DB_NAME, null, DBConstants.DB_VERSION);
		this.ctx = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns an opened SQLiteDatabase instance.
	 * 
	 * @return the opened SQLiteDatabase instance
	 */
	public SQLiteDatabase openDataBase() throws SQLException {
		try {
			createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		// The file is opened read-only, so nothing in the app can write to the dictionary.
		return SQLiteDatabase.openDatabase(DB_PATH, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Creates an empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {
		// The asset copy runs only when the file cannot be opened, so an existing database is
		// never overwritten.
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			// By calling this method and empty database will be created into the
			// default system path of your application so you are going to be able to
			// overwrite that database with your database.
			this.getReadableDatabase();
			// The helper connection is closed before the copy so no open handle points at the file
			// being replaced.
			this.close();
			try {
				copyDataBase();
			} catch (IOException e) {
				e.printStackTrace();
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open
	 * the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database doesn't exist yet
		}
		if (checkDB != null) {
			checkDB.close();
		}
		// A failed open, whether from a missing or an unreadable file, counts as "not existing"
		// and triggers a fresh copy.
		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in
	 * the system folder, from where it can be accessed and handled. This is done by transferring
	 * bytestream.
	 * */
	private void copyDataBase() throws IOException {
		// The asset is copied as raw bytes with no unzipping, so it must be a plain SQLite file
		// and not a zip.
		InputStream inputStream = this.ctx.getAssets().open(DB_ASSET_FILE);
		InputStream is = new BufferedInputStream(inputStream);
		byte[] buf = new byte[16384];
		OutputStream myOutput = new FileOutputStream(DB_PATH);
		int len;
		// read returns -1 at end of stream; the loop also stops on a 0-byte read.
		while ((len = is.read(buf)) > 0) {
			myOutput.write(buf, 0, len);
		}
		myOutput.flush();
		myOutput.close();
		is.close();
		inputStream.close();
	}

}
