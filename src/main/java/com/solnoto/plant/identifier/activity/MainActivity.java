/*
 * Main activity: wires the retry and settings buttons, opens the identify tab on first start, asks
 * for the camera permission and answers a refusal with a dialog. Back shows an exit dialog instead
 * of closing. The bottom navigation gets a ListenerBridge holding this activity.
 */
package com.solnoto.plant.identifier.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.ads.qtonz.admob.AppOpenManager;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.databinding.ActivityMainBinding;
import com.solnoto.plant.identifier.utills.BaseActivity;

import app.feedback.ExitDialogFragment;
import bridge.ListenerBridge;

/**
 * The main screen: identify, my plants and explore behind the bottom navigation, the offline
 * view with its retry button, the settings button and the exit dialog.
 */
public class MainActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult to tell the camera result apart.
     */
    private static final int CAMERA_REQUEST = 100;

    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Listeners are set before performClick below, so that click runs the retry step.
        binding.retryButton.setOnClickListener(new MainActivityClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new MainActivityClickListener(this, 1));
        // The retry step decides between the offline view and the content from the start.
        binding.retryButton.performClick();

        binding.bottomNavigation.itemSelectedListener = new ListenerBridge(this);
        // Only on a fresh start, so re-creation does not force the identify tab again.
        if (savedInstanceState == null) {
            binding.bottomNavigation.setSelectedItemId(R.id.nav_identify);
        }
        // Asked each time the screen is created while the permission is missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; it is treated as a refusal.
        if (requestCode == CAMERA_REQUEST && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            // Not cancelable, so the user must choose open settings or leave.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.camera_permission_needed)
                    .setCancelable(false)
                    .setPositiveButton(R.string.open_settings, new MainDialogClickListener(this, 0))
                    .setNegativeButton(R.string.leave, new MainDialogClickListener(this, 1))
                    .show();
        }
    }

    @Override
    public void handleBackPressed() {
        // Back opens the exit dialog instead of leaving the screen.
        new ExitDialogFragment().show(getSupportFragmentManager(), "ExitDialogFragment");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppOpenManager.g().l = true;
    }

    /** The fragment manager the bottom navigation swaps screens with. */
    public final FragmentManager e() {
        return getSupportFragmentManager();
    }

    public static void openAppSettings(MainActivity activity) {
        // The "package" URI with this app's package name opens its own details page in system
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
