/*
 * Builds the question bank in SQLite and hands out access to it. onCreate runs only when the
 * database file is first made, and fills it from the bundled script. Callers make a helper, call
 * open, use the execSQL and rawQuery pass-throughs on the database it holds, and then close it.
 */
package com.fc.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The question bank. On first open the tables and their rows are made from assets/bank.sql, whose
 * statements each end with ";" at the end of a line.
 */
public class DbHelper extends SQLiteOpenHelper {
	private final Context context;
	/**
	 * Only open sets this, and execSQL and rawQuery both use it, so open must come before either
	 * of them.
	 */
	private SQLiteDatabase db;

	public DbHelper(Context context) {
		super(context, "bank.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		try {
			InputStream in = context.getAssets().open("bank.sql");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, so the loop stops there; each pass copies only the
			// n bytes it actually read.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			// A semicolon inside a line does not end a statement. Blank pieces, such as whitespace
			// after the last statement, are skipped instead of being run.
			for (String statement : out.toString("UTF-8").split(";\n")) {
				if (statement.trim().length() > 0) {
					database.execSQL(statement);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("bank.sql could not be read", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public void execSQL(String sql, Object[] args) {
		db.execSQL(sql, args);
	}

	public Cursor rawQuery(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}
}
