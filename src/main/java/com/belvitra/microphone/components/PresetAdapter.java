/*
 * Adapts preset names for a spinner, drawing each into R.id.etSpinner of the equaliserlayoutn row,
 * and uses that same row for the open dropdown list as for the closed spinner.
 */
package com.belvitra.microphone.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.belvitra.microphone.R;

import java.util.List;

public final class PresetAdapter extends ArrayAdapter<String> {
    public PresetAdapter(Context context, List<String> presets) {
        super(context, R.layout.equaliserlayoutn, R.id.etSpinner, presets);
    }

    @Override
    @NonNull
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
