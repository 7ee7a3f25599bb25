/*
 * Reads, inserts and deletes CategoryDetails rows in the category_details table through Room.
 */
package com.zalvovan.emanthusapp.data.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalvovan.emanthusapp.model.CategoryDetails;

import java.util.List;

/**
 * Access to the cached category rows.
 */
@Dao
public interface CategoryDAO {
    @Query("SELECT * FROM category_details")
    List<CategoryDetails> getAllCategoryDetails();

    /**
     * A row whose primary key already exists is replaced, not added twice.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CategoryDetails categoryDetails);

    @Delete
    void delete(CategoryDetails categoryDetails);
}
