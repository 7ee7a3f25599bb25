/*
 * Builds the Room database once per process and hands out the same instance; without
 * allowMainThreadQueries, Room rejects DAO calls on the main thread.
 */
package com.zalvovan.emanthusapp.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvovan.emanthusapp.model.CategoryDetails;

/**
 * The app's Room database; one instance per process.
 */
@Database(entities = {CategoryDetails.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "emanthus_db";
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock so two racing first callers build only one
                // instance.
                if (instance == null) {
                    // The application context keeps the database from holding an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CategoryDAO getCategoryDao();
}
