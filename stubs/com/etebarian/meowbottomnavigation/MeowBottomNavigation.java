// Stand-in for com.etebarian:meow-bottom-navigation (MeowBottomNavigation), which no registry
// serves. A row of icon items; clicking one shows (highlights) it and reports it.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom navigation bar. Items are added with add(Model); show(id, ...) highlights one item and
 * tells the show listener; a click on an item that is not showing shows it and tells the click
 * listener as well.
 */
public class MeowBottomNavigation extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x88, 0xE5);
    private static final int UNSELECTED_COLOR = Color.rgb(0x75, 0x75, 0x75);

    private final ArrayList<Model> models = new ArrayList<>();
    private final ArrayList<ImageView> cells = new ArrayList<>();
    private int selectedId = -1;
    private ClickListener onClickMenuListener;
    private ShowListener onShowListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Appends an item at the end of the bar.
     */
    public void add(final Model model) {
        ImageView cell = new ImageView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        cell.setImageResource(model.getIcon());
        cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cell.setOnClickListener(v -> {
            // As in the library, a click on the item already showing does nothing.
            if (selectedId != model.getId()) {
                show(model.getId(), true);
                if (onClickMenuListener != null) {
                    onClickMenuListener.onClickItem(model);
                }
            }
        });
        models.add(model);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        refreshCells();
    }

    /**
     * Highlights the item with this id and tells the show listener. Unknown ids are ignored.
     * enableAnimation is accepted for the library's signature; the switch is immediate.
     */
    public void show(int id, boolean enableAnimation) {
        Model shown = null;
        for (Model model : models) {
            if (model.getId() == id) {
                shown = model;
            }
        }
        if (shown == null) {
            return;
        }
        selectedId = id;
        refreshCells();
        if (onShowListener != null) {
            onShowListener.onShowItem(shown);
        }
    }

    public void setOnClickMenuListener(ClickListener listener) {
        this.onClickMenuListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        this.onShowListener = listener;
    }

    public ArrayList<Model> getModels() {
        return models;
    }

    /**
     * The showing item is selected, tinted and set on a light round background; the others are
     * grey.
     */
    private void refreshCells() {
        for (int i = 0; i < cells.size(); i++) {
            ImageView cell = cells.get(i);
            boolean selected = models.get(i).getId() == selectedId;
            cell.setSelected(selected);
            cell.setColorFilter(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            if (selected) {
                GradientDrawable background = new GradientDrawable();
                background.setShape(GradientDrawable.OVAL);
                background.setColor(Color.argb(0x33, 0x1E, 0x88, 0xE5));
                cell.setBackground(background);
            } else {
                cell.setBackground(null);
            }
        }
    }

    /**
     * One item of the bar: an id chosen by the app and a drawable resource for its icon.
     */
    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }
    }

    /**
     * Told when the user clicks an item that was not showing.
     */
    public interface ClickListener {
        void onClickItem(Model item);
    }

    /**
     * Told whenever an item is shown, by a click or by show(id, ...).
     */
    public interface ShowListener {
        void onShowItem(Model item);
    }
}
