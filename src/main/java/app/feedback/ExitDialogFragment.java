/*
 * Builds an exit confirmation dialog in onCreateDialog from an inflated layout whose views are
 * bound by hand. If any required view is absent, it fails with a NullPointerException naming that
 * view's resource. Once bound, both buttons route to onClick, which tells them apart by id. A
 * SwitchObserver registered on MyApplication.purchaseState shows or hides the native ad in the
 * binding's frame and shimmer. onStart then sizes the window to its content and dims what lies
 * behind it.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.databinding.LayoutExitDialogBinding;
import com.solnoto.plant.identifier.myApplication.MyApplication;

import prefs.AdSdkPref;

/**
 * Exit dialog. The exit button finishes this activity and those beneath it that share its
 * affinity. The cancel button only dismisses the dialog. A native ad is shown when one is published.
 */
public class ExitDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Null until onCreateDialog finishes binding. onClick and the case-0 SwitchObserver both read
     * it, so they rely on that method having run first.
     */
    public LayoutExitDialogBinding binding;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onClick(View v) {
        // Buttons are told apart by view id; a click on any other view does nothing.
        if (v.getId() == binding.exitButton.getId()) {
            requireActivity().finishAffinity();
        } else if (v.getId() == binding.cancelButton.getId() && getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent, so no container's layout parameters are applied to the root
        // view.
        View addView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_exit_dialog, (ViewGroup) null);
        builder.setView(addView);

        // Bind the dialog's views; the id of the first missing one is reported
        int missingId = R.id.exit_cancel_button;
        // missingId always holds the id of the view about to be looked up, so on failure it names
        // the first view not found. For example, if the cancel button exists but the confirm
        // button does not, the message names exit_confirm_button.
        AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(addView, R.id.exit_cancel_button);
        if (cancelButton != null) {
            missingId = R.id.exit_confirm_button;
            AppCompatButton exitButton = (AppCompatButton) ViewBindings.findChildViewById(addView, R.id.exit_confirm_button);
            if (exitButton != null) {
                missingId = R.id.include_shimmer;
                View shimmerView = ViewBindings.findChildViewById(addView, R.id.include_shimmer);
                if (shimmerView != null) {
                    AdSdkPref shimmerBinding = AdSdkPref.bind(shimmerView);
                    missingId = R.id.native_ad_frame;
                    FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(addView, R.id.native_ad_frame);
                    if (adFrame != null) {
                        missingId = R.id.main_content_layout;
                        // These four lookups only check that the views are present; the layouts
                        // and text views are not kept in the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(addView, R.id.main_content_layout) != null) {
                            missingId = R.id.exit_buttons_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(addView, R.id.exit_buttons_layout) != null) {
                                missingId = R.id.exit_message_text;
                                if ((TextView) ViewBindings.findChildViewById(addView, R.id.exit_message_text) != null) {
                                    missingId = R.id.label_text;
                                    if ((TextView) ViewBindings.findChildViewById(addView, R.id.label_text) != null) {
                                        RelativeLayout root = (RelativeLayout) addView;
                                        // The binding holds just the two buttons, the shimmer
                                        // include and the ad frame.
                                        binding = new LayoutExitDialogBinding(cancelButton, exitButton, shimmerBinding, adFrame);

                                        // The observer reads the binding's shimmer and ad frame, so
                                        // binding must be assigned before this registration.
                                        MyApplication.purchaseState.observe(this, new SwitchObserver(this, 0));
                                        // Both buttons share this fragment as their listener, and
                                        // onClick sorts them by id.
                                        binding.cancelButton.setOnClickListener(this);
                                        binding.exitButton.setOnClickListener(this);
                                        Dialog dialog = builder.create();
                                        dialog.setCancelable(true);
                                        // A transparent window background leaves only the inflated
                                        // layout's own drawing visible.
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(addView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, so the window is adjusted only when a dialog exists.
        if (dialog != null) {
            // A dim amount of 0.9 darkens the screen behind the dialog almost fully; 1.0 would be
            // fully dark.
            dialog.getWindow().setDimAmount(0.9f);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window wraps the layout in both
            // width and height.
            dialog.getWindow().setLayout(-2, -2);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
