package com.solnoto.plant.identifier.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.solnoto.plant.identifier.databinding.ActivityMainBinding;

/**
 * The main screen: identify, my plants and explore behind the bottom navigation, the offline
 * view with its retry button, the settings button and the exit dialog.
 */
public class MainActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /** The fragment manager the bottom navigation swaps screens with. */
    public final FragmentManager e() {
        return getSupportFragmentManager();
    }

    public static void openAppSettings(MainActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
