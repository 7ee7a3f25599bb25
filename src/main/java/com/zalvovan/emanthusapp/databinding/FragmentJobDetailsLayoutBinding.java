/*
 * Holds final references to the views of fragment_job_details_layout, a ScrollView tree with a
 * JobRabbitButton, eight JobRabbitEditText fields and eight TextInputLayout wrappers. The inflate
 * overloads inflate the resource detached and give its root to bind. bind finds all seventeen
 * children by ID in a fixed order and either builds the instance or throws, naming the first
 * missing ID. Edit texts and TextInputLayouts are held as separate fields with no link between
 * them here, so callers must choose the matching pair by name themselves.
 */
package com.zalvovan.emanthusapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusapp.R;
import com.zalvovan.emanthusapp.utils.JobRabbitButton;
import com.zalvovan.emanthusapp.utils.JobRabbitEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is non-null once constructed, since the only way in is bind, which rejects a
 * tree missing any view.
 */
public final class FragmentJobDetailsLayoutBinding implements ViewBinding {
    /**
     * Root of the tree, private and returned by getRoot typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final JobRabbitButton bnRequest;

    @NonNull
    public final JobRabbitEditText inputDate;

    @NonNull
    public final JobRabbitEditText inputDescription;

    @NonNull
    public final JobRabbitEditText inputJobTitle;

    @NonNull
    public final TextInputLayout inputLayoutDate;

    @NonNull
    public final TextInputLayout inputLayoutDescription;

    @NonNull
    public final TextInputLayout inputLayoutJobTitle;

    @NonNull
    public final TextInputLayout inputLayoutNote;

    /**
     * Named with suffix Task, but no edit text field carries that exact suffix; the nearest is
     * inputTaskLocation. Every other layout field shares its suffix with exactly one edit text.
     */
    @NonNull
    public final TextInputLayout inputLayoutTask;

    @NonNull
    public final TextInputLayout inputLayoutTime;

    @NonNull
    public final TextInputLayout inputLayoutWhen;

    @NonNull
    public final TextInputLayout inputLayoutWorkingHour;

    @NonNull
    public final JobRabbitEditText inputNote;

    @NonNull
    public final JobRabbitEditText inputTaskLocation;

    @NonNull
    public final JobRabbitEditText inputTime;

    @NonNull
    public final JobRabbitEditText inputWhen;

    @NonNull
    public final JobRabbitEditText inputWorkingHour;

    /**
     * Stores each reference unchecked; bind is its only caller and has already verified all
     * seventeen.
     */
    private FragmentJobDetailsLayoutBinding(@NonNull ScrollView rootView,
            @NonNull JobRabbitButton bnRequest, @NonNull JobRabbitEditText inputDate,
            @NonNull JobRabbitEditText inputDescription, @NonNull JobRabbitEditText inputJobTitle,
            @NonNull TextInputLayout inputLayoutDate,
            @NonNull TextInputLayout inputLayoutDescription,
            @NonNull TextInputLayout inputLayoutJobTitle, @NonNull TextInputLayout inputLayoutNote,
            @NonNull TextInputLayout inputLayoutTask, @NonNull TextInputLayout inputLayoutTime,
            @NonNull TextInputLayout inputLayoutWhen,
            @NonNull TextInputLayout inputLayoutWorkingHour, @NonNull JobRabbitEditText inputNote,
            @NonNull JobRabbitEditText inputTaskLocation, @NonNull JobRabbitEditText inputTime,
            @NonNull JobRabbitEditText inputWhen, @NonNull JobRabbitEditText inputWorkingHour) {
        this.rootView = rootView;
        this.bnRequest = bnRequest;
        this.inputDate = inputDate;
        this.inputDescription = inputDescription;
        this.inputJobTitle = inputJobTitle;
        this.inputLayoutDate = inputLayoutDate;
        this.inputLayoutDescription = inputLayoutDescription;
        this.inputLayoutJobTitle = inputLayoutJobTitle;
        this.inputLayoutNote = inputLayoutNote;
        this.inputLayoutTask = inputLayoutTask;
        this.inputLayoutTime = inputLayoutTime;
        this.inputLayoutWhen = inputLayoutWhen;
        this.inputLayoutWorkingHour = inputLayoutWorkingHour;
        this.inputNote = inputNote;
        this.inputTaskLocation = inputTaskLocation;
        this.inputTime = inputTime;
        this.inputWhen = inputWhen;
        this.inputWorkingHour = inputWorkingHour;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without parent LayoutParams, so layout_ attributes on the
     * root element that need a parent are ignored.
     */
    @NonNull
    public static FragmentJobDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root that bind expects; the
        // parent, when given, still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_job_details_layout, parent, false);
        // With attachToParent true the parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobDetailsLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the label so the failing ID survives the break and can be named in the
        // exception.
        int id;
        // Lookups run in the order below, which is alphabetical by ID name; if several views are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.bn_request;
            // findChildViewById walks rootView's descendants; its generic result is cast on
            // assignment, so a view with this ID but a different class throws ClassCastException
            // rather than breaking.
            JobRabbitButton bnRequest = ViewBindings.findChildViewById(rootView, id);
            if (bnRequest == null) {
                break missingId;
            }

            id = R.id.input_date;
            JobRabbitEditText inputDate = ViewBindings.findChildViewById(rootView, id);
            if (inputDate == null) {
                break missingId;
            }

            id = R.id.input_description;
            JobRabbitEditText inputDescription = ViewBindings.findChildViewById(rootView, id);
            if (inputDescription == null) {
                break missingId;
            }

            id = R.id.input_jobTitle;
            JobRabbitEditText inputJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputJobTitle == null) {
                break missingId;
            }

            id = R.id.input_layout_date;
            TextInputLayout inputLayoutDate = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutDate == null) {
                break missingId;
            }

            id = R.id.input_layout_description;
            TextInputLayout inputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutDescription == null) {
                break missingId;
            }

            id = R.id.input_layout_jobTitle;
            TextInputLayout inputLayoutJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutJobTitle == null) {
                break missingId;
            }

            id = R.id.input_layout_note;
            TextInputLayout inputLayoutNote = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutNote == null) {
                break missingId;
            }

            id = R.id.input_layout_task;
            TextInputLayout inputLayoutTask = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutTask == null) {
                break missingId;
            }

            id = R.id.input_layout_time;
            TextInputLayout inputLayoutTime = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutTime == null) {
                break missingId;
            }

            id = R.id.input_layout_when;
            TextInputLayout inputLayoutWhen = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutWhen == null) {
                break missingId;
            }

            id = R.id.input_layout_workingHour;
            TextInputLayout inputLayoutWorkingHour = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutWorkingHour == null) {
                break missingId;
            }

            id = R.id.input_note;
            JobRabbitEditText inputNote = ViewBindings.findChildViewById(rootView, id);
            if (inputNote == null) {
                break missingId;
            }

            id = R.id.input_task_location;
            JobRabbitEditText inputTaskLocation = ViewBindings.findChildViewById(rootView, id);
            if (inputTaskLocation == null) {
                break missingId;
            }

            id = R.id.input_time;
            JobRabbitEditText inputTime = ViewBindings.findChildViewById(rootView, id);
            if (inputTime == null) {
                break missingId;
            }

            id = R.id.input_when;
            JobRabbitEditText inputWhen = ViewBindings.findChildViewById(rootView, id);
            if (inputWhen == null) {
                break missingId;
            }

            id = R.id.input_workingHour;
            JobRabbitEditText inputWorkingHour = ViewBindings.findChildViewById(rootView, id);
            if (inputWorkingHour == null) {
                break missingId;
            }

            // Casting to ScrollView fails with ClassCastException if bind is handed a root of
            // another type, even when every child was found.
            return new FragmentJobDetailsLayoutBinding((ScrollView) rootView, bnRequest, inputDate,
                    inputDescription, inputJobTitle, inputLayoutDate, inputLayoutDescription,
                    inputLayoutJobTitle, inputLayoutNote, inputLayoutTask, inputLayoutTime,
                    inputLayoutWhen, inputLayoutWorkingHour, inputNote, inputTaskLocation, inputTime,
                    inputWhen, inputWorkingHour);
        }
        // Reached only through a break. For example, if input_note is absent while all earlier
        // views exist, id holds R.id.input_note and the message ends with
        // com.zalvovan.emanthusapp:id/input_note.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates to whoever called inflate or bind; the String missingId does
        // not collide with the label because labels have their own namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
