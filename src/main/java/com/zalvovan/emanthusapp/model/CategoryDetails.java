package com.zalvovan.emanthusapp.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A category or a sub-category. Also the Room row of the cached category list; uid is the
 * category id for a category and the sub-category id for a sub-category.
 */
@Entity(tableName = "category_details")
public class CategoryDetails implements Serializable {
    /**
     * Room primary key, which may not be null. Set it before storing, since each row needs a
     * distinct uid.
     */
    @PrimaryKey
    @NonNull
    private String uid = "";
    /**
     * Without Room annotations, each field becomes a column named after the field, so renaming one
     * changes the table.
     */
    private String categoryId;
    private String subCategoryId;
    private String category;
    private String pictureUrl;
    private String description;

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    /** The title of the category or sub-category. */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
