/*
 * Checks the generated view bindings. Each listed binding class must inflate its layout through
 * its static inflate method. Binding a layout from which a required view was removed must fail
 * with a NullPointerException whose message names that view's ID.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.melnovik.nlt001.R;
import com.melnovik.nlt001.databinding.ActivityHomeBinding;
import com.melnovik.nlt001.databinding.ActivityListBinding;
import com.melnovik.nlt001.databinding.ActivityLoginBinding;
import com.melnovik.nlt001.databinding.ActivityMainhomeBinding;
import com.melnovik.nlt001.databinding.ActivityNewsBinding;
import com.melnovik.nlt001.databinding.ActivitySearchContentBinding;
import com.melnovik.nlt001.databinding.ActivitySettingBinding;
import com.melnovik.nlt001.databinding.ActivitySettingShelfDisplayBinding;
import com.melnovik.nlt001.databinding.ActivityShelfBinding;
import com.melnovik.nlt001.databinding.ActivitySystemEbookBinding;
import com.melnovik.nlt001.databinding.ActivityWebViewBinding;

import org.junit.Test;

public class BindingsTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater comes from a launched AppCompatActivity, so layouts are inflated with that
        // activity's theme.
        LayoutInflater inflater = launch(AppCompatActivity.class, new Intent()).getLayoutInflater();
        for (Class<?> type : new Class<?>[]{ActivityHomeBinding.class, ActivityListBinding.class, ActivityLoginBinding.class,
                ActivityMainhomeBinding.class, ActivityNewsBinding.class, ActivitySearchContentBinding.class, ActivitySettingBinding.class,
                ActivitySettingShelfDisplayBinding.class, ActivityShelfBinding.class, ActivitySystemEbookBinding.class, ActivityWebViewBinding.class}) {
            // inflate is called by reflection with a null receiver because it is static; a missing
            // method or a layout that throws fails the test.
            assertNotNull(((ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)).getRoot());
        }
    }

    @Test
    public void aLayoutLackingAViewIsRefusedNamingIt() {
        LayoutInflater inflater = launch(AppCompatActivity.class, new Intent()).getLayoutInflater();
        // The expected text is the bind method's exception message, with the ID written as
        // package:id/name.
        assertEquals("Missing required view with ID: com.melnovik.nlt001:id/vListView", missing(inflater, R.layout.activity_shelf, R.id.vListView));
        assertEquals("Missing required view with ID: com.melnovik.nlt001:id/btn_back", missing(inflater, R.layout.activity_setting, R.id.btn_back));
    }

    /**
     * Inflates the layout, detaches the given view from its parent and binds what is left. It
     * returns the exception's message, or null if the binding accepted the layout. Any layout
     * other than the shelf goes to the setting binding.
     */
    private static String missing(LayoutInflater inflater, int layout, int viewId) {
        View root = inflater.inflate(layout, null);
        // The view must exist and have a ViewGroup parent, or this throws before binding.
        View view = root.findViewById(viewId);
        ((ViewGroup) view.getParent()).removeView(view);
        try {
            if (layout == R.layout.activity_shelf) {
                ActivityShelfBinding.bind(root);
            } else {
                ActivitySettingBinding.bind(root);
            }
            return null;
        } catch (NullPointerException e) {
            return e.getMessage();
        }
    }
}
