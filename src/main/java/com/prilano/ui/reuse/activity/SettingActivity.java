/*
 * Reads three settings from the PREF_SETTING preferences and checks the matching controls. Only
 * then does it attach the listeners that write each change back, so restoring the saved state does
 * not save it again. With nothing stored, the defaults are flip, shelf and notifications on.
 */
package com.prilano.ui.reuse.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovik.nlt001.R;
import com.melnovik.nlt001.databinding.ActivitySettingBinding;
import com.prilano.utils.Constant;

/**
 * The reading mode (flip, slide), the shelf display type (shelf, spine, detail) and the
 * notification switch, each saved as soon as it changes.
 */
public class SettingActivity extends AppCompatActivity implements Constant {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appbarBack.txtTitle.setText(R.string.setting);
        binding.appbarBack.btnBack.setOnClickListener(view -> finish());

        SharedPreferences prefs = getSharedPreferences("PREF_SETTING", Context.MODE_PRIVATE);
        String readMode = prefs.getString("KEY_READ_MODE", "flip");
        (readMode.equals("slide") ? binding.modeSlide : binding.modeFlip).setChecked(true);
        String shelfType = prefs.getString("KEY_SHELF_TYPE", "shelf");
        (shelfType.equals("spine") ? binding.typeSpine
                : shelfType.equals("detail") ? binding.typeDetail : binding.typeShelf).setChecked(true);
        binding.notificationSwitch.setChecked(prefs.getBoolean("KEY_NOTIFICATION", true));

        // Any checked ID other than modeSlide saves flip. commit writes each change before the
        // listener returns.
        binding.modeRead.setOnCheckedChangeListener((group, checkedId) ->
                prefs.edit().putString("KEY_READ_MODE", checkedId == R.id.modeSlide ? "slide" : "flip").commit());
        // Any checked ID other than typeSpine or typeDetail saves shelf, which mirrors how the
        // value is read back above.
        binding.typeShelfShow.setOnCheckedChangeListener((group, checkedId) ->
                prefs.edit().putString("KEY_SHELF_TYPE", checkedId == R.id.typeSpine ? "spine"
                        : checkedId == R.id.typeDetail ? "detail" : "shelf").commit());
        binding.notificationSwitch.setOnCheckedChangeListener((button, isChecked) ->
                prefs.edit().putBoolean("KEY_NOTIFICATION", isChecked).commit());
    }
}
