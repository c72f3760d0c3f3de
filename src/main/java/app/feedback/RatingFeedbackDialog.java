/*
 * Shows a non-cancelable rating dialog and acts on the chosen star count when the user submits.
 * onCreateDialog inflates the layout, binds six views, and builds a DialogHelper that holds a
 * Realtime Database reference under "users", a Firestore instance and a shared progress dialog.
 * onClick then routes by rating: zero asks for a rating, five opens the store listing, and one to
 * four validate connectivity and comment length before writing a feedback document. The Firestore
 * write is assembled inline (path, parsed data, mutation, client task), and the progress dialog
 * shown before it is closed by a listener once the task finishes.
 */
package app.feedback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.manager.o_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.reflect.x_2;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.firestore.B_2;
import com.google.firebase.firestore.F_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.UserData$Source;
import com.solnoto.plant.identifier.R;
import com.solnoto.plant.identifier.helper.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import async.Continuations;
import async.TaskExecutors;
import callbacks.TaggedListener;
import callbacks.TaggedRunnable;
import common.TaggedValues;
import com.solnoto.plant.identifier.databinding.DialogRateFeedbackBinding;
import dbkey.NodeKey;
import dbutil.DatabaseUrlParts;
import dbutil.DbUtils;
import dbutil.PathValidator;
import dbutil.PushIdState;
import mutation.FieldMaskSpec;
import mutation.PatchWrite;
import mutation.SetWrite;
import mutation.TransformSpec;
import mutation.WriteCondition;
import prefs.LanguagePreferences;
import timing.TimeSource;

/**
 * The fragment is attached before its dialog is created, so context is set before onCreateDialog
 * runs; onClick relies on binding, feedbackHelper and alertDialog, which only onCreateDialog
 * assigns.
 */
public class RatingFeedbackDialog extends DialogFragment implements View.OnClickListener {
   
    /**
     * Saved in onAttach and used by onClick to read the comment-too-short and no-internet strings.
     */
    public Context context;
    /**
     * Built in onCreateDialog; it carries the database references and the progress dialog that
     * onClick shows and the write listener closes.
     */
    public DialogHelper feedbackHelper;
    public AlertDialog alertDialog;
    /**
     * Both versions are refreshed on each low-rating submit; if the package lookup fails,
     * appVersion keeps its previous value, which may be null. rating is read by onClick and reset
     * to 0 after a feedback submit.
     */
    public String osVersion,appVersion;     public int rating;
    public DialogRateFeedbackBinding binding;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The close button dismisses through getDialog(), which can be null when no dialog is
        // attached, hence the check.
        if (v.equals(binding.closeButton)) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else if (v.equals(binding.submitButton)) {
            int currentRating = this.rating;
            // A rating of 0 or less means no star was picked yet, including right after a submit
            // resets rating to 0. Toast duration 0 is Toast.LENGTH_SHORT.
            if (currentRating <= 0) {
                Toast.makeText(requireActivity(),getResources().getString(R.string.select_rating_first), 0).show();
            } else if (currentRating == 5) {
                // Five stars: open the store listing, falling back to the web page
                Context activity = requireActivity();
                // The market: URI needs an app that handles it; when none exists,
                // ActivityNotFoundException switches to the https store page for the same package
                // name.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                // Only the five-star path dismisses here; it skips the connectivity check and the
                // Firestore write entirely.
                this.alertDialog.dismiss();
            } else {

               
                // Captured once per submit, with second precision, and reused both as the "Date"
                // field and as the feedback document's id.
                String currentDateTime = new SimpleDateFormat("yyyy:MM:dd_HH:mm:ss").format(Calendar.getInstance().getTime());
                osVersion = Build.VERSION.RELEASE;
                try {
                    appVersion = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }


                // "connectivity" is the Context.CONNECTIVITY_SERVICE name; a null active network
                // is treated as offline and only a toast is shown.
                if (((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                    // Length is checked on the trimmed text, so "  nice app  " counts as 8
                    // characters and is rejected, while the untrimmed text is what gets stored.
                    if (binding.commentInput.getText().toString().trim().length() < 10) {
                        Toast.makeText(requireActivity(), context.getResources().getString(R.string.comment_too_short), 0).show();
                    } else {
                        DialogHelper.hideKeyboard(requireActivity());
                        DialogHelper helper = feedbackHelper;
                        Context activityContext = requireActivity();
                        String version = appVersion;
                        String comment = binding.commentInput.getText().toString();
                        String manufacturer = Build.MANUFACTURER;
                        String model = Build.MODEL;
                        // When the model already starts with the manufacturer, only the model is
                        // used; e.g. manufacturer "abc" with model "abc-10" yields
                        // capitalize("abc-10"), while model "Z5" yields capitalize("abc") + " Z5".
                        String deviceModel = model.startsWith(manufacturer) ? DialogHelper.capitalize(model)
                                : DialogHelper.capitalize(manufacturer) + " " + model;
                        String os = osVersion;
                        String ratingText = String.valueOf(rating);
                        // Shown before any async work; the listener attached to the write task is
                        // what closes it.
                        helper.progressDialog.show();
                        // The key is only generated while helper.usersKey is empty, so later
                        // submissions through the same helper reuse the first key.
                        if (TextUtils.isEmpty(helper.usersKey)) {
                            // Generate a time-ordered push key under "users"
                            com.google.firebase.database.q_2 usersRef = helper.usersReference;
                            // The push key's leading part is derived from this millisecond value
                            // read from the reference's TimeSource.
                            long timestamp = ((TimeSource) usersRef.a.c).millis();
                            Random random = PushIdState.random;
                            String pushKey;
                            // Locking the class keeps lastTimestamp and lastRandomChars consistent
                            // when keys are made from several threads.
                            synchronized (PushIdState.class) {
                                // Compared before overwriting lastTimestamp, so it reflects
                                // whether this key shares a millisecond with the previous one.
                                boolean sameTimestamp = timestamp == PushIdState.lastTimestamp;
                                PushIdState.lastTimestamp = timestamp;
                                char[] timeChars = new char[8];
                                StringBuilder keyBuilder = new StringBuilder(20);
                                // Writes the timestamp as 8 base-64 digits, most significant
                                // first: each step takes the low 6 bits as an index into the
                                // 64-character string. For 4096 (64 squared), index 5 gets digit 1
                                // and all other positions digit 0.
                                for (int i = 7; i >= 0; i--) {
                                    timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                            .charAt((int) (timestamp % 64L));
                                    timestamp /= 64L;
                                }
                                // After 8 divisions the remainder is zero only if the value is
                                // below 64^8 (2^48); that condition goes to DbUtils.check.
                                DbUtils.check(timestamp == 0L);
                                keyBuilder.append(timeChars);
                                if (sameTimestamp) {
                                    // Same millisecond as the last key: increment the random suffix
                                    for (int i = 11; i >= 0; i--) {
                                        int[] randomChars = PushIdState.lastRandomChars;
                                        int value = randomChars[i];
                                        if (value != 63) {
                                            randomChars[i] = value + 1;
                                            break;
                                        }
                                        randomChars[i] = 0;
                                    }
                                } else {
                                    // A new millisecond gets 12 fresh random digits in 0..63,
                                    // which later same-millisecond keys then increment.
                                    for (int i = 0; i < 12; i++) {
                                        PushIdState.lastRandomChars[i] = PushIdState.random.nextInt(64);
                                    }
                                }
                                // Appends the 12 suffix digits mapped through the same alphabet,
                                // giving 8 + 12 = 20 characters.
                                for (int i = 0; i < 12; i++) {
                                    keyBuilder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                            .charAt(PushIdState.lastRandomChars[i]));
                                }
                                DbUtils.check(keyBuilder.length() == 20);
                                pushKey = keyBuilder.toString();
                            }
                            NodeKey childKey = NodeKey.fromString(pushKey);
                            com.google.firebase.database.core.i childPath = usersRef.b.e(childKey);
                            com.google.firebase.database.core.view.h_2 defaultParams = com.google.firebase.database.core.view.h_2.f;
                            // The key is taken from the child path built from the push key; an
                            // empty path leaves usersKey null, so the next submit generates a key
                            // again.
                            helper.usersKey = childPath.isEmpty() ? null : childPath.i().a;
                        }
                        try {
                            // Re-reads the version from the activity context; on failure, version
                            // keeps the appVersion value it was initialised with.
                            version = activityContext.getPackageManager().getPackageInfo(activityContext.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // Seven string entries make up the feedback document; "From Screen" is
                        // always "Setting Screen" here.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("App Version", version);
                        map.put("Description", comment);
                        map.put("Device Model", deviceModel);
                        map.put("Date", currentDateTime);
                        map.put("OS Version", os);
                        map.put("Rate Star", ratingText);
                        map.put("From Screen", "Setting Screen");
                        // Store the feedback as a document named after the submission time
                        B_2 feedbackCollection = helper.firestore.a("feedback");
                        // Throws with this message if the date string is null, before any path is
                        // built.
                        Preconditions.checkNotNull(currentDateTime, "Provided document path must not be null.");
                        com.google.firebase.firestore.model.n_2 basePath = feedbackCollection.a.e;
                        com.google.firebase.firestore.model.e_2 documentPath = com.google.firebase.firestore.model.n_2.l(currentDateTime);
                        // The collection's segments and the date id's segments are concatenated
                        // into one path; with a single collection segment and a single id segment
                        // the count is 2.
                        ArrayList segments = new ArrayList<>(basePath.a);
                        segments.addAll(documentPath.a);
                        com.google.firebase.firestore.model.n_2 fullPath = (com.google.firebase.firestore.model.n_2) basePath.e(segments);
                        // A document path needs an even segment count; an odd total, e.g. if the
                        // id added an extra segment, throws before anything is written.
                        if (fullPath.a.size() % 2 != 0) {
                            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                                    + fullPath.c() + " has " + fullPath.a.size());
                        }
                        com.google.firebase.firestore.model.h_2 documentKey = new com.google.firebase.firestore.model.h_2(fullPath);
                        FirebaseFirestore firestore = feedbackCollection.b;
                        F_2 options = F_2.c;
                        Preconditions.checkNotNull(options, "Provided options must not be null.");
                        TaggedValues parsed;
                        // The options flag picks between parsing the map in MergeSet mode, which
                        // produces a field mask, and plain Set mode, which produces none.
                        if (options.a) {
                            com.google.firebase.firestore.I dataReader = firestore.g;
                            FieldMaskSpec fieldMask = options.b;
                            x_2 accumulator = new x_2(UserData$Source.MergeSet);
                            com.google.firebase.firestore.model.m_2 data = dataReader.a(map,
                                    new o_2(accumulator, com.google.firebase.firestore.model.k_2.c, false, 5));
                            HashSet fieldSet = (HashSet) accumulator.c;
                            ArrayList transforms = (ArrayList) accumulator.d;
                            // With an explicit mask, each mask path has to match a parsed field or
                            // a transform's path, checked with i, or an IllegalArgumentException
                            // names it.
                            if (fieldMask != null) {
                                Set maskFields = fieldMask.fields;
                                // Every masked field must appear in the input data
                                maskLoop:
                                for (com.google.firebase.firestore.model.k_2 maskPath : (Set<com.google.firebase.firestore.model.k_2>) maskFields) {
                                    for (com.google.firebase.firestore.model.k_2 field : (HashSet<com.google.firebase.firestore.model.k_2>) fieldSet) {
                                        if (maskPath.i(field)) {
                                            continue maskLoop;
                                        }
                                    }
                                    for (TransformSpec transform : (ArrayList<TransformSpec>) transforms) {
                                        if (maskPath.i(transform.fieldPath)) {
                                            continue maskLoop;
                                        }
                                    }
                                    throw new IllegalArgumentException("Field '" + maskPath.c()
                                            + "' is specified in your field mask but not in your input data.");
                                }
                                // Only transforms whose field path matches some mask entry are
                                // kept; the break stops a transform from being added twice when
                                // several entries match.
                                ArrayList maskedTransforms = new ArrayList<>();
                                for (TransformSpec transform : (ArrayList<TransformSpec>) transforms) {
                                    com.google.firebase.firestore.model.k_2 transformPath = transform.fieldPath;
                                    for (com.google.firebase.firestore.model.k_2 maskPath : (Set<com.google.firebase.firestore.model.k_2>) maskFields) {
                                        if (maskPath.i(transformPath)) {
                                            maskedTransforms.add(transform);
                                            break;
                                        }
                                    }
                                }
                                parsed = new TaggedValues(data, 18, fieldMask, Collections.unmodifiableList(maskedTransforms));
                            } else {
                                // Without an explicit mask, the mask is built from every parsed
                                // field and all transforms are kept.
                                parsed = new TaggedValues(data, 18, new FieldMaskSpec(fieldSet), Collections.unmodifiableList(transforms));
                            }
                        } else {
                            com.google.firebase.firestore.I dataReader = firestore.g;
                            x_2 accumulator = new x_2(UserData$Source.Set);
                            com.google.firebase.firestore.model.m_2 data = dataReader.a(map,
                                    new o_2(accumulator, com.google.firebase.firestore.model.k_2.c, false, 5));
                            // Set mode passes a null mask, which later selects SetWrite rather
                            // than PatchWrite.
                            parsed = new TaggedValues(data, 18, null, Collections.unmodifiableList((ArrayList) accumulator.d));
                        }
                        WriteCondition precondition = WriteCondition.NONE;
                        FieldMaskSpec mask = (FieldMaskSpec) parsed.second;
                        // A non-null mask yields a PatchWrite and a null one a SetWrite; both
                        // carry the document key, parsed data, no write condition and the
                        // transform list.
                        List mutations = Collections.singletonList(mask != null
                                ? new PatchWrite(documentKey, (com.google.firebase.firestore.model.m_2) parsed.first, mask, precondition, (List) parsed.third)
                                : new SetWrite(documentKey, (com.google.firebase.firestore.model.m_2) parsed.first, precondition, (List) parsed.third));
                        x_2 clientProvider = firestore.i;
                        Task task;
                        // The client is read and used while holding the provider's lock, after n()
                        // is called on it.
                        synchronized (clientProvider) {
                            clientProvider.n();
                            com.google.firebase.firestore.core.o_2 client = (com.google.firebase.firestore.core.o_2) clientProvider.c;
                            synchronized (client.d.a) {}
                            // The returned Task belongs to this TaskCompletionSource, so it
                            // completes only when the runnable that receives the source completes
                            // it.
                            TaskCompletionSource source = new TaskCompletionSource<>();
                            TaggedRunnable writeTask = new TaggedRunnable(client, 25, mutations, source);
                            client.d.c(writeTask);
                            task = source.getTask();
                        }
                        // The progress dialog closes once the write succeeds or fails.
                        TaggedListener closeProgress = new TaggedListener(8, helper, activityContext);
                        // One listener serves both success and failure, so the progress dialog is
                        // handled whichever way the write ends.
                        task.continueWith(TaskExecutors.DIRECT, Continuations.VOID).addOnSuccessListener(closeProgress).addOnFailureListener(closeProgress);
                        // The dialog closes right away without waiting for the write; the lines
                        // below reset the form so a reopened dialog starts empty with rating 0.
                        alertDialog.dismiss();

                        binding.ratingLayout.setVisibility(View.GONE);
                        binding.titleView.setText("");
                        binding.commentInput.setText("");
                        rating = 0;
                        binding.ratingBar.setRating(0.0f);
                    }
                } else {
                    Toast.makeText(requireActivity(), context.getResources().getString(R.string.no_internet), 0).show();
                }
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prevents dismissal by back press or outside touch; alertDialog is also made
        // non-cancelable below.
        setCancelable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Inflated with a null parent, so the root's layout params come from the AlertDialog
        // window.
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_rate_feedback, null);
        builder.setView(inflate);

        // missingId always holds the id currently being looked up, so the exception below names the
        // first view that is missing.
        int missingId = R.id.submitButton;
        // Each lookup is nested in the previous one's null check, so binding is created only when
        // all six views are found.
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.submitButton);

        if (appCompatButton != null) {
            missingId = R.id.commentInput;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.commentInput);

            if (editText != null) {
                missingId = R.id.closeButton;

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);

                if (imageView != null) {
                    missingId = R.id.rating_layout;

                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rating_layout);

                    if (linearLayout != null) {
                        missingId = R.id.ratingBar;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.ratingBar);

                        if (ratingBar != null) {
                            missingId = R.id.titleView;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleView);

                            if (textView != null) {
                                // The root is cast to RelativeLayout; a different root type would
                                // throw ClassCastException here.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                binding = new DialogRateFeedbackBinding(appCompatButton, editText, imageView, linearLayout, ratingBar, textView);

                                FragmentActivity requireActivity = requireActivity();
                                DialogHelper helper = new DialogHelper();
                                com.google.firebase.h_2 firebaseApp = com.google.firebase.h_2.d();
                                firebaseApp.b();
                                String databaseUrl = firebaseApp.c.c;

                                if (databaseUrl == null) {
                                    firebaseApp.b();
                                    if (firebaseApp.c.g == null) {
                                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                                    }
                                    StringBuilder sb = new StringBuilder("https://");
                                    firebaseApp.b();
                                    sb.append(firebaseApp.c.g);
                                    sb.append("-default-rtdb.firebaseio.com");
                                    databaseUrl = sb.toString();
                                }
                                com.google.firebase.database.n_2 database;
                                // Holding the class lock makes URL validation and instance lookup
                                // a single step across threads.
                                synchronized (com.google.firebase.database.n_2.class) {
                                    if (TextUtils.isEmpty(databaseUrl)) {
                                        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                                    }
                                    Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                                    com.google.firebase.database.o_2 component = (com.google.firebase.database.o_2) firebaseApp.c(com.google.firebase.database.o_2.class);
                                    Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                                    DatabaseUrlParts urlParts = DbUtils.parseUrl(databaseUrl);
                                    // The URL must point at the database root; any path in it,
                                    // such as a trailing "/data", is rejected with this message.
                                    if (!urlParts.path.isEmpty()) {
                                        String message = "Specified Database URL '" + databaseUrl
                                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                                + urlParts.path.toString();
                                        throw new DatabaseException(message);
                                    }
                                    database = component.a(urlParts.repoInfo);
                                }
                                // The lazily created field is filled at most once per instance,
                                // under the instance's own lock.
                                synchronized (database) {
                                    if (database.c == null) {
                                        database.c = com.google.firebase.database.core.n_2.a(database.b, database.a);
                                    }
                                }
                                // The "users" child is validated as a root path before the
                                // reference is built that onClick uses for push keys.
                                PathValidator.validateRootPath("users");
                                com.google.firebase.database.core.i usersPath = new com.google.firebase.database.core.i("users");
                                com.google.firebase.database.core.l_2 repo = database.c;
                                helper.usersReference = new com.google.firebase.database.m_2(repo, usersPath);
                                helper.firestore = FirebaseFirestore.b();
                                LanguagePreferences.apply(requireActivity);

                                // Created here but shown only on a low-rating submit; being
                                // non-cancelable, it stays up until the write listener closes it.
                                ProgressDialog progressDialog = new ProgressDialog(requireActivity);
                                helper.progressDialog = progressDialog;
                                progressDialog.setMessage("Please Wait,some time...");
                                progressDialog.setIndeterminate(true);
                                progressDialog.setCancelable(false);
                                // Assigned only after all of the helper's fields are set, so
                                // onClick never sees a partly built helper.
                                feedbackHelper = helper;
                                binding.closeButton.setOnClickListener(this);
                                binding.submitButton.setOnClickListener(this);

                                // The listener receives this fragment, the object that holds the
                                // rating field onClick reads.
                                binding.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                                // Scrolling setup for the comment box is optional: any exception
                                // is printed and the dialog is still built.
                                try {
                                    binding.commentInput.setScroller(new Scroller(requireActivity()));
                                    binding.commentInput.setVerticalScrollBarEnabled(true);
                                    binding.commentInput.setMovementMethod(new ScrollingMovementMethod());
                                    View commentView = binding.commentInput;
                                    Objects.requireNonNull(commentView);
                                    commentView.setOnTouchListener(new TouchListener(0));
                                } catch (Exception exception1) {
                                    exception1.printStackTrace();
                                }

                                alertDialog = builder.create();
                                alertDialog.setCancelable(false);
                                // A transparent window background lets the inflated layout's own
                                // background draw the dialog's shape.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                return alertDialog;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; missingId then holds that view's id, so the
        // message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart because the window exists by then; 0.9 darkens the screen behind
            // strongly, and -2 is WRAP_CONTENT for both width and height.
            dialog.getWindow().setDimAmount(0.9f);
            dialog.getWindow().setLayout(-2, -2);
        }
    }

}
